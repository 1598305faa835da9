/*
 * Has the same three fields as SearchLectureItem, with id a Number that may hold an integer or a
 * decimal, but it is a UTSReactiveObject. __v_create wraps this instance in a
 * SearchResultItemReactiveObject with the given flags.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SearchResultItem(
    id: Number,
    title: String,
    titleHash: String
) : UTSReactiveObject() {
    @get:JsonNotNull
    open var id: Number = id

    @get:JsonNotNull
    open var title: String = title

    @get:JsonNotNull
    open var titleHash: String = titleHash

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SearchResultItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
