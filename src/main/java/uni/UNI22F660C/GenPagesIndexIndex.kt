package uni.UNI22F660C

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIndexIndex : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onReady(fun(){
            this.pageReady = true
            this.scheduleLoadLectures()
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
        return _cE("view", _uM("class" to "index-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "index-main"), _uA(
                _cE("scroll-view", _uM("class" to "index-scroll", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "index-content"), _uA(
                        _cE("view", _uM("class" to "search-bar"), _uA(
                            _cE("input", _uM("class" to "search-input", "modelValue" to _ctx.keyword, "onInput" to fun(`$event`: UniInputEvent){
                                _ctx.keyword = `$event`.detail.value
                            }, "placeholder" to "搜索讲座关键词", "onConfirm" to _ctx.handleSearch), null, 40, _uA(
                                "modelValue",
                                "onInput",
                                "onConfirm"
                            )),
                            _cE("text", _uM("class" to "search-icon", "onClick" to _ctx.handleSearch), "搜索", 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "tab-bar"), _uA(
                            _cE("text", _uM("class" to _nC(if (_ctx.activeTab == "latest") "tab-item tab-active" else "tab-item"), "onClick" to fun(){
                                _ctx.changeTab("latest")
                            }), "最新", 10, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("class" to _nC(if (_ctx.activeTab == "hottest") "tab-item tab-active" else "tab-item"), "onClick" to fun(){
                                _ctx.changeTab("hottest")
                            }), "最热", 10, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("class" to _nC(if (_ctx.activeTab == "online") "tab-item tab-active" else "tab-item"), "onClick" to fun(){
                                _ctx.changeTab("online")
                            }), "线上", 10, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "report-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.lectureList, fun(item, __key, __index, _cached): Any {
                                return _cE("view", _uM("class" to "report-item", "key" to __key, "onClick" to fun(){
                                    _ctx.goToDetail(item)
                                }), _uA(
                                    _cE("text", _uM("class" to "report-title"), _tD(item.title), 1),
                                    _cE("view", _uM("class" to "report-info"), _uA(
                                        _cE("text", _uM("class" to "info-label"), "关键词："),
                                        _cE(Fragment, null, RenderHelpers.renderList(item.tags, fun(tagText, ____key, __index, _cached): Any {
                                            return _cE("text", _uM("class" to "info-tags", "key" to ____key), _tD(tagText), 1)
                                        }), 128)
                                    )),
                                    _cE("view", _uM("class" to "report-info"), _uA(
                                        _cE("text", _uM("class" to "info-label"), "时 间："),
                                        _cE("text", _uM("class" to "info-text"), _tD(item.time), 1)
                                    )),
                                    _cE("view", _uM("class" to "report-info"), _uA(
                                        _cE("text", _uM("class" to "info-label"), "地 点："),
                                        _cE("text", _uM("class" to "info-text"), _tD(item.location), 1)
                                    )),
                                    _cE("view", _uM("class" to "report-info"), _uA(
                                        _cE("text", _uM("class" to "info-label"), "浏 览："),
                                        _cE("text", _uM("class" to "info-text"), _tD(item.viewCount), 1)
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128),
                            if (isTrue(numberEquals(_ctx.lectureList.length, 0) && !_ctx.isLoading)) {
                                _cE("view", _uM("key" to 0, "class" to "report-empty"), _uA(
                                    _cE("text", _uM("class" to "report-empty-text"), "暂无讲座")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        if (isTrue(_ctx.hasMore)) {
                            _cE("view", _uM("key" to 0, "class" to "load-more", "onClick" to _ctx.loadMore), _uA(
                                _cE("text", _uM("class" to "more-text"), "加载更多")
                            ), 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "load-more"), _uA(
                                _cE("text", _uM("class" to "no-more-text"), "没有更多了")
                            ))
                        }
                    ))
                ))
            ))
        ))
    }
    open var keyword: String by `$data`
    open var activeTab: String by `$data`
    open var lectureList: UTSArray<HomeLectureItem> by `$data`
    open var currentPage: Number by `$data`
    open var hasMore: Boolean by `$data`
    open var isLoading: Boolean by `$data`
    open var pageReady: Boolean by `$data`
    open var pageActive: Boolean by `$data`
    open var loadTimer: Number by `$data`
    open var requestSerial: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("keyword" to "", "activeTab" to "latest", "lectureList" to UTSArray<HomeLectureItem>(), "currentPage" to 1, "hasMore" to true, "isLoading" to false, "pageReady" to false, "pageActive" to true, "loadTimer" to 0, "requestSerial" to 0)
    }
    open var scheduleLoadLectures = ::gen_scheduleLoadLectures_fn
    open fun gen_scheduleLoadLectures_fn() {
        if (!this.pageReady || !this.pageActive) {
            return
        }
        if (this.loadTimer > 0) {
            clearTimeout(this.loadTimer)
        }
        this.loadTimer = setTimeout(fun(){
            this.loadTimer = 0
            this.loadLectures(1)
        }, 120)
    }
    open var loadLectures = ::gen_loadLectures_fn
    open fun gen_loadLectures_fn(page: Number) {
        if (!this.pageActive) {
            return
        }
        val requestID = this.requestSerial + 1
        this.requestSerial = requestID
        this.isLoading = true
        fetchLectureList(page, mapTabToOrderBy(this.activeTab), fun(list: UTSArray<HomeLectureItem>){
            // Responses of a superseded request (older page or tab) are ignored
            if (!this.pageActive || !numberEquals(requestID, this.requestSerial)) {
                return
            }
            this.isLoading = false
            this.currentPage = page
            this.hasMore = list.length > 0
            if (numberEquals(page, 1)) {
                this.lectureList = list
                return
            }
            val merged = UTSArray<HomeLectureItem>()
            var i: Number = 0
            while(i < this.lectureList.length){
                merged.push(this.lectureList[i])
                i++
            }
            i = 0
            while(i < list.length){
                merged.push(list[i])
                i++
            }
            this.lectureList = merged
        }, fun(message: String){
            if (!this.pageActive || !numberEquals(requestID, this.requestSerial)) {
                return
            }
            this.isLoading = false
            if (numberEquals(page, 1)) {
                this.lectureList = UTSArray<HomeLectureItem>()
            }
            uni_showToast(ShowToastOptions(title = message, icon = "none"))
        })
    }
    open var loadMore = ::gen_loadMore_fn
    open fun gen_loadMore_fn() {
        if (this.isLoading || !this.hasMore) {
            return
        }
        this.loadLectures(this.currentPage + 1)
    }
    open var changeTab = ::gen_changeTab_fn
    open fun gen_changeTab_fn(tab: String) {
        if (this.activeTab == tab) {
            return
        }
        this.activeTab = tab
        this.currentPage = 1
        this.hasMore = true
        this.loadLectures(1)
    }
    open var handleSearch = ::gen_handleSearch_fn
    open fun gen_handleSearch_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/search/search?keyword=" + encodeURIComponent(this.keyword)))
    }
    open var goToDetail = ::gen_goToDetail_fn
    open fun gen_goToDetail_fn(item: HomeLectureItem) {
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
                return _uM("index-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "index-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "index-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "index-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "search-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#f0eef6", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "marginBottom" to "30rpx")), "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "color" to "#333333")), "search-icon" to _pS(_uM("fontSize" to "30rpx", "color" to "#187a8f", "marginLeft" to "20rpx")), "tab-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginBottom" to "20rpx")), "tab-item" to _pS(_uM("fontSize" to "30rpx", "color" to "#666666", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "tab-active" to _pS(_uM("color" to "#187a8f", "borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#187a8f")), "report-list" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "minHeight" to "240rpx")), "report-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "report-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#464646", "marginBottom" to "15rpx", "lineHeight" to 1.4)), "report-info" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "10rpx")), "info-label" to _pS(_uM("fontSize" to "24rpx", "color" to "#666666", "width" to "100rpx", "textAlign" to "right")), "info-tags" to _pS(_uM("fontSize" to "24rpx", "color" to "#333333", "marginRight" to "20rpx")), "info-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#333333")), "report-empty" to _pS(_uM("paddingTop" to "60rpx", "paddingRight" to 0, "paddingBottom" to "60rpx", "paddingLeft" to 0)), "report-empty-text" to _pS(_uM("textAlign" to "center", "color" to "#999999", "fontSize" to "28rpx")), "load-more" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0)), "more-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#1890b3", "textAlign" to "center")), "no-more-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
