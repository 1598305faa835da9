package uni.UNI22F660C

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesResetPwdResetPwd : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    open var email: String by `$data`
    open var captcha: String by `$data`
    open var password: String by `$data`
    open var handleSendCaptcha = ::gen_handleSendCaptcha_fn
    open var handleReset = ::gen_handleReset_fn
    override fun `$render`(): Any? {
        with(this) {
            val _ctx = this
            val _cache = this.`$`.renderCache
            return _cE("view", _uM("class" to "reset-pwd-page bgb-bg"), _uA(
                _cE("view", _uM("class" to "reset-form"), _uA(
                    _cE("view", _uM("class" to "form-item"), _uA(
                        _cE("text", _uM("class" to "label"), _uA(
                            "邮箱 ",
                            _cE("text", _uM("class" to "bgb-form-label-required"), "*")
                        )),
                        _cE("input", _uM("class" to "input", "type" to "text", "modelValue" to _ctx.email, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.email = `$event`.detail.value
                        }, "placeholder" to "请输入邮箱"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "form-item"), _uA(
                        _cE("text", _uM("class" to "label"), _uA(
                            "验证码 ",
                            _cE("text", _uM("class" to "bgb-form-label-required"), "*")
                        )),
                        _cE("view", _uM("class" to "captcha-row"), _uA(
                            _cE("input", _uM("class" to "input captcha-input", "type" to "text", "modelValue" to _ctx.captcha, "onInput" to fun(`$event`: UniInputEvent){
                                _ctx.captcha = `$event`.detail.value
                            }, "placeholder" to "请输入验证码"), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            )),
                            _cE("text", _uM("class" to "link captcha-link", "onClick" to _ctx.handleSendCaptcha), "获取验证码", 8, _uA(
                                "onClick"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "form-item"), _uA(
                        _cE("text", _uM("class" to "label"), _uA(
                            "新密码 ",
                            _cE("text", _uM("class" to "bgb-form-label-required"), "*")
                        )),
                        _cE("input", _uM("class" to "input", "type" to "password", "modelValue" to _ctx.password, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.password = `$event`.detail.value
                        }, "placeholder" to "请输入新密码"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("button", _uM("class" to "submit-btn", "onClick" to _ctx.handleReset), "重置密码", 8, _uA(
                        "onClick"
                    ))
                ))
            ))
        }
    }
    override fun `data`(): Map<String, Any?> {
        return _uM("email" to "", "captcha" to "", "password" to "")
    }
    open fun gen_handleSendCaptcha_fn() {
        if (email == "") {
            uni_showToast(ShowToastOptions(title = "请输入邮箱", icon = "none"))
            return
        }
        if (!isEmailAccount__1(email)) {
            uni_showToast(ShowToastOptions(title = "请输入正确的邮箱", icon = "none"))
            return
        }
        sendEmailCaptcha(email, success = fun(){
            uni_showToast(ShowToastOptions(title = "验证码已发送", icon = "success"))
        }, fail = fun(reason){
            uni_showToast(ShowToastOptions(title = reason, icon = "none"))
        })
    }
    open fun gen_handleReset_fn() {
        if (email == "") {
            uni_showToast(ShowToastOptions(title = "请输入邮箱", icon = "none"))
            return
        }
        if (!isEmailAccount__1(email)) {
            uni_showToast(ShowToastOptions(title = "请输入正确的邮箱", icon = "none"))
            return
        }
        if (captcha == "") {
            uni_showToast(ShowToastOptions(title = "请输入验证码", icon = "none"))
            return
        }
        if (password == "") {
            uni_showToast(ShowToastOptions(title = "请输入新密码", icon = "none"))
            return
        }
        resetPasswordByEmail(email, password = password, code = captcha, success = fun(){
            uni_showToast(ShowToastOptions(title = "密码重置成功", icon = "success"))
            var timerId: Number? = 0
            // Back to the login page once the toast has shown
            timerId = setTimeout(fun(){
                clearTimeout(timerId)
                uni_navigateBack(null)
            }, 800)
        }, fail = fun(reason){
            uni_showToast(ShowToastOptions(title = reason, icon = "none"))
        })
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("reset-pwd-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "reset-form" to _pS(_uM("width" to "100%", "maxWidth" to "600rpx", "marginTop" to "80rpx", "backgroundColor" to "rgba(230,245,245,0.8)", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "form-item" to _pS(_uM("marginBottom" to "30rpx")), "label" to _pS(_uM("display" to "flex", "fontSize" to "32rpx", "color" to "#535353", "marginBottom" to "15rpx")), "input" to _pS(_uM("width" to "100%", "height" to "80rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "fontSize" to "28rpx", "backgroundColor" to "#ffffff")), "captcha-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "captcha-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "auto")), "link" to _pS(_uM("color" to "#3498db", "fontSize" to "32rpx")), "captcha-link" to _pS(_uM("marginLeft" to "20rpx", "fontSize" to "28rpx")), "submit-btn" to _pS(_uM("width" to "100%", "height" to "90rpx", "backgroundColor" to "#1890b3", "color" to "#ffffff", "fontSize" to "34rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
