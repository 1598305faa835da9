/*
 * Wraps a DisciplineItem so its four properties are read and written through the raw object, not
 * the wrapper's inherited fields. Getters pass the raw value and the readonly and shallow flags to
 * _tRG. Setters check __v_canSet, write the raw object, then report the key with its old and new
 * value to _tRS.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Object for Vue Reactive.
 */

internal class DisciplineItemReactiveObject : DisciplineItem, IUTSReactive<DisciplineItem> {
    override var __v_raw: DisciplineItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    final override var __v_skip: Boolean;
    /**
     * The raw values are passed to super only to fill its constructor; the overridden accessors
     * below never read those inherited copies.
     */
    constructor(__v_raw: DisciplineItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.categoryName, __v_raw.subjectName, __v_raw.added) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Only the flags differ; the clone wraps the same __v_raw, so it is a second view of one
     * object and not a copy of its data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DisciplineItemReactiveObject {
        return DisciplineItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // If the key may not be set, the assignment is dropped without error and __v_raw keeps
            // its old value.
            if (!__v_canSet("id")) {
                return;
            }
            val oldValue = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", oldValue, value);
        }
    override var categoryName: String
        get() {
            return _tRG(__v_raw, "categoryName", __v_raw.categoryName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("categoryName")) {
                return;
            }
            val oldValue = __v_raw.categoryName;
            __v_raw.categoryName = value;
            _tRS(__v_raw, "categoryName", oldValue, value);
        }
    override var subjectName: String
        get() {
            return _tRG(__v_raw, "subjectName", __v_raw.subjectName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("subjectName")) {
                return;
            }
            val oldValue = __v_raw.subjectName;
            __v_raw.subjectName = value;
            _tRS(__v_raw, "subjectName", oldValue, value);
        }
    override var added: Boolean
        get() {
            return _tRG(__v_raw, "added", __v_raw.added, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("added")) {
                return;
            }
            // The old value is read before the write so _tRS gets both; setting added from false
            // to true passes false, then true.
            val oldValue = __v_raw.added;
            __v_raw.added = value;
            _tRS(__v_raw, "added", oldValue, value);
        }
}
