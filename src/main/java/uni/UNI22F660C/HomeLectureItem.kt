/*
 * Carries one lecture entry's display data as a reactive object: the constructor fills all seven
 * fields, and __v_create supplies the reactive wrapper type for this item.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class HomeLectureItem : UTSReactiveObject {
    constructor(titleHash: String, title: String, tags: UTSArray<String>, time: String, location: String, viewCount: Number, cover: String) : super() {
        this.titleHash = titleHash
        this.title = title
        this.tags = tags
        this.time = time
        this.location = location
        this.viewCount = viewCount
        this.cover = cover
    }
    @JsonNotNull
    open var titleHash: String
    @JsonNotNull
    open var title: String
    @JsonNotNull
    open var tags: UTSArray<String>
    @JsonNotNull
    open var time: String
    @JsonNotNull
    open var location: String
    /**
     * Typed as Number, so any numeric kind (Int, Double and so on) is accepted.
     */
    @JsonNotNull
    open var viewCount: Number
    @JsonNotNull
    open var cover: String
    /**
     * Passes this item and the readonly, shallow and skip flags unchanged to
     * HomeLectureItemReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomeLectureItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
