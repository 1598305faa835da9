/*
 * Routes RightItem's name, user and vip through __v_raw. A read goes to _tRG with the readonly and
 * shallow flags. A write must pass __v_canSet, is then stored into __v_raw, and its old and new
 * values are then reported to _tRS.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST")
class RightItemReactiveObject(override var __v_raw: RightItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : RightItem(__v_raw.name, __v_raw.user, __v_raw.vip), IUTSReactive<RightItem> {
    /**
     * Clones share __v_raw, so only the flags differ between them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RightItemReactiveObject {
        return RightItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write is dropped without error and without calling _tRS.
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var user: Boolean
        get() {
            return _tRG(__v_raw, "user", __v_raw.user, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("user")) {
                return
            }
            val oldValue = __v_raw.user
            __v_raw.user = value
            _tRS(__v_raw, "user", oldValue, value)
        }
    override var vip: Boolean
        get() {
            return _tRG(__v_raw, "vip", __v_raw.vip, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vip")) {
                return
            }
            // The old flag is captured before the store, so switching vip from false to true
            // reports ("vip", false, true).
            val oldValue = __v_raw.vip
            __v_raw.vip = value
            _tRS(__v_raw, "vip", oldValue, value)
        }
}
