/*
 * Reactive item with an id, two name strings and an added flag that is false unless given at
 * construction.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class DisciplineItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var categoryName: String,
    @JsonNotNull
    open var subjectName: String,
    @JsonNotNull
    open var added: Boolean = false
) : UTSReactiveObject() {
    /**
     * Passes this instance and the three flags to DisciplineItemReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DisciplineItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
