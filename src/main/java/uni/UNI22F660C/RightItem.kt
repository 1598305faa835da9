/*
 * Carries one named entry with two flags, user and vip, which are false unless given, so
 * RightItem("x") has name "x" and both flags false. __v_create wraps this instance, not a copy.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST")
open class RightItem(
    name: String,
    user: Boolean = false,
    vip: Boolean = false
) : UTSReactiveObject() {
    @get:JsonNotNull
    open var name: String = name

    @get:JsonNotNull
    open var user: Boolean = user

    @get:JsonNotNull
    open var vip: Boolean = vip

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RightItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
