/*
 * Wraps a NoticeItem and sends each of its five properties to the raw instance in __v_raw. Reads
 * go through _tRG, and writes are reported to _tRS after __v_canSet allows them. Clones from
 * __v_clone point at the same raw item and differ only in their flags.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass call copies the raw fields once; later reads ignore those copies and go to
 * __v_raw.
 */
class NoticeItemReactiveObject(
  override var __v_raw: NoticeItem,
  __v_isReadonly: Boolean,
  __v_isShallow: Boolean,
  __v_skip: Boolean
) : NoticeItem(__v_raw.id, __v_raw.title, __v_raw.status, __v_raw.isUnread, __v_raw.createdAt), IUTSReactive<NoticeItem> {
  override var __v_isReadonly: Boolean = __v_isReadonly
  override var __v_isShallow: Boolean = __v_isShallow
  override var __v_skip: Boolean = __v_skip
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NoticeItemReactiveObject {
    return NoticeItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  @Suppress("INAPPLICABLE_JVM_NAME")
	@set:JvmName("setId")
  override var id: Number
    get() {
      // The raw id is read again on each call and passed with its key and flags, so _tRG always
      // gets the current value.
      return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("id")) {
        return
      }
      val oldValue = __v_raw.id
      __v_raw.id = value
      _tRS(__v_raw, "id", oldValue, value)
    }
  @Suppress("INAPPLICABLE_JVM_NAME")
	@set:JvmName("setTitle")
  override var title: String
    get() {
      return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("title")) {
        return
      }
      val oldValue = __v_raw.title
      __v_raw.title = value
      _tRS(__v_raw, "title", oldValue, value)
    }
  @Suppress("INAPPLICABLE_JVM_NAME")
	@set:JvmName("setStatus")
  override var status: String
    get() {
      return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("status")) {
        return
      }
      val oldValue = __v_raw.status
      __v_raw.status = value
      _tRS(__v_raw, "status", oldValue, value)
    }
  @Suppress("INAPPLICABLE_JVM_NAME")
	@set:JvmName("setUnread")
  override var isUnread: Boolean
    get() {
      return _tRG(__v_raw, "isUnread", __v_raw.isUnread, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      // A refused write leaves isUnread unchanged on the raw item and sends no report to _tRS.
      if (!__v_canSet("isUnread")) {
        return
      }
      val oldValue = __v_raw.isUnread
      __v_raw.isUnread = value
      _tRS(__v_raw, "isUnread", oldValue, value)
    }
  @Suppress("INAPPLICABLE_JVM_NAME")
	@set:JvmName("setCreatedAt")
  override var createdAt: String
    get() {
      return _tRG(__v_raw, "createdAt", __v_raw.createdAt, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("createdAt")) {
        return
      }
      // Capturing oldValue first lets _tRS get both sides of the change, for example old "a" and
      // new "b" instead of "b" twice.
      val oldValue = __v_raw.createdAt
      __v_raw.createdAt = value
      _tRS(__v_raw, "createdAt", oldValue, value)
    }
}
