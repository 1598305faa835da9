/*
 * Holds the twelve values of one lecture report as open, mutable properties set from matching
 * constructor parameters: eleven strings and a UTSArray of keywords. As a UTSReactiveObject it
 * hands out views of itself through __v_create. That method wraps this instance itself, not a
 * copy, so a write made through a view lands in this object.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ReportDetail(
    titleHash: String,
    title: String,
    time: String,
    location: String,
    speaker: String,
    summary: String,
    speakerIntroduction: String,
    lectureIntroduction: String,
    keywords: UTSArray<String>,
    subject: String,
    lectureTypeText: String,
    onlineAddress: String
) : UTSReactiveObject() {
    @get:JsonNotNull
    open var titleHash: String = titleHash

    @get:JsonNotNull
    open var title: String = title

    @get:JsonNotNull
    open var time: String = time

    @get:JsonNotNull
    open var location: String = location

    @get:JsonNotNull
    open var speaker: String = speaker

    @get:JsonNotNull
    open var summary: String = summary

    @get:JsonNotNull
    open var speakerIntroduction: String = speakerIntroduction

    @get:JsonNotNull
    open var lectureIntroduction: String = lectureIntroduction

    @get:JsonNotNull
    open var keywords: UTSArray<String> = keywords

    @get:JsonNotNull
    open var subject: String = subject

    @get:JsonNotNull
    open var lectureTypeText: String = lectureTypeText

    @get:JsonNotNull
    open var onlineAddress: String = onlineAddress

    /**
     * Each call builds a new wrapper, but every wrapper made from one instance holds it as
     * __v_raw, so they all read and write the same twelve values.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ReportDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
