package uni.UNI22F660C

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesChatApplyChatApply : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onReady(fun(){
            this.pageReady = true
            this.scheduleLoadList()
        }, __ins)
        onPageShow(fun(){
            // Coming back from a detail reloads the list so a settled status shows
            if (this.pageReady) {
                this.scheduleLoadList()
            }
        }, __ins)
        onUnload(fun(){
            this.pageActive = false
            if (this.loadTimer > 0) {
                clearTimeout(this.loadTimer)
                this.loadTimer = 0
            }
        }, __ins)
    }
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        with (this) {
            return _cE("view", _uM("class" to "chat-apply-page bgb-bg"), _uA(
                _cE("view", _uM("class" to "chat-apply-main"), _uA(
                    _cE("scroll-view", _uM("class" to "chat-apply-scroll", "direction" to "vertical"), _uA(
                        _cE("view", _uM("class" to "chat-apply-content"), _uA(
                            _cE("view", _uM("class" to "apply-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(this.applyList, fun(item, index, __index, _cached): Any {
                                    return _cE("view", _uM("class" to "apply-item", "key" to index, "onClick" to fun(){
                                        this.goToDetail(item)
                                    }), _uA(
                                        _cE("view", _uM("class" to "apply-info"), _uA(
                                            _cE("text", _uM("class" to "apply-user"), "来自【" + _tD(item.user) + "】的交流申请", 1),
                                            _cE("view", _uM("class" to "apply-meta"), _uA(
                                                _cE("text", _uM("class" to "apply-time"), _tD(item.lectureTitle), 1)
                                            ))
                                        )),
                                        _cE("text", _uM("class" to "arrow"), "➤")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }), 128 /* KEYED_FRAGMENT */),
                                if (isTrue(numberEquals(this.applyList.length, 0) && this.isLoadingList == false)) {
                                    _cE("view", _uM("key" to 0, "class" to "apply-empty"), _uA(
                                        _cE("text", _uM("class" to "apply-empty-text"), "暂无交流申请")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    ))
                ))
            ))
        }
    }
    open var applyList: UTSArray<ApplyItem> by `$data`
    open var isLoadingList: Boolean by `$data`
    open var pageReady: Boolean by `$data`
    open var pageActive: Boolean by `$data`
    open var loadTimer: Number by `$data`
    open var requestSerial: Number by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("applyList" to UTSArray<ApplyItem>(), "isLoadingList" to false, "pageReady" to false, "pageActive" to true, "loadTimer" to 0, "requestSerial" to 0)
    }
    open var scheduleLoadList = ::gen_scheduleLoadList_fn
    open fun gen_scheduleLoadList_fn() {
        if (this.pageReady == false || this.pageActive == false) {
            return
        }
        if (this.loadTimer > 0) {
            clearTimeout(this.loadTimer)
        }
        this.loadTimer = setTimeout(fun(){
            this.loadTimer = 0
            this.loadList()
        }, 120)
    }
    open var loadList = ::gen_loadList_fn
    open fun gen_loadList_fn() {
        if (this.isLoadingList || this.pageActive == false) {
            return
        }
        val requestId = this.requestSerial + 1
        this.requestSerial = requestId
        this.isLoadingList = true
        fetchChatApplyList(fun(res){
            if (this.pageActive == false || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            val arr = UTSArray<ApplyItem>()
            var i: Number = 0
            while(i < res.length){
                arr.push(ApplyItem(
                    id = res[i].id,
                    user = res[i].applyUserNickname,
                    lectureTitle = res[i].lectureTitle,
                    status = res[i].status,
                    contactContent = res[i].contactContent
                ))
                i++
            }
            this.isLoadingList = false
            this.applyList = arr
        }, fun(msg){
            if (this.pageActive == false || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            this.isLoadingList = false
            this.applyList = UTSArray<ApplyItem>()
            uni_showToast(ShowToastOptions(title = msg, icon = "none"))
        })
    }
    open var goToDetail = ::gen_goToDetail_fn
    open fun gen_goToDetail_fn(item: ApplyItem) {
        uni_navigateTo(NavigateToOptions(url = "/pages/chat-detail/chat-detail?" + "applyId=" + item.id.toString(10) + "&" + "user=" + encodeURIComponent(item.user) + "&" + "lectureTitle=" + encodeURIComponent(item.lectureTitle) + "&" + "contactContent=" + encodeURIComponent(item.contactContent) + "&" + "status=" + encodeURIComponent(item.status)))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("chat-apply-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "chat-apply-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "chat-apply-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "chat-apply-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "apply-list" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx")), "apply-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.5)")), "apply-info" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "apply-user" to _pS(_uM("fontSize" to "30rpx", "color" to "#535353", "marginBottom" to "8rpx")), "apply-meta" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "apply-time" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999")), "arrow" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333")), "apply-empty" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)), "apply-empty-text" to _pS(_uM("textAlign" to "center", "fontSize" to "30rpx", "color" to "#666666")))
            }
    }
}
