/*
 * Wraps a PlanItem so that every property read and write goes to the wrapped raw instance, through
 * the framework helpers _tRG and _tRS, and not to this object's own inherited fields. The wrapper
 * and all its clones share one raw PlanItem, so a write through one is seen by all. Each wrapper
 * keeps its own readonly, shallow and skip flags, and passes the readonly and shallow flags to the
 * getter helper.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PlanItemReactiveObject : PlanItem, IUTSReactive<PlanItem> {
    override var __v_raw: PlanItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Keeps the same raw object and changes only the flags, so no field data is copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PlanItemReactiveObject {
        return PlanItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The values handed to the superclass are only a snapshot; the overridden accessors below
     * never read them.
     */
    constructor(__v_raw: PlanItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.duration, __v_raw.durationText, __v_raw.price, __v_raw.checked) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            // When __v_canSet refuses, the assignment is dropped silently and the raw value stays
            // unchanged.
            if (!__v_canSet("id")) {
                return
            }
            // This is read before the write so that _tRS receives both the previous and the new
            // value; for example, setting id from 1 to 2 passes 1 and then 2.
            val oldValue = __v_raw.id
            __v_raw.id = newValue
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    override var duration: String
        get() {
            return _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("duration")) {
                return
            }
            val oldValue = __v_raw.duration
            __v_raw.duration = newValue
            _tRS(__v_raw, "duration", oldValue, newValue)
        }
    override var durationText: String
        get() {
            return _tRG(__v_raw, "durationText", __v_raw.durationText, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("durationText")) {
                return
            }
            val oldValue = __v_raw.durationText
            __v_raw.durationText = newValue
            _tRS(__v_raw, "durationText", oldValue, newValue)
        }
    override var price: String
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("price")) {
                return
            }
            val oldValue = __v_raw.price
            __v_raw.price = newValue
            _tRS(__v_raw, "price", oldValue, newValue)
        }
    override var checked: Boolean
        get() {
            return _tRG(__v_raw, "checked", __v_raw.checked, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("checked")) {
                return
            }
            val oldValue = __v_raw.checked
            __v_raw.checked = newValue
            _tRS(__v_raw, "checked", oldValue, newValue)
        }
}
