/*
 * Wraps the alipay and wechat flags of a PayMethods. Reads call _tRG with the raw value and flags.
 * Writes check __v_canSet, store into __v_raw and then call _tRS with the old and new values.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PayMethodsReactiveObject(
  override var __v_raw: PayMethods,
  __v_isReadonly: Boolean,
  __v_isShallow: Boolean,
  __v_skip: Boolean
) : PayMethods(__v_raw.alipay, __v_raw.wechat), IUTSReactive<PayMethods> {
  override var __v_isReadonly: Boolean = __v_isReadonly
  override var __v_isShallow: Boolean = __v_isShallow
  override var __v_skip: Boolean = __v_skip
  /**
   * The clone shares __v_raw, so changing wechat through it also changes what this wrapper reads.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PayMethodsReactiveObject {
    return PayMethodsReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  @Suppress("INAPPLICABLE_JVM_NAME")
	@set:JvmName("setAlipay")
  override var alipay: Boolean
    get() {
      return _tRG(__v_raw, "alipay", __v_raw.alipay, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("alipay")) {
        return
      }
      val oldValue = __v_raw.alipay
      __v_raw.alipay = value
      _tRS(__v_raw, "alipay", oldValue, value)
    }
  @Suppress("INAPPLICABLE_JVM_NAME")
	@set:JvmName("setWechat")
  override var wechat: Boolean
    get() {
      return _tRG(__v_raw, "wechat", __v_raw.wechat, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      // If __v_canSet refuses, the flag stays as it was; for example, wechat remains false and
      // _tRS is not called.
      if (!__v_canSet("wechat")) {
        return
      }
      val oldValue = __v_raw.wechat
      __v_raw.wechat = value
      _tRS(__v_raw, "wechat", oldValue, value)
    }
}
