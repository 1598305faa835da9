package uni.UNI22F660C

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.parseInt
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesChatDetailChatDetail : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer){
        onLoad(fun(options: OnLoadOptions){
            val applyId = options["applyId"]
            val user = options["user"]
            val lectureTitle = options["lectureTitle"]
            val contactContent = options["contactContent"]
            val status = options["status"]
            this.applyDetail.applyId = if (applyId != null && applyId != "") parseInt(applyId, 10) else 0
            this.applyDetail.user = if (user == null || user == "") "未知用户" else user
            this.applyDetail.lectureTitle = if (lectureTitle == null || lectureTitle == "") "未知讲座" else lectureTitle
            this.applyDetail.contactContent = if (contactContent == null || contactContent == "") "暂无联系方式" else contactContent
            this.applyDetail.status = status ?: ""
            this.applyDetail.statusText = mapStatusText(this.applyDetail.status)
            // Only a valid application that is neither accepted nor rejected can still be handled
            this.canHandle = this.applyDetail.status != "accept" && this.applyDetail.status != "reject" && this.applyDetail.applyId > 0
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "chat-detail-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "chat-detail-main"), _uA(
                _cE("scroll-view", _uM("class" to "chat-detail-scroll", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "chat-detail-content"), _uA(
                        _cE("view", _uM("class" to "info-card"), _uA(
                            _cE("view", _uM("class" to "info-section"), _uA(
                                _cE("text", _uM("class" to "section-title"), "申请人"),
                                _cE("text", _uM("class" to "info-content"), _tD(_ctx.applyDetail.user), 1)
                            )),
                            _cE("view", _uM("class" to "info-section"), _uA(
                                _cE("text", _uM("class" to "section-title"), "讲座标题"),
                                _cE("text", _uM("class" to "info-content"), _tD(_ctx.applyDetail.lectureTitle), 1)
                            )),
                            _cE("view", _uM("class" to "info-section"), _uA(
                                _cE("text", _uM("class" to "section-title"), "联系方式"),
                                _cE("text", _uM("class" to "info-content"), _tD(_ctx.applyDetail.contactContent), 1)
                            )),
                            _cE("view", _uM("class" to "info-section"), _uA(
                                _cE("text", _uM("class" to "section-title"), "当前状态"),
                                _cE("text", _uM("class" to "info-content"), _tD(_ctx.applyDetail.statusText), 1)
                            ))
                        )),
                        if (isTrue(_ctx.canHandle)) {
                            _cE("view", _uM("key" to 0, "class" to "btn-container"), _uA(
                                _cE("button", _uM("class" to "bgb-btn", "onClick" to fun(){
                                    _ctx.handleAction("accept")
                                }), "同意交换", 8, _uA(
                                    "onClick"
                                )),
                                _cE("button", _uM("class" to "reject-btn", "onClick" to fun(){
                                    _ctx.handleAction("reject")
                                }), "拒绝交换", 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            ))
        ))
    }
    open var applyDetail: ApplyDetailState by `$data`
    open var canHandle: Boolean by `$data`
    open var isSubmitting: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("applyDetail" to createDefaultApplyDetail(), "canHandle" to false, "isSubmitting" to false)
    }
    open var handleAction = ::gen_handleAction_fn
    open fun gen_handleAction_fn(action: String): Unit {
        if (this.isSubmitting || this.applyDetail.applyId <= 0) {
            return
        }
        this.isSubmitting = true
        setChatApplyAction(this.applyDetail.applyId, action, fun(){
            this.isSubmitting = false
            this.applyDetail.status = action
            this.applyDetail.statusText = mapStatusText(action)
            this.canHandle = false
            uni_showToast(ShowToastOptions(title = if (action == "accept") {
                "已同意交换"
            } else {
                "已拒绝交换"
            }, icon = "success"))
        }, fun(msg: String){
            this.isSubmitting = false
            uni_showToast(ShowToastOptions(title = msg, icon = "none"))
        })
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("chat-detail-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "chat-detail-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "chat-detail-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "chat-detail-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "info-card" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "marginBottom" to "40rpx")), "info-section" to _pS(_uM("marginBottom" to "30rpx")), "section-title" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "marginBottom" to "16rpx")), "info-content" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333", "lineHeight" to 1.7)), "btn-container" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "reject-btn" to _pS(_uM("marginTop" to "20rpx", "backgroundColor" to "#ffffff", "color" to "#a94442", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#a94442", "borderRightColor" to "#a94442", "borderBottomColor" to "#a94442", "borderLeftColor" to "#a94442")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
