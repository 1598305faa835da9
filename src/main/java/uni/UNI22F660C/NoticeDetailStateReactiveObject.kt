/*
 * Wraps a NoticeDetailState so each property goes to the raw instance in __v_raw. Getters pass the
 * raw value, the key and the readonly and shallow flags to _tRG. Setters store into the raw object
 * and then give the key, old value and new value to _tRS. Wrappers made by __v_clone share one raw
 * object, so a write through one shows up in all of them.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the superclass constructor only fill inherited storage; the overriding
 * accessors below never read it and use __v_raw instead.
 */
class NoticeDetailStateReactiveObject(
  override var __v_raw: NoticeDetailState,
  __v_isReadonly: Boolean,
  __v_isShallow: Boolean,
  __v_skip: Boolean
) : NoticeDetailState(__v_raw.title, __v_raw.statusText, __v_raw.noticeTypeText, __v_raw.noticeContent, __v_raw.createdAt), IUTSReactive<NoticeDetailState> {
  override var __v_isReadonly: Boolean = __v_isReadonly
  override var __v_isShallow: Boolean = __v_isShallow
  override var __v_skip: Boolean = __v_skip
  /**
   * Returns a new wrapper over the same raw object with other flags; no fields are copied, so both
   * wrappers see the same state.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NoticeDetailStateReactiveObject {
    return NoticeDetailStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  @Suppress("INAPPLICABLE_JVM_NAME")
	@set:JvmName("setTitle")
  override var title: String
    get() {
      return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      // When __v_canSet refuses the key, the write is dropped without notice: the raw object keeps
      // its value and _tRS is not called.
      if (!__v_canSet("title")) {
        return
      }
      // The old value must be read before the assignment, or _tRS would get the new value twice.
      val oldValue = __v_raw.title
      __v_raw.title = value
      _tRS(__v_raw, "title", oldValue, value)
    }
  @Suppress("INAPPLICABLE_JVM_NAME")
	@set:JvmName("setStatusText")
  override var statusText: String
    get() {
      return _tRG(__v_raw, "statusText", __v_raw.statusText, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("statusText")) {
        return
      }
      val oldValue = __v_raw.statusText
      __v_raw.statusText = value
      _tRS(__v_raw, "statusText", oldValue, value)
    }
  @Suppress("INAPPLICABLE_JVM_NAME")
	@set:JvmName("setNoticeTypeText")
  override var noticeTypeText: String
    get() {
      return _tRG(__v_raw, "noticeTypeText", __v_raw.noticeTypeText, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("noticeTypeText")) {
        return
      }
      val oldValue = __v_raw.noticeTypeText
      __v_raw.noticeTypeText = value
      _tRS(__v_raw, "noticeTypeText", oldValue, value)
    }
  @Suppress("INAPPLICABLE_JVM_NAME")
	@set:JvmName("setNoticeContent")
  override var noticeContent: String
    get() {
      return _tRG(__v_raw, "noticeContent", __v_raw.noticeContent, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("noticeContent")) {
        return
      }
      val oldValue = __v_raw.noticeContent
      __v_raw.noticeContent = value
      _tRS(__v_raw, "noticeContent", oldValue, value)
    }
  @Suppress("INAPPLICABLE_JVM_NAME")
	@set:JvmName("setCreatedAt")
  override var createdAt: String
    get() {
      // Same pattern as the other properties; the key string has to match the property name,
      // because that key is what _tRG and _tRS receive.
      return _tRG(__v_raw, "createdAt", __v_raw.createdAt, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("createdAt")) {
        return
      }
      val oldValue = __v_raw.createdAt
      __v_raw.createdAt = value
      _tRS(__v_raw, "createdAt", oldValue, value)
    }
}
