/*
 * Holds the five display strings of one notice detail as a reactive object; __v_create wraps this
 * instance in NoticeDetailStateReactiveObject, whose accessors then handle its reads and writes.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class NoticeDetailState(
  @JsonNotNull
  open var title: String,
  @JsonNotNull
  open var statusText: String,
  @JsonNotNull
  open var noticeTypeText: String,
  @JsonNotNull
  open var noticeContent: String,
  @JsonNotNull
  open var createdAt: String
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return NoticeDetailStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
