/*
 * Holds an id, title and titleHash in a plain UTSObject with no __v_create, so no reactive wrapper
 * is made for it.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SearchLectureItem(
    id: Number,
    title: String,
    titleHash: String
) : UTSObject() {
    @get:JsonNotNull
    open var id: Number = id

    @get:JsonNotNull
    open var title: String = title

    @get:JsonNotNull
    open var titleHash: String = titleHash
}
