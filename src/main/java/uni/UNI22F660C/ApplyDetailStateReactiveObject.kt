/*
 * Wraps an ApplyDetailState so that each field read goes through _tRG and each write goes through
 * __v_canSet and then _tRS, while the data itself stays in the wrapped raw object. The constructor
 * copies the raw values into the superclass only to satisfy its parameters; the overridden getters
 * and setters never read those copies. Several wrappers can share one raw object, as __v_clone
 * shows, so a write through one changes the raw object that the others read from.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The readonly, shallow and skip flags belong to this wrapper alone; __v_raw is the state it
 * shares.
 */
class ApplyDetailStateReactiveObject(__v_raw: ApplyDetailState, open override var __v_isReadonly: Boolean, open override var __v_isShallow: Boolean, open override var __v_skip: Boolean) : ApplyDetailState(__v_raw.applyId, __v_raw.user, __v_raw.lectureTitle, __v_raw.contactContent, __v_raw.status, __v_raw.statusText), IUTSReactive<ApplyDetailState> {
    override var __v_raw: ApplyDetailState
    /**
     * Returns a new wrapper over the same raw object, not a copy of it, with the given flags; this
     * wrapper keeps its own flags unchanged.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ApplyDetailStateReactiveObject {
        return ApplyDetailStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var applyId: Number
        get() {
            // Passes the current raw value, the key and the readonly and shallow flags to _tRG and
            // returns whatever it yields; the other five getters follow the same pattern.
            return _tRG(__v_raw, "applyId", __v_raw.applyId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the assignment is dropped silently, with no
            // exception, no change to the raw object and no _tRS call.
            if (!__v_canSet("applyId")) {
                return
            }
            // The old value is read before the raw field is overwritten because _tRS receives both
            // values; changing applyId from 3 to 7 stores 7 in the raw object and then calls
            // _tRS(raw, "applyId", 3, 7).
            val oldValue = __v_raw.applyId
            __v_raw.applyId = value
            // No equality check happens here, so assigning the same value still reaches _tRS.
            _tRS(__v_raw, "applyId", oldValue, value)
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
    override var statusText: String
        get() {
            return _tRG(__v_raw, "statusText", __v_raw.statusText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("statusText")) {
                return
            }
            val oldValue = __v_raw.statusText
            __v_raw.statusText = value
            _tRS(__v_raw, "statusText", oldValue, value)
        }
    /**
     * __v_raw has no initializer, so this block sets it from the constructor parameter of the same
     * name.
     */
    init{
        this.__v_raw = __v_raw
    }
}
