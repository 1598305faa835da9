/*
 * Wraps a ReportDetail so that each of its twelve properties goes through the helpers _tRG and
 * _tRS instead of a backing field. A read passes the raw value, the property name and the readonly
 * and shallow flags to _tRG, and returns what that call yields. A write first asks __v_canSet,
 * then stores into __v_raw, then reports the old and new values to _tRS. The only state these
 * accessors use is __v_raw and the three flags.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor gets a snapshot of __v_raw's values taken at construction. Every
 * property below is overridden to use __v_raw directly, so later changes to __v_raw show through
 * this wrapper and the snapshot is not read.
 */
@Suppress("UNCHECKED_CAST")
class ReportDetailReactiveObject(override var __v_raw: ReportDetail, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : ReportDetail(__v_raw.titleHash, __v_raw.title, __v_raw.time, __v_raw.location, __v_raw.speaker, __v_raw.summary, __v_raw.speakerIntroduction, __v_raw.lectureIntroduction, __v_raw.keywords, __v_raw.subject, __v_raw.lectureTypeText, __v_raw.onlineAddress), IUTSReactive<ReportDetail> {
    /**
     * A clone keeps the same __v_raw and changes only the flags, so a readonly clone and a
     * writable one of the same object see each other's writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ReportDetailReactiveObject {
        return ReportDetailReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var titleHash: String
        get() {
            // The key passed is the property's own name, and the value is read fresh from __v_raw
            // on every access, never cached in this class.
            return _tRG(__v_raw, "titleHash", __v_raw.titleHash, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false the assignment is dropped without an error: __v_raw
            // keeps its value and _tRS is not called.
            if (!__v_canSet("titleHash")) {
                return
            }
            // The old value must be read before the store below; reading it afterwards would give
            // _tRS the new value twice.
            val oldValue = __v_raw.titleHash
            __v_raw.titleHash = value
            // _tRS runs after __v_raw already holds the new value, e.g. setting titleHash from
            // "a1" to "b2" stores "b2" and then reports ("titleHash", "a1", "b2").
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
    override var speaker: String
        get() {
            return _tRG(__v_raw, "speaker", __v_raw.speaker, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("speaker")) {
                return
            }
            val oldValue = __v_raw.speaker
            __v_raw.speaker = value
            _tRS(__v_raw, "speaker", oldValue, value)
        }
    override var summary: String
        get() {
            return _tRG(__v_raw, "summary", __v_raw.summary, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("summary")) {
                return
            }
            val oldValue = __v_raw.summary
            __v_raw.summary = value
            _tRS(__v_raw, "summary", oldValue, value)
        }
    override var speakerIntroduction: String
        get() {
            return _tRG(__v_raw, "speakerIntroduction", __v_raw.speakerIntroduction, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("speakerIntroduction")) {
                return
            }
            val oldValue = __v_raw.speakerIntroduction
            __v_raw.speakerIntroduction = value
            _tRS(__v_raw, "speakerIntroduction", oldValue, value)
        }
    override var lectureIntroduction: String
        get() {
            return _tRG(__v_raw, "lectureIntroduction", __v_raw.lectureIntroduction, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lectureIntroduction")) {
                return
            }
            val oldValue = __v_raw.lectureIntroduction
            __v_raw.lectureIntroduction = value
            _tRS(__v_raw, "lectureIntroduction", oldValue, value)
        }
    override var keywords: UTSArray<String>
        get() {
            // The UTSArray reference from __v_raw goes to _tRG as it is, and this class makes no
            // copy, so changing the contents of the returned array does not pass through the
            // setter below.
            return _tRG(__v_raw, "keywords", __v_raw.keywords, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("keywords")) {
                return
            }
            val oldValue = __v_raw.keywords
            __v_raw.keywords = value
            // Replacing the whole array swaps the reference in __v_raw, while oldValue still
            // points at the previous array for _tRS.
            _tRS(__v_raw, "keywords", oldValue, value)
        }
    override var subject: String
        get() {
            return _tRG(__v_raw, "subject", __v_raw.subject, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("subject")) {
                return
            }
            val oldValue = __v_raw.subject
            __v_raw.subject = value
            _tRS(__v_raw, "subject", oldValue, value)
        }
    override var lectureTypeText: String
        get() {
            return _tRG(__v_raw, "lectureTypeText", __v_raw.lectureTypeText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lectureTypeText")) {
                return
            }
            val oldValue = __v_raw.lectureTypeText
            __v_raw.lectureTypeText = value
            _tRS(__v_raw, "lectureTypeText", oldValue, value)
        }
    override var onlineAddress: String
        get() {
            return _tRG(__v_raw, "onlineAddress", __v_raw.onlineAddress, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("onlineAddress")) {
                return
            }
            val oldValue = __v_raw.onlineAddress
            __v_raw.onlineAddress = value
            _tRS(__v_raw, "onlineAddress", oldValue, value)
        }
}
