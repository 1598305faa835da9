package uni.UNI22F660C

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesLoginLogin : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    open var account: String
        get() {
            return this.`$data`.get("account") as String
        }
        set(value) {
            this.`$data`.set("account", value)
        }
    open var password: String
        get() {
            return this.`$data`.get("password") as String
        }
        set(value) {
            this.`$data`.set("password", value)
        }
    open var agreePolicy: Boolean
        get() {
            return this.`$data`.get("agreePolicy") as Boolean
        }
        set(value) {
            this.`$data`.set("agreePolicy", value)
        }
    open var handleLogin = ::gen_handleLogin_fn
    open var handleAgreeChange = ::gen_handleAgreeChange_fn
    open var goToResetPwd = ::gen_goToResetPwd_fn
    open var goToRegister = ::gen_goToRegister_fn
    open var goToPolicy = ::gen_goToPolicy_fn
    open var goToAgreement = ::gen_goToAgreement_fn
    override fun `$render`(): Any? {
        with(this) {
            val _ctx = this
            val _cache = this.`$`.renderCache
            val _component_checkbox = resolveComponent("checkbox")
            return _cE("view", _uM("class" to "login-page bgb-bg"), _uA(
                _cE("view", _uM("class" to "header"), _uA(
                    _cE("image", _uM("class" to "logo", "src" to "/static/logo.png", "mode" to "aspectFit")),
                    _cE("text", _uM("class" to "title"), "报告板"),
                    _cE("text", _uM("class" to "sub-title"), "学术报告和讲座")
                )),
                _cE("view", _uM("class" to "login-form"), _uA(
                    _cE("view", _uM("class" to "form-item"), _uA(
                        _cE("text", _uM("class" to "label"), _uA(
                            "账号/邮箱 ",
                            _cE("text", _uM("class" to "bgb-form-label-required"), "*")
                        )),
                        _cE("input", _uM("class" to "input", "type" to "text", "modelValue" to _ctx.account, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.account = `$event`.detail.value
                        }, "placeholder" to "请输入账号"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("view", _uM("class" to "form-item"), _uA(
                        _cE("text", _uM("class" to "label"), _uA(
                            "密码 ",
                            _cE("text", _uM("class" to "bgb-form-label-required"), "*")
                        )),
                        _cE("input", _uM("class" to "input", "type" to "password", "modelValue" to _ctx.password, "onInput" to fun(`$event`: UniInputEvent){
                            _ctx.password = `$event`.detail.value
                        }, "placeholder" to "请输入密码"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        ))
                    )),
                    _cE("button", _uM("class" to "login-btn", "onClick" to _ctx.handleLogin), " 立即登录 ", 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "forget-pwd"), _uA(
                        _cE("text", _uM("class" to "link", "onClick" to _ctx.goToResetPwd), "忘记密码？", 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "policy"), _uA(
                        _cV(_component_checkbox, _uM("class" to "checkbox", "checked" to _ctx.agreePolicy, "onClick" to _ctx.handleAgreeChange), null, 8, _uA(
                            "checked",
                            "onClick"
                        )),
                        _cE("text", _uM("class" to "policy-text"), _uA(
                            " 同意",
                            _cE("text", _uM("class" to "policy-link", "onClick" to _ctx.goToPolicy), "《隐私政策》", 8, _uA(
                                "onClick"
                            )),
                            "和",
                            _cE("text", _uM("class" to "policy-link", "onClick" to _ctx.goToAgreement), "《用户协议》", 8, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                )),
                _cE("view", _uM("class" to "register-entry"), _uA(
                    _cE("text", _uM("class" to "tip"), "没有账号？"),
                    _cE("text", _uM("class" to "link register-link", "onClick" to _ctx.goToRegister), "马上注册", 8, _uA(
                        "onClick"
                    ))
                ))
            ))
        }
    }
    override fun `data`(): Map<String, Any?> {
        return _uM("account" to "", "password" to "", "agreePolicy" to false)
    }
    open fun gen_handleLogin_fn() {
        if (account == "") {
            uni_showToast(ShowToastOptions(title = "请输入账号", icon = "none"))
            return
        }
        if (password == "") {
            uni_showToast(ShowToastOptions(title = "请输入密码", icon = "none"))
            return
        }
        if (!agreePolicy) {
            uni_showToast(ShowToastOptions(title = "请先同意隐私政策", icon = "none"))
            return
        }
        loginByAccount(account, password = password, success = fun(res){
            setLogin(res)

            val redirectTarget = getRedirectPath()
            clearRedirectPath()

            uni_showToast(ShowToastOptions(title = "登录成功", icon = "success"))
            var timerId: Number? = 0
            // Go to the saved redirect target, or to the home tab when there is none
            timerId = setTimeout(fun(){
                clearTimeout(timerId)

                if (redirectTarget != "") {
                    if (isTabBarPath(redirectTarget)) {
                        uni_switchTab(SwitchTabOptions(url = redirectTarget))
                    } else {
                        uni_redirectTo(RedirectToOptions(url = redirectTarget))
                    }
                } else {
                    uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                }
            }, 800)
        }, fail = fun(msg){
            uni_showToast(ShowToastOptions(title = msg, icon = "none"))
        })
    }
    open fun gen_handleAgreeChange_fn() {
        agreePolicy = !agreePolicy
    }
    open fun gen_goToResetPwd_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/reset-pwd/reset-pwd"))
    }
    open fun gen_goToRegister_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/register/register"))
    }
    open fun gen_goToPolicy_fn() {
        uni_showToast(ShowToastOptions(title = "查看隐私政策", icon = "none"))
        uni_navigateTo(NavigateToOptions(url = "/pages/privacy/privacy"))
    }
    open fun gen_goToAgreement_fn() {
        uni_showToast(ShowToastOptions(title = "跳转用户协议", icon = "none"))
        uni_navigateTo(NavigateToOptions(url = "/pages/agreement/agreement"))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("login-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "header" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginTop" to "130rpx", "marginBottom" to "180rpx")), "logo" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "marginBottom" to "20rpx")), "title" to _pS(_uM("fontSize" to "48rpx", "fontWeight" to "500", "color" to "#000000")), "sub-title" to _pS(_uM("marginTop" to "20rpx", "fontSize" to "28rpx", "color" to "#535353")), "login-form" to _pS(_uM("width" to "100%", "maxWidth" to "600rpx", "backgroundColor" to "rgba(230,245,245,0.8)", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "form-item" to _pS(_uM("marginBottom" to "30rpx")), "label" to _pS(_uM("display" to "flex", "fontSize" to "32rpx", "color" to "#535353", "marginBottom" to "15rpx")), "input" to _pS(_uM("width" to "100%", "height" to "80rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "fontSize" to "28rpx", "backgroundColor" to "#ffffff")), "login-btn" to _pS(_uM("width" to "100%", "height" to "90rpx", "backgroundColor" to "#1890b3", "color" to "#ffffff", "fontSize" to "34rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0)), "forget-pwd" to _pS(_uM("textAlign" to "right", "marginBottom" to "25rpx")), "link" to _pS(_uM("color" to "#3498db", "fontSize" to "32rpx")), "policy" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "color" to "#535353")), "checkbox" to _pS(_uM("transform" to "scale(0.7)")), "policy-text" to _pS(_uM("color" to "#535353", "fontSize" to "28rpx")), "policy-link" to _pS(_uM("color" to "#3498db", "fontSize" to "28rpx")), "register-entry" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to "40rpx")), "tip" to _pS(_uM("color" to "#535353")), "register-link" to _pS(_uM("marginLeft" to "5rpx", "fontSize" to "32rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
