package uni.UNI22F660C

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesNoticeDetailNoticeDetail : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(option: UTSJSONObject){
            val id = option["id"] as String?
            if (id != null && id != "") {
                messageId = parseInt(id, 10)
            }
        }
        , __ins)
        onReady(fun() {
            pageReady = true
            scheduleLoadDetail()
        }
        , __ins)
        onUnload(fun() {
            pageActive = false
            if (loadTimer > 0) {
                clearTimeout(loadTimer)
                loadTimer = 0
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        with (this) {
            return _cE("view", _uM("class" to "notice-detail-page bgb-bg"), _uA(
                _cE("view", _uM("class" to "notice-detail-main"), _uA(
                    _cE("scroll-view", _uM("class" to "notice-detail-scroll", "direction" to "vertical"), _uA(
                        _cE("view", _uM("class" to "notice-detail-content"), _uA(
                            _cE("view", _uM("class" to "info-card"), _uA(
                                _cE("text", _uM("class" to "detail-title"), _tD(detail.title), 1),
                                _cE("view", _uM("class" to "detail-meta"), _uA(
                                    _cE("text", _uM("class" to "detail-time"), _tD(detail.createdAt), 1),
                                    _cE("text", _uM("class" to "detail-type"), _tD(detail.noticeTypeText), 1)
                                )),
                                _cE("view", _uM("class" to "detail-status-row"), _uA(
                                    _cE("text", _uM("class" to "detail-status-label"), "状态："),
                                    _cE("text", _uM("class" to "detail-status"), _tD(detail.statusText), 1)
                                )),
                                _cE("view", _uM("class" to "detail-content-box"), _uA(
                                    _cE("text", _uM("class" to "detail-content-text"), _tD(detail.noticeContent), 1)
                                ))
                            ))
                        ))
                    ))
                ))
            ))
        }
    }
    open var detail: NoticeDetailState by `$data`
    open var messageId: Number by `$data`
    open var isLoadingDetail: Boolean by `$data`
    open var pageReady: Boolean by `$data`
    open var pageActive: Boolean by `$data`
    open var loadTimer: Number by `$data`
    open var requestSerial: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("detail" to createDefaultDetail(), "messageId" to 0, "isLoadingDetail" to false, "pageReady" to false, "pageActive" to true, "loadTimer" to 0, "requestSerial" to 0)
    }
    open var scheduleLoadDetail = ::gen_scheduleLoadDetail_fn
    open fun gen_scheduleLoadDetail_fn() {
        if (!pageReady || !pageActive || messageId <= 0) {
            return
        }
        if (loadTimer > 0) {
            clearTimeout(loadTimer)
        }
        loadTimer = setTimeout(fun(){
            loadTimer = 0
            loadDetail()
        }
        , 120)
    }
    open var loadDetail = ::gen_loadDetail_fn
    open fun gen_loadDetail_fn() {
        if (isLoadingDetail || !pageActive || messageId <= 0) {
            return
        }
        val requestId = requestSerial + 1
        requestSerial = requestId
        isLoadingDetail = true
        fetchMessageDetail(messageId, fun(item: MessageDetailItem) {
            // Ignore responses of superseded requests or after the page was unloaded
            if (!pageActive || !numberEquals(requestId, requestSerial)) {
                return
            }
            isLoadingDetail = false
            detail = mapDetail(item)
        }
        , fun(errMsg: String) {
            if (!pageActive || !numberEquals(requestId, requestSerial)) {
                return
            }
            isLoadingDetail = false
            detail = createDefaultDetail()
            showToast(ShowToastOptions(title = errMsg, icon = "none"))
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("notice-detail-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "notice-detail-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "notice-detail-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "notice-detail-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "info-card" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "detail-title" to _pS(_uM("fontSize" to "36rpx", "color" to "#333333", "lineHeight" to 1.5, "marginBottom" to "20rpx")), "detail-meta" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "20rpx")), "detail-time" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999", "marginRight" to "20rpx")), "detail-type" to _pS(_uM("fontSize" to "26rpx", "color" to "#187a8f")), "detail-status-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "30rpx")), "detail-status-label" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666")), "detail-status" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333")), "detail-content-box" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.6)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "detail-content-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#333333", "lineHeight" to 1.8)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
