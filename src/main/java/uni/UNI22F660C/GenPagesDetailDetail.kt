package uni.UNI22F660C

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesDetailDetail : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            val value = options["titleHash"]
            if (value != null && value != "") {
                this.titleHash = value
            }
        }, __ins)
        onReady(fun(){
            this.pageReady = true
            this.scheduleLoadDetail()
        }, __ins)
        onUnload(fun(){
            this.pageActive = false
            if (this.loadTimer > 0) {
                clearTimeout(this.loadTimer)
                this.loadTimer = 0
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "detail-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "detail-main"), _uA(
                _cE("scroll-view", _uM("class" to "detail-scroll", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "detail-content"), _uA(
                        _cE("view", _uM("class" to "info-card"), _uA(
                            _cE("text", _uM("class" to "detail-title"), _tD(_ctx.detail.title), 1),
                            _cE("view", _uM("class" to "tag-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.detail.keywords, fun(tagText, __key, __index, _cached): Any {
                                    return _cE("text", _uM("class" to "bgb-tag", "key" to __key), _tD(tagText), 1)
                                }), 128)
                            )),
                            _cE("view", _uM("class" to "info-row"), _uA(
                                _cE("text", _uM("class" to "info-label"), "时间："),
                                _cE("text", _uM("class" to "info-text"), _tD(_ctx.detail.time), 1)
                            )),
                            _cE("view", _uM("class" to "info-row"), _uA(
                                _cE("text", _uM("class" to "info-label"), "地点："),
                                _cE("text", _uM("class" to "info-text"), _tD(_ctx.detail.location), 1)
                            )),
                            _cE("view", _uM("class" to "info-row"), _uA(
                                _cE("text", _uM("class" to "info-label"), "主讲人："),
                                _cE("text", _uM("class" to "info-text"), _tD(_ctx.detail.speaker), 1)
                            )),
                            _cE("view", _uM("class" to "info-row"), _uA(
                                _cE("text", _uM("class" to "info-label"), "学科："),
                                _cE("text", _uM("class" to "info-text"), _tD(_ctx.detail.subject), 1)
                            )),
                            _cE("view", _uM("class" to "info-row"), _uA(
                                _cE("text", _uM("class" to "info-label"), "类型："),
                                _cE("text", _uM("class" to "info-text"), _tD(_ctx.detail.lectureTypeText), 1)
                            )),
                            if (_ctx.detail.onlineAddress != "") {
                                _cE("view", _uM("key" to 0, "class" to "info-row"), _uA(
                                    _cE("text", _uM("class" to "info-label"), "线上地址："),
                                    _cE("text", _uM("class" to "info-text"), _tD(_ctx.detail.onlineAddress), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "attend-row"), _uA(
                                _cE("button", _uM("class" to "bgb-btn attend-btn", "onClick" to _ctx.handleAttend), "意向参加", 8, _uA(
                                    "onClick"
                                )),
                                if (isTrue(_ctx.isAttended)) {
                                    _cE("text", _uM("key" to 0, "class" to "attend-status"), "已标记意向")
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("text", _uM("class" to "attend-link", "onClick" to _ctx.goToAttendList), "意向参加人员", 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "info-card"), _uA(
                            _cE("text", _uM("class" to "section-title"), "讲座摘要"),
                            _cE("text", _uM("class" to "section-text"), _tD(_ctx.detail.summary), 1),
                            _cE("text", _uM("class" to "section-title"), "讲者介绍"),
                            _cE("text", _uM("class" to "section-text"), _tD(_ctx.detail.speakerIntroduction), 1),
                            _cE("text", _uM("class" to "section-title"), "讲座介绍"),
                            _cE("text", _uM("class" to "section-text"), _tD(_ctx.detail.lectureIntroduction), 1)
                        )),
                        _cE("view", _uM("class" to "info-card"), _uA(
                            _cE("text", _uM("class" to "section-title"), "推荐讲座"),
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.recommendList, fun(item, __key, __index, _cached): Any {
                                return _cE("view", _uM("class" to "recommend-item", "key" to __key, "onClick" to fun(){
                                    _ctx.goToRecommend(item)
                                }), _uA(
                                    _cE("text", _uM("class" to "recommend-title"), _tD(item.title), 1),
                                    _cE("text", _uM("class" to "bgb-tag"), _tD(item.tag), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128),
                            if (isTrue(numberEquals(_ctx.recommendList.length, 0))) {
                                _cE("text", _uM("key" to 0, "class" to "recommend-empty"), "暂无推荐讲座")
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                ))
            ))
        ))
    }
    open var titleHash: String by `$data`
    open var detail: ReportDetail by `$data`
    open var isAttended: Boolean by `$data`
    open var recommendList: UTSArray<RecommendItem> by `$data`
    open var isLoadingDetail: Boolean by `$data`
    open var isSubmittingAttend: Boolean by `$data`
    open var pageReady: Boolean by `$data`
    open var pageActive: Boolean by `$data`
    open var loadTimer: Number by `$data`
    open var requestSerial: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("titleHash" to "", "detail" to createDefaultReportDetail(), "isAttended" to false, "recommendList" to UTSArray<RecommendItem>(), "isLoadingDetail" to false, "isSubmittingAttend" to false, "pageReady" to false, "pageActive" to true, "loadTimer" to 0, "requestSerial" to 0)
    }
    open var scheduleLoadDetail = ::gen_scheduleLoadDetail_fn
    open fun gen_scheduleLoadDetail_fn() {
        if (!this.pageReady || !this.pageActive || this.titleHash == "") {
            return
        }
        if (this.loadTimer > 0) {
            clearTimeout(this.loadTimer)
        }
        this.loadTimer = setTimeout(fun(){
            this.loadTimer = 0
            this.loadDetail()
            this.loadAttendStatus()
            this.loadRecommendList()
        }, 120)
    }
    open var loadDetail = ::gen_loadDetail_fn
    open fun gen_loadDetail_fn() {
        if (this.isLoadingDetail || !this.pageActive || this.titleHash == "") {
            return
        }
        val requestID = this.requestSerial + 1
        this.requestSerial = requestID
        this.isLoadingDetail = true
        fetchLectureDetail(this.titleHash, fun(item: LectureDetailItem){
            // Ignore responses of superseded requests or after the page was unloaded
            if (!this.pageActive || !numberEquals(requestID, this.requestSerial)) {
                return
            }
            this.isLoadingDetail = false
            this.detail = mapReportDetail(item)
        }, fun(message: String){
            if (!this.pageActive || !numberEquals(requestID, this.requestSerial)) {
                return
            }
            this.isLoadingDetail = false
            uni_showToast(ShowToastOptions(title = message, icon = "none"))
        })
    }
    open var loadAttendStatus = ::gen_loadAttendStatus_fn
    open fun gen_loadAttendStatus_fn() {
        fetchLectureAttendStatus(this.titleHash, fun(marked: Boolean){
            if (!this.pageActive) {
                return
            }
            this.isAttended = marked
        }, fun(_message: String){
            // An unknown status shows as not marked
            if (!this.pageActive) {
                return
            }
            this.isAttended = false
        })
    }
    open var loadRecommendList = ::gen_loadRecommendList_fn
    open fun gen_loadRecommendList_fn() {
        fetchRecommendLectureList(fun(list: UTSArray<RecommendLectureItem>){
            if (!this.pageActive) {
                return
            }
            val items = UTSArray<RecommendItem>()
            var i: Number = 0
            while(i < list.length){
                items.push(RecommendItem(titleHash = list[i].titleHash, title = list[i].title, tag = list[i].tag))
                i++
            }
            this.recommendList = items
        }, fun(_message: String){
            if (!this.pageActive) {
                return
            }
            this.recommendList = UTSArray<RecommendItem>()
        })
    }
    open var handleAttend = ::gen_handleAttend_fn
    open fun gen_handleAttend_fn() {
        if (this.isSubmittingAttend || this.titleHash == "") {
            return
        }
        this.isSubmittingAttend = true
        attendLecture(this.titleHash, fun(){
            this.isSubmittingAttend = false
            this.isAttended = true
            uni_showToast(ShowToastOptions(title = "已标记意向参加", icon = "success"))
        }, fun(message: String){
            this.isSubmittingAttend = false
            uni_showToast(ShowToastOptions(title = message, icon = "none"))
        })
    }
    open var goToAttendList = ::gen_goToAttendList_fn
    open fun gen_goToAttendList_fn() {
        if (this.titleHash == "") {
            return
        }
        uni_navigateTo(NavigateToOptions(url = "/pages/attend-list/attend-list?titleHash=" + encodeURIComponent(this.titleHash)))
    }
    open var goToRecommend = ::gen_goToRecommend_fn
    open fun gen_goToRecommend_fn(item: RecommendItem) {
        uni_navigateTo(NavigateToOptions(url = "/pages/detail/detail?titleHash=" + encodeURIComponent(item.titleHash)))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("detail-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "detail-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "detail-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "detail-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "info-card" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "marginBottom" to "30rpx")), "detail-title" to _pS(_uM("fontSize" to "36rpx", "color" to "#333333", "lineHeight" to 1.5, "marginBottom" to "20rpx")), "tag-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to "20rpx")), "info-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "12rpx")), "info-label" to _pS(_uM("fontSize" to "26rpx", "color" to "#666666")), "info-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#333333")), "attend-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to "20rpx")), "attend-btn" to _pS(_uM("fontSize" to "28rpx")), "attend-status" to _pS(_uM("fontSize" to "26rpx", "color" to "#00ab52")), "attend-link" to _pS(_uM("fontSize" to "28rpx", "color" to "#187a8f")), "section-title" to _pS(_uM("fontSize" to "30rpx", "color" to "#187a8f", "marginBottom" to "12rpx")), "section-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333", "lineHeight" to 1.6, "marginBottom" to "24rpx")), "recommend-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(213,213,213,0.5)")), "recommend-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "20rpx")), "recommend-empty" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
