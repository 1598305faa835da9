package uni.UNI22F660C

import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAboutAbout : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            setNavigationBarTitle(SetNavigationBarTitleOptions(title = getH5PageTitle("about")))
            ensureH5PageConfig(fun(config: H5PageConfig?, error: String){
                // The config may arrive after the page has been unloaded
                if (!this.pageActive) {
                    return
                }
                if (config == null) {
                    this.loadingText = if (error != "") error else "关于我们加载失败"
                    return
                }
                val url = getH5PageUrl(config, "about")
                if (url == "") {
                    this.loadingText = "关于我们地址未配置"
                    return
                }
                this.pageUrl = url
            })
        }, __ins)
        onUnload(fun(){
            this.pageActive = false
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_web_view = resolveComponent("web-view")
        return _cE("view", _uM("class" to "about-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "about-main"), _uA(
                if (_ctx.pageUrl != "") {
                    _cV(_component_web_view, _uM("key" to 0, "class" to "about-web", "src" to _ctx.pageUrl), null, 8, _uA(
                        "src"
                    ))
                } else {
                    _cE("view", _uM("key" to 1, "class" to "about-loading"), _uA(
                        _cE("text", _uM("class" to "about-loading-text"), _tD(_ctx.loadingText), 1)
                    ))
                }
            )),
            _cE("view", _uM("class" to "about-footer"), _uA(
                _cE("text", _uM("class" to "version-text"), "当前版本 v" + _tD(_ctx.currentVersion), 1),
                _cE("button", _uM("class" to "bgb-btn", "onClick" to _ctx.checkUpdate), "检查更新", 8, _uA(
                    "onClick"
                ))
            ))
        ))
    }
    open var pageUrl: String by `$data`
    open var loadingText: String by `$data`
    open var currentVersion: String by `$data`
    open var isCheckingUpdate: Boolean by `$data`
    open var pageActive: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("pageUrl" to "", "loadingText" to "正在加载关于我们...", "currentVersion" to UniAppConfig().versionName, "isCheckingUpdate" to false, "pageActive" to true)
    }
    open var checkUpdate = ::gen_checkUpdate_fn
    open fun gen_checkUpdate_fn() {
        if (this.isCheckingUpdate) {
            return
        }
        this.isCheckingUpdate = true
        fetchUpgradeInfo(this.currentVersion, getUpgradePlatform__1(), fun(info: UpgradeInfo){
            this.isCheckingUpdate = false
            if (!this.pageActive) {
                return
            }
            if (!info.isUpgrade) {
                uni_showToast(ShowToastOptions(title = "已是最新版本", icon = "none"))
                return
            }
            uni_showModal(ShowModalOptions(title = "发现新版本", content = "v" + info.appVersion + "\n" + info.description, confirmText = "立即更新", success = fun(res: UniShowModalResult){
                if (res.confirm && !openExternalUrl(info.androidDownloadUrl)) {
                    uni_showToast(ShowToastOptions(title = "无法打开下载链接", icon = "none"))
                }
            }))
        }, fun(reason: String){
            this.isCheckingUpdate = false
            if (!this.pageActive) {
                return
            }
            uni_showToast(ShowToastOptions(title = reason, icon = "none"))
        })
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("about-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "about-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "about-web" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "about-loading" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "about-loading-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#666666")), "about-footer" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "version-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#535353", "marginBottom" to "20rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
