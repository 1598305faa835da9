/*
 * Reactive state for one application's detail view, built from six values that must all be given
 * at construction. __v_create is the hook that produces a wrapper routing field access through
 * reactivity calls.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ApplyDetailState(
    @JsonNotNull
    open var applyId: Number,
    @JsonNotNull
    open var user: String,
    @JsonNotNull
    open var lectureTitle: String,
    @JsonNotNull
    open var contactContent: String,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var statusText: String
) : UTSReactiveObject() {
    /**
     * Builds the wrapper over this very instance, so writes made through it change this object's
     * own fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ApplyDetailStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
