/*
 * Holds a tag's id, category name and subject name. The fields are open so TagItemReactiveObject
 * can override them, and __v_create wraps this instance in that class with the given flags.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TagItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var categoryName: String,
    @JsonNotNull
    open var subjectName: String
) : UTSReactiveObject() {
    override fun `__v_create`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
        return TagItemReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
