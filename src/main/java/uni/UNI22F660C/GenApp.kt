package uni.UNI22F660C

import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenApp : BaseApp {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        /**
         * Installs the launch hook: the route guard first, then the H5 page preload, then the
         * privacy consent dialog on a first launch.
         */
        fun setup(__props: GenApp): Any? {
            onLaunch(fun(_: OnLaunchOptions) {
                setupRouterGuard()
                preloadH5Pages()
                showPrivacyConsentIfNeeded()
            }, __props.`$`)
            return null
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("bgb-bg" to _pS(_uM("backgroundColor" to "#F8F8F8")), "bgb-btn" to _pS(_uM("backgroundColor" to "#1890b3", "color" to "#ffffff", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")), "bgb-tag" to _pS(_uM("backgroundColor" to "#e6f5f5", "color" to "#1b88a1", "fontSize" to "24rpx", "paddingTop" to "4rpx", "paddingRight" to "12rpx", "paddingBottom" to "4rpx", "paddingLeft" to "12rpx")), "bgb-vip-tag" to _pS(_uM("backgroundColor" to "#f5c26b", "color" to "#5a3a00", "fontSize" to "24rpx")), "bgb-form-label-required" to _pS(_uM("color" to "#e54d42")), "plain" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0)))
            }
    }
}
