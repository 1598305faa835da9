/*
 * Gives an ApplyItem reactive access: reads are routed through _tRG and writes through a
 * __v_canSet guard followed by _tRS, while the values live in the wrapped raw item. The values
 * copied into the superclass at construction are never read by the overridden accessors.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Flags are held per wrapper, while every wrapper made from the same raw item shares its data.
 */
class ApplyItemReactiveObject(__v_raw: ApplyItem, open override var __v_isReadonly: Boolean, open override var __v_isShallow: Boolean, open override var __v_skip: Boolean) : ApplyItem(__v_raw.id, __v_raw.user, __v_raw.lectureTitle, __v_raw.status, __v_raw.contactContent), IUTSReactive<ApplyItem> {
    override var __v_raw: ApplyItem
    /**
     * Reuses the same raw item with new flags, so writes through the clone and through this
     * wrapper land in one object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ApplyItemReactiveObject {
        return ApplyItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The raw value goes to _tRG along with the readonly and shallow flags, and the getter
            // returns _tRG's result rather than reading the field directly.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the setter return early, leaving the raw field untouched and
            // skipping _tRS.
            if (!__v_canSet("id")) {
                return
            }
            // For example, setting id from 1 to 2 saves 1 here, writes 2 into the raw item, then
            // calls _tRS with 1 and 2.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var user: String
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
    override var lectureTitle: String
        get() {
            return _tRG(__v_raw, "lectureTitle", __v_raw.lectureTitle, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lectureTitle")) {
                return
            }
            val oldValue = __v_raw.lectureTitle
            __v_raw.lectureTitle = value
            _tRS(__v_raw, "lectureTitle", oldValue, value)
        }
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var contactContent: String
        get() {
            return _tRG(__v_raw, "contactContent", __v_raw.contactContent, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("contactContent")) {
                return
            }
            val oldValue = __v_raw.contactContent
            __v_raw.contactContent = value
            _tRS(__v_raw, "contactContent", oldValue, value)
        }
    /**
     * Assigns the declared __v_raw property, which has no initializer of its own.
     */
    init{
        this.__v_raw = __v_raw
    }
}
