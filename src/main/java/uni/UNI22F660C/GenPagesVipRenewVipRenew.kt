package uni.UNI22F660C

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.inc
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesVipRenewVipRenew : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onReady(fun(){
            this.pageReady = true
            this.scheduleLoadPlans()
        }
        , __ins)
        onUnload(fun(){
            this.pageActive = false
            if (this.loadTimer > 0) {
                clearTimeout(this.loadTimer)
                this.loadTimer = 0
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "vip-renew-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "vip-renew-main"), _uA(
                _cE("scroll-view", _uM("class" to "vip-renew-scroll", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "vip-renew-content"), _uA(
                        _cE("view", _uM("class" to "content-card"), _uA(
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("text", _uM("class" to "section-title"), "选择套餐"),
                                _cE("view", _uM("class" to "plan-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.planList, fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "plan-item", "key" to index, "onClick" to fun(){
                                            _ctx.togglePlan(item.id)
                                        }
                                        ), _uA(
                                            _cE("view", _uM("class" to _nC(if (item.checked) {
                                                "checkbox checked"
                                            } else {
                                                "checkbox"
                                            }
                                            )), _uA(
                                                if (isTrue(item.checked)) {
                                                    _cE("text", _uM("key" to 0, "class" to "check-icon"), "✓")
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ), 2),
                                            _cE("view", _uM("class" to "plan-info"), _uA(
                                                _cE("text", _uM("class" to "plan-name"), _tD(item.durationText), 1),
                                                _cE("text", _uM("class" to "plan-price"), "¥ " + _tD(item.price), 1)
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }), 128),
                                    if (isTrue(numberEquals(_ctx.planList.length, 0) && !_ctx.isLoadingPlans)) {
                                        _cE("view", _uM("key" to 0, "class" to "plan-empty"), _uA(
                                            _cE("text", _uM("class" to "plan-empty-text"), "暂无可购买套餐")
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("text", _uM("class" to "section-title"), "选择支付方式"),
                                _cE("view", _uM("class" to "pay-methods"), _uA(
                                    _cE("view", _uM("class" to "pay-item", "onClick" to fun(){
                                        _ctx.togglePay("alipay")
                                    }
                                    ), _uA(
                                        _cE("image", _uM("class" to "pay-icon", "src" to "/static/alipay.png", "mode" to "aspectFit")),
                                        _cE("view", _uM("class" to _nC(if (_ctx.payMethods.alipay) {
                                            "checkbox checked"
                                        } else {
                                            "checkbox"
                                        }
                                        )), _uA(
                                            if (isTrue(_ctx.payMethods.alipay)) {
                                                _cE("text", _uM("key" to 0, "class" to "check-icon"), "✓")
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 2),
                                        _cE("text", _uM("class" to "pay-name"), "支付宝")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "pay-item", "onClick" to fun(){
                                        _ctx.togglePay("wechat")
                                    }
                                    ), _uA(
                                        _cE("image", _uM("class" to "pay-icon", "src" to "/static/wechat.png", "mode" to "aspectFit")),
                                        _cE("view", _uM("class" to _nC(if (_ctx.payMethods.wechat) {
                                            "checkbox checked"
                                        } else {
                                            "checkbox"
                                        }
                                        )), _uA(
                                            if (isTrue(_ctx.payMethods.wechat)) {
                                                _cE("text", _uM("key" to 0, "class" to "check-icon"), "✓")
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 2),
                                        _cE("text", _uM("class" to "pay-name"), "微信")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "pay-section"), _uA(
                                _cE("text", _uM("class" to "total-price"), "¥ " + _tD(_ctx.selectedPrice), 1),
                                _cE("button", _uM("class" to "bgb-btn", "onClick" to _ctx.handlePay, "disabled" to numberEquals(_ctx.selectedPlanId, 0)), "支付", 8, _uA(
                                    "onClick",
                                    "disabled"
                                )),
                                _cE("text", _uM("class" to "rights-link", "onClick" to _ctx.navigateToVipAgreement), "赞助协议", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "rights-link", "onClick" to _ctx.showRights), "会员权益", 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    ))
                ))
            ))
        ))
    }
    open var planList: UTSArray<PlanItem> by `$data`
    open var payMethods: PayMethods by `$data`
    open var selectedPlanId: Number by `$data`
    open var selectedPrice: String by `$data`
    open var isLoadingPlans: Boolean by `$data`
    open var pageReady: Boolean by `$data`
    open var pageActive: Boolean by `$data`
    open var loadTimer: Number by `$data`
    open var requestSerial: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("planList" to UTSArray<PlanItem>(), "payMethods" to PayMethods(true, false), "selectedPlanId" to 0, "selectedPrice" to "0.00", "isLoadingPlans" to false, "pageReady" to false, "pageActive" to true, "loadTimer" to 0, "requestSerial" to 0)
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        navigateBack(null)
    }
    open var scheduleLoadPlans = ::gen_scheduleLoadPlans_fn
    open fun gen_scheduleLoadPlans_fn() {
        if (!this.pageReady || !this.pageActive) {
            return
        }
        if (this.loadTimer > 0) {
            clearTimeout(this.loadTimer)
        }
        this.loadTimer = setTimeout(fun(){
            this.loadTimer = 0
            this.loadPlanList()
        }
        , 80)
    }
    open var applyPlanList = ::gen_applyPlanList_fn
    open fun gen_applyPlanList_fn(list: UTSArray<PlanItem>) {
        this.planList = list
        if (this.planList.length > 0) {
            this.selectPlan(this.planList[0].id)
        } else {
            this.selectedPlanId = 0
            this.selectedPrice = "0.00"
        }
    }
    open var loadPlanList = ::gen_loadPlanList_fn
    open fun gen_loadPlanList_fn() {
        if (this.isLoadingPlans || !this.pageActive) {
            return
        }
        val serial = this.requestSerial + 1
        this.requestSerial = serial
        this.isLoadingPlans = true
        fetchMembershipPlans(fun(memberships){
            // Ignore results after unload or from a superseded request
            if (!this.pageActive || !numberEquals(serial, this.requestSerial)) {
                return
            }
            this.isLoadingPlans = false
            this.applyPlanList(this.mapPlanList(memberships))
        }
        , fun(message){
            if (!this.pageActive || !numberEquals(serial, this.requestSerial)) {
                return
            }
            this.isLoadingPlans = false
            this.applyPlanList(UTSArray<PlanItem>())
            showToast(ShowToastOptions(message, "none"))
        }
        )
    }
    open var mapPlanList = ::gen_mapPlanList_fn
    open fun gen_mapPlanList_fn(list: UTSArray<MembershipPlanItem>): UTSArray<PlanItem> {
        val result: UTSArray<PlanItem> = UTSArray<PlanItem>()
        var i: Number = 0
        while(i < list.length){
            val item = list[i]
            result.push(PlanItem(item.id, item.days + "天", item.days + "天会员", item.fee, false))
            i++
        }
        return result
    }
    open var selectPlan = ::gen_selectPlan_fn
    open fun gen_selectPlan_fn(planId: Number) {
        this.selectedPlanId = planId
        var i: Number = 0
        while(i < this.planList.length){
            val item = this.planList[i]
            item.checked = numberEquals(item.id, planId)
            if (item.checked) {
                this.selectedPrice = item.price
            }
            i++
        }
    }
    open var togglePlan = ::gen_togglePlan_fn
    open fun gen_togglePlan_fn(planId: Number) {
        this.selectPlan(planId)
    }
    open var togglePay = ::gen_togglePay_fn
    open fun gen_togglePay_fn(type: String) {
        if (type == "alipay") {
            this.payMethods.alipay = true
            this.payMethods.wechat = false
        } else {
            this.payMethods.alipay = false
            this.payMethods.wechat = true
        }
    }
    open var handlePay = ::gen_handlePay_fn
    open fun gen_handlePay_fn() {
        if (numberEquals(this.selectedPlanId, 0)) {
            showToast(ShowToastOptions("请先选择套餐", "none"))
            return
        }
        val payName = if (this.payMethods.alipay) {
            "支付宝"
        } else {
            "微信"
        }
        showToast(ShowToastOptions("使用" + payName + "支付 ¥" + this.selectedPrice, "none"))
    }
    open var navigateToVipAgreement = ::gen_navigateToVipAgreement_fn
    open fun gen_navigateToVipAgreement_fn() {
        navigateTo(NavigateToOptions(url = "/pages/vip-agreement/vip-agreement"))
    }
    open var showRights = ::gen_showRights_fn
    open fun gen_showRights_fn() {
        navigateTo(NavigateToOptions(url = "/pages/vip-rights/vip-rights"))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("vip-renew-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "vip-renew-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "vip-renew-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "vip-renew-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "sub-nav" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0)), "back-btn" to _pS(_uM("fontSize" to "40rpx", "color" to "#000000", "marginRight" to "30rpx")), "nav-title" to _pS(_uM("fontSize" to "36rpx", "color" to "#333333", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "transform" to "translateX(-30rpx)")), "content-card" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "section" to _pS(_uM("marginBottom" to "40rpx")), "section-title" to _pS(_uM("fontSize" to "32rpx", "color" to "#666666", "marginBottom" to "30rpx")), "plan-list" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "plan-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "20rpx")), "checkbox" to _uM("" to _uM("width" to "40rpx", "height" to "40rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#666666", "borderRightColor" to "#666666", "borderBottomColor" to "#666666", "borderLeftColor" to "#666666", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "20rpx"), ".checked" to _uM("backgroundColor" to "#187a8f", "borderTopColor" to "#187a8f", "borderRightColor" to "#187a8f", "borderBottomColor" to "#187a8f", "borderLeftColor" to "#187a8f")), "check-icon" to _pS(_uM("color" to "#ffffff", "fontSize" to "24rpx")), "plan-info" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#36bcb3", "color" to "#ffffff", "paddingTop" to "15rpx", "paddingRight" to "30rpx", "paddingBottom" to "15rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")), "plan-name" to _pS(_uM("fontSize" to "30rpx")), "plan-price" to _pS(_uM("fontSize" to "32rpx")), "plan-empty" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)), "plan-empty-text" to _pS(_uM("color" to "#666666", "fontSize" to "26rpx")), "pay-methods" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "pay-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to 0, "marginLeft" to "30rpx")), "pay-icon" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "marginRight" to "15rpx")), "pay-name" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "marginLeft" to "15rpx")), "divider" to _pS(_uM("height" to "1rpx", "backgroundColor" to "#999999", "marginTop" to "40rpx", "marginRight" to 0, "marginBottom" to "40rpx", "marginLeft" to 0)), "pay-section" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "total-price" to _pS(_uM("fontSize" to "48rpx", "color" to "#000000", "marginBottom" to "30rpx")), "pay-btn" to _pS(_uM("width" to "70%", "height" to "90rpx", "backgroundColor" to "#187a8f", "color" to "#ffffff", "fontSize" to "34rpx", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")), "rights-link" to _pS(_uM("fontSize" to "28rpx", "marginTop" to "30rpx", "color" to "#187a8f")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
