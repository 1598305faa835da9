/*
 * Wraps a SearchResultItem so that every read and write of id, title and titleHash goes to the raw
 * item through the reactivity helpers. Getters pass the raw item, the field name, its current
 * value and the readonly and shallow flags to _tRG and return its result. Setters check
 * __v_canSet, assign on the raw item, then report the old and new values to _tRS. The values
 * passed to the superclass constructor only seed inherited fields, which these accessors bypass.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SearchResultItemReactiveObject(override var `__v_raw`: SearchResultItem, override var `__v_isReadonly`: Boolean, override var `__v_isShallow`: Boolean, override var `__v_skip`: Boolean) : SearchResultItem(`__v_raw`.id, `__v_raw`.title, `__v_raw`.titleHash), IUTSReactive<SearchResultItem> {
    /**
     * Keeps the same raw item and changes only the flags, so writes made through any clone land on
     * one shared object.
     */
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): SearchResultItemReactiveObject {
        return SearchResultItemReactiveObject(`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    override var id: Number
        get() {
            return _tRG(`__v_raw`, "id", `__v_raw`.id, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = `__v_raw`.id
            `__v_raw`.id = value
            _tRS(`__v_raw`, "id", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(`__v_raw`, "title", `__v_raw`.title, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = `__v_raw`.title
            `__v_raw`.title = value
            _tRS(`__v_raw`, "title", oldValue, value)
        }
    override var titleHash: String
        get() {
            return _tRG(`__v_raw`, "titleHash", `__v_raw`.titleHash, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!__v_canSet("titleHash")) {
                return
            }
            val oldValue = `__v_raw`.titleHash
            `__v_raw`.titleHash = value
            _tRS(`__v_raw`, "titleHash", oldValue, value)
        }
}
