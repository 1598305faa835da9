/*
 * Wraps a HomeLectureItem so that every property access goes through the uni-app Vue reactive
 * helpers instead of plain fields. Reads pass the raw value and the readonly and shallow flags to
 * _tRG and return its result. Writes first ask __v_canSet, then store into the raw item and hand
 * the old and new values to _tRS. The wrapper and its raw item share state: a change made through
 * either one is seen through the other.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor needs values, so the raw item's fields are copied in. The overridden
 * properties below read and write __v_raw, not these copies.
 */
class HomeLectureItemReactiveObject(__v_raw: HomeLectureItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : HomeLectureItem(titleHash = __v_raw.titleHash, title = __v_raw.title, tags = __v_raw.tags, time = __v_raw.time, location = __v_raw.location, viewCount = __v_raw.viewCount, cover = __v_raw.cover), IUTSReactive<HomeLectureItem> {
    override var __v_raw: HomeLectureItem = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * A clone keeps the same raw item and changes only the flags. A readonly clone and a writable
     * one therefore view and change one shared HomeLectureItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeLectureItemReactiveObject {
        return HomeLectureItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var titleHash: String
        get() {
            // Returns whatever _tRG yields for the raw value under the current readonly and
            // shallow flags, not necessarily the bare field.
            return _tRG(__v_raw, "titleHash", __v_raw.titleHash, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, for example on a readonly wrapper, the assignment is
            // silently dropped: no exception is thrown and the raw value stays as it was.
            if (!__v_canSet("titleHash")) {
                return
            }
            // The old value is read before the raw field is overwritten, so _tRS gets both values.
            // Swapping these two steps would pass the new value twice.
            val oldValue = __v_raw.titleHash
            __v_raw.titleHash = value
            _tRS(__v_raw, "titleHash", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var tags: UTSArray<String>
        get() {
            // tags is an array, so the isShallow flag passed here decides how _tRG treats its
            // nested contents.
            return _tRG(__v_raw, "tags", __v_raw.tags, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tags")) {
                return
            }
            val oldValue = __v_raw.tags
            __v_raw.tags = value
            _tRS(__v_raw, "tags", oldValue, value)
        }
    override var time: String
        get() {
            return _tRG(__v_raw, "time", __v_raw.time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("time")) {
                return
            }
            val oldValue = __v_raw.time
            __v_raw.time = value
            _tRS(__v_raw, "time", oldValue, value)
        }
    override var location: String
        get() {
            return _tRG(__v_raw, "location", __v_raw.location, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("location")) {
                return
            }
            val oldValue = __v_raw.location
            __v_raw.location = value
            _tRS(__v_raw, "location", oldValue, value)
        }
    override var viewCount: Number
        get() {
            // viewCount is a Number and follows the same read path as the string fields.
            return _tRG(__v_raw, "viewCount", __v_raw.viewCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("viewCount")) {
                return
            }
            val oldValue = __v_raw.viewCount
            __v_raw.viewCount = value
            _tRS(__v_raw, "viewCount", oldValue, value)
        }
    override var cover: String
        get() {
            return _tRG(__v_raw, "cover", __v_raw.cover, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cover")) {
                return
            }
            val oldValue = __v_raw.cover
            __v_raw.cover = value
            _tRS(__v_raw, "cover", oldValue, value)
        }
}
