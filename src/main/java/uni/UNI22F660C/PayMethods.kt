/*
 * A reactive pair of payment flags that are both false by default; __v_create returns a
 * PayMethodsReactiveObject wrapping this instance.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PayMethods(
  @JsonNotNull
  open var alipay: Boolean = false,
  @JsonNotNull
  open var wechat: Boolean = false
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return PayMethodsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
