package uni.UNI22F660C

import io.dcloud.uniapp.extapi.setNavigationBarTitle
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesAgreementAgreement : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            setNavigationBarTitle(SetNavigationBarTitleOptions(title = getH5PageTitle("agreement")));
            ensureH5PageConfig(fun(config: H5PageConfig?, error: String){
                // The config may arrive after the page has been unloaded
                if (!this.pageActive) {
                    return;
                }
                if (config == null) {
                    this.loadingText = if (error != "") error else "用户协议加载失败";
                    return;
                }
                val url = getH5PageUrl(config, "agreement");
                if (url == "") {
                    this.loadingText = "用户协议地址未配置";
                    return;
                }
                this.pageUrl = url;
            }
            );
        }
        , __ins);
        onUnload(fun(){
            this.pageActive = false;
        }
        , __ins);
    }
    override fun `$render`(): Any? {
        with(this) {
            val _cache = this.`$`.renderCache
            val _component_web_view = resolveComponent("web-view")
            return _cE("view", _uM("class" to "web-page bgb-bg"), _uA(
                _cE("view", _uM("class" to "web-main"), _uA(
                    if (pageUrl != "") {
                        _cV(_component_web_view, _uM("key" to 0, "class" to "web-content", "src" to pageUrl), null, 8, _uA(
                            "src"
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "web-loading"), _uA(
                            _cE("text", _uM("class" to "web-loading-text"), _tD(loadingText), 1)
                        ))
                    }
                    ,
                    
                ))
                
            ));
        }
    }
    open var pageUrl: String by `$data`;
    open var loadingText: String by `$data`;
    open var pageActive: Boolean by `$data`;
    override fun data(): Map<String, Any?> {
        return _uM("pageUrl" to "", "loadingText" to "正在加载用户协议...", "pageActive" to true);
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("web-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "web-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "web-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "web-loading" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "web-loading-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#666666")));
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
