/*
 * Acts as a proxy for a RecordItem, so title and titleHash live only on the wrapped raw instance.
 * Getters go through _tRG with this wrapper's readonly and shallow flags. Setters check
 * __v_canSet, write the raw field, then pass the old and new values to _tRS.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RecordItemReactiveObject : RecordItem, IUTSReactive<RecordItem> {
    override var __v_raw: RecordItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a new wrapper over the same raw object, so writes through either wrapper change the
     * same fields.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RecordItemReactiveObject {
        return RecordItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    constructor(__v_raw: RecordItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.title, __v_raw.titleHash) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("title")) {
                return
            }
            // This is taken before the write so that _tRS sees the prior title; if __v_canSet
            // refused, this line is never reached.
            val oldValue = __v_raw.title
            __v_raw.title = newValue
            _tRS(__v_raw, "title", oldValue, newValue)
        }
    override var titleHash: String
        get() {
            return _tRG(__v_raw, "titleHash", __v_raw.titleHash, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("titleHash")) {
                return
            }
            val oldValue = __v_raw.titleHash
            __v_raw.titleHash = newValue
            _tRS(__v_raw, "titleHash", oldValue, newValue)
        }
}
