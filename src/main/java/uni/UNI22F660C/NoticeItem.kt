/*
 * A reactive notice list entry whose __v_create wraps it in NoticeItemReactiveObject; isUnread has
 * a default but comes before createdAt, so a positional call must still pass it.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class NoticeItem(
  @JsonNotNull
  open var id: Number,
  @JsonNotNull
  open var title: String,
  @JsonNotNull
  open var status: String,
  @JsonNotNull
  open var isUnread: Boolean = false,
  @JsonNotNull
  open var createdAt: String
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return NoticeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
