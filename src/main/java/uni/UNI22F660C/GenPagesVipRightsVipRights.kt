package uni.UNI22F660C

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.reflect.KFunction

open class GenPagesVipRightsVipRights : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){}
    open var rightsList: UTSArray<RightItem> by `$data`
    open var goBack: KFunction<Unit> = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        navigateBack(null)
    }
    override fun `$render`(): Any {
        val _ctx = this
        this.`$`.renderCache
        return _cE("view", _uM("class" to "vip-rights-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "rights-card"), _uA(
                _cE("view", _uM("class" to "table-header"), _uA(
                    _cE("text", _uM("class" to "header-item func-col")),
                    _cE("text", _uM("class" to "header-item user-col"), "普通用户"),
                    _cE("text", _uM("class" to "header-item bgb-vip-tag"), "VIP会员")
                )),
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.rightsList, fun(item, __key, __index, _cached): Any {
                    return _cE("view", _uM("class" to "table-row", "key" to __key), _uA(
                        _cE("text", _uM("class" to "row-item func-col"), _tD(item.name), 1),
                        _cE("view", _uM("class" to "row-item user-col"), _uA(
                            if (isTrue(item.user)) {
                                _cE("text", _uM("key" to 0, "class" to "check-icon"), "✓")
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "row-item vip-col"), _uA(
                            if (isTrue(item.vip)) {
                                _cE("text", _uM("key" to 0, "class" to "check-icon"), "✓")
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                }), 128)
            ))
        ))
    }
    override fun data(): Map<String, Any> {
        return _uM("rightsList" to _uA(
            RightItem(name = "报告讲座查看", user = true, vip = true),
            RightItem(name = "报告讲座检索", user = true, vip = true),
            RightItem(name = "接收\"交流申请\"", user = true, vip = true),
            RightItem(name = "学科订阅", user = false, vip = true),
            RightItem(name = "发起\"交流申请\"", user = false, vip = true),
            RightItem(name = "推送到邮箱", user = false, vip = true),
            RightItem(name = "三方广告屏蔽", user = false, vip = true)
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesVipRightsVipRights.styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("sub-nav" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0)), "back-btn" to _pS(_uM("fontSize" to "40rpx", "color" to "#000000", "marginRight" to "30rpx")), "nav-title" to _pS(_uM("fontSize" to "36rpx", "color" to "#333333", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "transform" to "translateX(-30rpx)")), "rights-card" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "table-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingBottom" to "20rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.5)", "marginBottom" to "20rpx")), "header-item" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "textAlign" to "center")), "func-col" to _pS(_uM("flexGrow" to 2, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "left")), "user-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "vip-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "table-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "25rpx", "paddingRight" to 0, "paddingBottom" to "25rpx", "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.3)")), "row-item" to _uM("" to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center"), ".func-col" to _uM("justifyContent" to "flex-start", "fontSize" to "32rpx", "color" to "#333333")), "check-icon" to _pS(_uM("fontSize" to "36rpx", "color" to "#000000")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
