/*
 * One application entry in a list, with five required values, made reactive through __v_create.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ApplyItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var user: String,
    @JsonNotNull
    open var lectureTitle: String,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var contactContent: String
) : UTSReactiveObject() {
    /**
     * Hands this instance itself, together with the three flags, to ApplyItemReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ApplyItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
