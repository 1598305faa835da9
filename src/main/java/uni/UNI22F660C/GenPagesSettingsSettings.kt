package uni.UNI22F660C

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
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
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesSettingsSettings : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onReady(fun(){
            this.pageReady = true
            this.scheduleLoadSettings()
        }, __ins);
        onUnload(fun(){
            this.pageActive = false
            if (this.loadTimer > 0) {
                clearTimeout(this.loadTimer)
                this.loadTimer = 0
            }
        }, __ins);
    }
    open var applySettings = ::gen_applySettings_fn
    open fun gen_applySettings_fn(nextSettings: SettingsState) {
        this.receiveApply = nextSettings.receiveApply
        this.emailPush = nextSettings.emailPush
    }
    open var buildSettingsState = ::gen_buildSettingsState_fn
    open fun gen_buildSettingsState_fn(): SettingsState {
        return SettingsState(receiveApply = this.receiveApply == true, emailPush = this.emailPush == true)
    }
    open var scheduleLoadSettings = ::gen_scheduleLoadSettings_fn
    open fun gen_scheduleLoadSettings_fn() {
        if (!this.pageReady || !this.pageActive) {
            return
        }
        if (this.loadTimer > 0) {
            clearTimeout(this.loadTimer)
        }
        this.loadTimer = setTimeout(fun(){
            this.loadTimer = 0
            this.loadSettings()
        }, 120)
    }
    open var loadSettings = ::gen_loadSettings_fn
    open fun gen_loadSettings_fn() {
        if (this.isLoadingSettings || !this.pageActive) {
            return
        }
        // Responses belonging to an older request are ignored
        val requestId = this.requestSerial + 1
        this.requestSerial = requestId
        this.isLoadingSettings = true
        fetchAppConfig(fun(config: AppConfig){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            this.isLoadingSettings = false
            console.log(config)
            this.applySettings(mapConfigToSettings(config))
        }, fun(message: String){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            this.isLoadingSettings = false
            showToast(ShowToastOptions(title = message, icon = "none"))
        })
    }
    open var handleReceiveApplyChange = ::gen_handleReceiveApplyChange_fn
    open fun gen_handleReceiveApplyChange_fn(event: UniSwitchChangeEvent) {
        this.handleToggle("receiveApply", event.detail.value == true)
    }
    open var handleEmailPushChange = ::gen_handleEmailPushChange_fn
    open fun gen_handleEmailPushChange_fn(event: UniSwitchChangeEvent) {
        this.handleToggle("emailPush", event.detail.value == true)
    }
    open var handleToggle = ::gen_handleToggle_fn
    open fun gen_handleToggle_fn(key: String, nextValue: Boolean) {
        if (this.isSavingSettings) {
            return
        }
        val previousValue = if (key == "receiveApply") {
            this.receiveApply == true
        } else {
            this.emailPush == true
        }
        if (key == "receiveApply") {
            this.receiveApply = nextValue
        } else {
            this.emailPush = nextValue
        }
        this.isSavingSettings = true
        saveAppConfig(mapSettingsToConfig(this.buildSettingsState()), fun(){
            this.isSavingSettings = false
            showToast(ShowToastOptions(title = if (nextValue) "已开启" else "已关闭", icon = "success"))
        }, fun(message: String){
            this.isSavingSettings = false
            if (key == "receiveApply") {
                this.receiveApply = previousValue
            } else {
                this.emailPush = previousValue
            }
            showToast(ShowToastOptions(title = message, icon = "none"))
        })
    }
    open var receiveApply: Any? by `$data`
    open var emailPush: Any? by `$data`
    open var isLoadingSettings: Boolean by `$data`
    open var isSavingSettings: Boolean by `$data`
    open var pageReady: Boolean by `$data`
    open var pageActive: Boolean by `$data`
    open var loadTimer: Number by `$data`
    open var requestSerial: Number by `$data`
    override fun data(): Map<String, Any?> {
        val defaults: SettingsState = createDefaultSettings()
        return _uM("receiveApply" to defaults.receiveApply, "emailPush" to defaults.emailPush, "isLoadingSettings" to false, "isSavingSettings" to false, "pageReady" to false, "pageActive" to true, "loadTimer" to 0, "requestSerial" to 0)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_switch = resolveComponent("switch")
        return _cE("view", _uM("class" to "settings-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "settings-main"), _uA(
                _cE("scroll-view", _uM("class" to "settings-scroll", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "settings-content"), _uA(
                        _cE("view", _uM("class" to "settings-card"), _uA(
                            _cE("view", _uM("class" to "setting-item"), _uA(
                                _cE("text", _uM("class" to "setting-title"), "接收交流申请"),
                                _cV(_component_switch, _uM("class" to "toggle", "activeBackgroundColor" to "#1890b3", "checked" to (this.receiveApply == true), "onChange" to this.handleReceiveApplyChange), null, 8, _uA(
                                    "checked",
                                    "onChange"
                                ))
                            )),
                            _cE("view", _uM("class" to "setting-item"), _uA(
                                _cE("view", _uM("class" to "setting-left"), _uA(
                                    _cE("text", _uM("class" to "setting-title"), "向邮箱推送订阅的讲座"),
                                    _cE("text", _uM("class" to "vip-tag bgb-vip-tag"), "VIP")
                                )),
                                _cV(_component_switch, _uM("class" to "toggle", "activeBackgroundColor" to "#1890b3", "checked" to (this.emailPush == true), "onChange" to this.handleEmailPushChange), null, 8, _uA(
                                    "checked",
                                    "onChange"
                                ))
                            ))
                        ))
                    ))
                ))
            ))
        ))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("settings-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "settings-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "settings-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "settings-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "settings-card" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "display" to "flex", "flexDirection" to "column")), "setting-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "40rpx")), "setting-left" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "setting-title" to _pS(_uM("marginRight" to "15rpx", "fontSize" to "34rpx", "color" to "#333333")), "toggle" to _pS(_uM("transform" to "scale(0.9)")))
            }
    }
}
