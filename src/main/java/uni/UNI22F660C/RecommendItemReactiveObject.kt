/*
 * Acts as a proxy for a RecommendItem: titleHash, title and tag are each read from and written to
 * the wrapped raw instance. Reads pass through _tRG together with the readonly and shallow flags,
 * and writes send the old and new values to _tRS. Clones share the raw object, so every wrapper
 * sees one state.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RecommendItemReactiveObject : RecommendItem, IUTSReactive<RecommendItem> {
    override var __v_raw: RecommendItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RecommendItemReactiveObject {
        return RecommendItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Copies the raw fields into the superclass only to satisfy its constructor; later reads and
     * writes bypass those copies.
     */
    constructor(__v_raw: RecommendItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.titleHash, __v_raw.title, __v_raw.tag) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var titleHash: String
        get() {
            return _tRG(__v_raw, "titleHash", __v_raw.titleHash, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            // A refused write returns early, so neither the raw field nor _tRS is touched.
            if (!__v_canSet("titleHash")) {
                return
            }
            // This is read before the assignment; setting tag from "a" to "b" reports "a" and then
            // "b".
            val oldValue = __v_raw.titleHash
            __v_raw.titleHash = newValue
            _tRS(__v_raw, "titleHash", oldValue, newValue)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = newValue
            _tRS(__v_raw, "title", oldValue, newValue)
        }
    override var tag: String
        get() {
            return _tRG(__v_raw, "tag", __v_raw.tag, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("tag")) {
                return
            }
            val oldValue = __v_raw.tag
            __v_raw.tag = newValue
            _tRS(__v_raw, "tag", oldValue, newValue)
        }
}
