package uni.UNI22F660C

import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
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
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesOtherSettingsOtherSettings : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    open var isSubmitting: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("isSubmitting" to false)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "other-settings-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "settings-card"), _uA(
                _cE("view", _uM("class" to "setting-item", "onClick" to _ctx.handleLogout), _uA(
                    _cE("text", _uM("class" to "setting-title"), "退出登录"),
                    _cE("text", _uM("class" to "arrow"), "➤")
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "setting-item", "onClick" to _ctx.handleCancel), _uA(
                    _cE("text", _uM("class" to "setting-title"), "注销账号"),
                    _cE("text", _uM("class" to "arrow"), "➤")
                ), 8, _uA(
                    "onClick"
                ))
            ))
        ))
    }
    open var handleLogout = ::gen_handleLogout_fn
    open fun gen_handleLogout_fn() {
        this.confirmAction("确定要退出登录吗？", "logout")
    }
    open var handleCancel = ::gen_handleCancel_fn
    open fun gen_handleCancel_fn() {
        this.confirmAction("注销后账号将无法登录，确定要注销吗？", "cancel")
    }
    open var confirmAction = ::gen_confirmAction_fn
    open fun gen_confirmAction_fn(content: String, action: String) {
        if (this.isSubmitting) {
            return
        }
        uni_showModal(ShowModalOptions(title = "提示", content = content, success = fun(res: UniShowModalResult){
            if (!res.confirm) {
                return
            }
            this.isSubmitting = true
            val success = fun(){
                this.isSubmitting = false
                clearLogin()
                uni_showToast(ShowToastOptions(title = if (action == "logout") "已退出登录" else "账号已注销", icon = "success"))
                uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
            }
            val fail = fun(reason: String){
                this.isSubmitting = false
                uni_showToast(ShowToastOptions(title = reason, icon = "none"))
            }
            if (action == "logout") {
                logoutUser(success, fail)
            } else {
                cancelUser(success, fail)
            }
        }))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("other-settings-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "settings-card" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "20rpx", "paddingRight" to "40rpx", "paddingBottom" to "20rpx", "paddingLeft" to "40rpx", "display" to "flex", "flexDirection" to "column")), "setting-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.5)")), "setting-title" to _pS(_uM("fontSize" to "34rpx", "color" to "#333333")), "arrow" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
