/*
 * Holds one plan entry: an id, a duration, its display text, a price and a checked flag. Its
 * reactive form is a PlanItemReactiveObject that wraps this same instance.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PlanItem (
    
    @JsonNotNull
    open var id: Number,
    
    @JsonNotNull
    open var duration: String,
    
    @JsonNotNull
    open var durationText: String,
    
    @JsonNotNull
    open var price: String,
    
    @JsonNotNull
    open var checked: Boolean = false
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PlanItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
