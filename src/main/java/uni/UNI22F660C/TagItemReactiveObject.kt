/*
 * Reactive view of a TagItem whose three overridden properties keep no state of their own and
 * forward to __v_raw. A read hands the raw item, the field name, the stored value and the readonly
 * and shallow flags to _tRG. A write is dropped without effect when __v_canSet rejects the field.
 * Otherwise the raw field is updated first, and _tRS then receives the previous and new values.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TagItemReactiveObject(override var `__v_raw`: TagItem, override var `__v_isReadonly`: Boolean, override var `__v_isShallow`: Boolean, override var `__v_skip`: Boolean) : TagItem(`__v_raw`.id, `__v_raw`.categoryName, `__v_raw`.subjectName), IUTSReactive<TagItem> {
    /**
     * Builds another wrapper over the same raw TagItem that differs only in its flags.
     */
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): TagItemReactiveObject {
        return TagItemReactiveObject(`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    override var id: Number
        get() {
            return _tRG(`__v_raw`, "id", `__v_raw`.id, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            // Read before the assignment, because afterwards the raw field already holds the new
            // value.
            val oldValue = `__v_raw`.id
            `__v_raw`.id = value
            _tRS(`__v_raw`, "id", oldValue, value)
        }
    override var categoryName: String
        get() {
            return _tRG(`__v_raw`, "categoryName", `__v_raw`.categoryName, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!__v_canSet("categoryName")) {
                return
            }
            val oldValue = `__v_raw`.categoryName
            `__v_raw`.categoryName = value
            _tRS(`__v_raw`, "categoryName", oldValue, value)
        }
    override var subjectName: String
        get() {
            return _tRG(`__v_raw`, "subjectName", `__v_raw`.subjectName, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!__v_canSet("subjectName")) {
                return
            }
            val oldValue = `__v_raw`.subjectName
            `__v_raw`.subjectName = value
            _tRS(`__v_raw`, "subjectName", oldValue, value)
        }
}
