/*
 * Holds one lecture record with the source fields and the AI-derived fields side by side. Every
 * property is nullable and defaults to null, so an instance can be built from a partial record or
 * with no arguments. The class extends plain UTSObject and has no __v_create, so unlike the other
 * models here it offers no reactive wrapper.
 */
package uni.UNI22F660C

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Flags differ in type: is_published is a String, while is_ai_structured and
 * is_ai_structured_success are Numbers, so each must be compared in its own form.
 */
open class LectureApiItem(
    open var id: Number? = null,
    open var school: String? = null,
    open var url: String? = null,
    open var title: String? = null,
    open var title_hash: String? = null,
    open var author: String? = null,
    /**
     * 来源数据创建时间（created_at）
     */
    open var created_at: String? = null,
    open var content_raw: String? = null,
    open var content_text: String? = null,
    open var content_structured: UTSJSONObject? = null,
    open var is_published: String? = null,
    /**
     * 来源数据发布时间（published_at）
     */
    open var published_at: String? = null,
    open var branch_id: Number? = null,
    /**
     * 浏览次数
     */
    open var view_count: Number? = null,
    /**
     * 是否存在AI结构化总结
     */
    open var is_ai_structured: Number? = null,
    /**
     * 是否 AI 总结成功
     */
    open var is_ai_structured_success: Number? = null,
    /**
     * AI总结标题
     */
    open var ai_title: String? = null,
    open var ai_lecture_time: String? = null,
    open var ai_speaker: String? = null,
    open var ai_school: String? = null,
    open var ai_address: String? = null,
    open var ai_summary: String? = null,
    open var ai_speaker_introduction: String? = null,
    open var ai_lecture_introduction: String? = null,
    open var ai_key_words: String? = null,
    open var ai_subject: String? = null,
    open var ai_lecture_type: String? = null,
    open var ai_lecture_online_address: String? = null,
    open var ai_time_length: Number? = null
): UTSObject() {
}
