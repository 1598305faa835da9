package uni.UNI22F660C

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesPrivacyConsentPrivacyConsent : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onUnload(fun() {
            if (exitTimer > 0) {
                clearTimeout(exitTimer)
                exitTimer = 0
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_checkbox = resolveComponent("checkbox")
        return _cE("view", _uM("class" to "privacy-dialog-page"), _uA(
            _cE("view", _uM("class" to "privacy-dialog-mask")),
            _cE("view", _uM("class" to "privacy-dialog-panel"), _uA(
                _cE("view", _uM("class" to "privacy-dialog-header"), _uA(
                    _cE("text", _uM("class" to "privacy-dialog-title"), "个人信息保护提示"),
                    _cE("text", _uM("class" to "privacy-dialog-subtitle"), "使用应用前，请先阅读并确认相关规则")
                )),
                _cE("scroll-view", _uM("class" to "privacy-dialog-scroll", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "privacy-dialog-body"), _uA(
                        _cE("text", _uM("class" to "privacy-dialog-text"), "为了向你提供讲座报告浏览、账号登录等服务，我们会按照《隐私政策》和《用户协议》处理必要的个人信息。"),
                        _cE("text", _uM("class" to "privacy-dialog-text"), "请你认真阅读相关条款，了解信息收集范围、使用目的、存储方式以及你的管理权利。只有在你主动勾选并点击“同意”后，才可继续使用应用。"),
                        _cE("view", _uM("class" to "privacy-dialog-links"), _uA(
                            _cE("text", _uM("class" to "privacy-dialog-link", "onClick" to goToPrivacy), "查看《隐私政策》", 8, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("class" to "privacy-dialog-link", "onClick" to goToAgreement), "查看《用户协议》", 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "privacy-dialog-check-row", "onClick" to toggleAgree), _uA(
                            _cV(_component_checkbox, _uM("class" to "privacy-dialog-checkbox", "checked" to this.agreeChecked), null, 8, _uA(
                                "checked"
                            )),
                            _cE("text", _uM("class" to "privacy-dialog-check-text"), "我已阅读并同意《隐私政策》与《用户协议》")
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                )),
                _cE("view", _uM("class" to "privacy-dialog-actions"), _uA(
                    _cE("button", _uM("class" to "privacy-dialog-btn privacy-dialog-btn-secondary", "onClick" to handleReject), "拒绝", 8, _uA(
                        "onClick"
                    )),
                    _cE("button", _uM("class" to "privacy-dialog-btn privacy-dialog-btn-primary", "disabled" to !agreeChecked, "onClick" to handleAgree), "同意", 8, _uA(
                        "disabled",
                        "onClick"
                    ))
                ))
            ))
        ))
    }
    open var agreeChecked: Boolean by `$data`
    open var exitTimer: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("agreeChecked" to false, "exitTimer" to 0)
    }
    open var toggleAgree = ::gen_toggleAgree_fn
    open fun gen_toggleAgree_fn() {
        this.agreeChecked = !this.agreeChecked
    }
    open var goToPrivacy = ::gen_goToPrivacy_fn
    open fun gen_goToPrivacy_fn() {
        navigateTo(NavigateToOptions(url = "/pages/privacy/privacy"))
    }
    open var goToAgreement = ::gen_goToAgreement_fn
    open fun gen_goToAgreement_fn() {
        navigateTo(NavigateToOptions(url = "/pages/agreement/agreement"))
    }
    open var handleAgree = ::gen_handleAgree_fn
    open fun gen_handleAgree_fn() {
        if (!this.agreeChecked) {
            showToast(ShowToastOptions(title = "请先勾选同意后再继续", icon = "none"))
            return
        }
        acceptPrivacyConsent()
        closeDialogPage(null)
    }
    open var handleReject = ::gen_handleReject_fn
    open fun gen_handleReject_fn() {
        rejectPrivacyConsent()
        showToast(ShowToastOptions(title = "你已拒绝隐私政策，应用即将关闭", icon = "none"))
        // Give the toast a moment to show; the dialog closes as the app exits, so its unload finds no timer to clear
        this.exitTimer = setTimeout(fun(){
            this.exitTimer = 0
            closeDialogPage(null)
            exit(null)
        }
        , 500)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("privacy-dialog-page" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "privacy-dialog-mask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(12,25,38,0.45)")), "privacy-dialog-panel" to _pS(_uM("width" to "84%", "height" to "1180rpx", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "backgroundColor" to "#fffdf7", "display" to "flex", "flexDirection" to "column", "position" to "relative", "overflow" to "hidden")), "privacy-dialog-header" to _pS(_uM("paddingTop" to 28, "paddingRight" to 24, "paddingBottom" to 14, "paddingLeft" to 24, "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#f3ede2")), "privacy-dialog-title" to _pS(_uM("fontSize" to 20, "color" to "#1d2b36", "fontWeight" to "700")), "privacy-dialog-subtitle" to _pS(_uM("marginTop" to 8, "fontSize" to 13, "color" to "#6e7a83")), "privacy-dialog-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "privacy-dialog-body" to _pS(_uM("paddingTop" to 22, "paddingRight" to 24, "paddingBottom" to 16, "paddingLeft" to 24, "display" to "flex", "flexDirection" to "column")), "privacy-dialog-body-web" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "privacy-dialog-text" to _pS(_uM("fontSize" to 15, "lineHeight" to "24px", "color" to "#33434f")), "privacy-dialog-links" to _pS(_uM("marginTop" to 18, "display" to "flex", "flexDirection" to "column")), "privacy-dialog-link" to _pS(_uM("marginTop" to 10, "fontSize" to 15, "color" to "#0f8a7b")), "privacy-dialog-check-row" to _pS(_uM("marginTop" to 24, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "privacy-dialog-checkbox" to _pS(_uM("transform" to "scale(0.9)")), "privacy-dialog-check-text" to _pS(_uM("marginLeft" to 10, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "lineHeight" to "20px", "color" to "#22313c")), "privacy-dialog-actions" to _pS(_uM("paddingTop" to 12, "paddingRight" to 18, "paddingBottom" to 18, "paddingLeft" to 18, "display" to "flex", "flexDirection" to "row", "backgroundColor" to "#fffdf7")), "privacy-dialog-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "lineHeight" to "44px", "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "fontSize" to 15)), "privacy-dialog-btn-secondary" to _pS(_uM("marginRight" to 10, "backgroundColor" to "#ece6d8", "color" to "#5d5343")), "privacy-dialog-btn-primary" to _pS(_uM("backgroundColor" to "#1b8a7b", "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
