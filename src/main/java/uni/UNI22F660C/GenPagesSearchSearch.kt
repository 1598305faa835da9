package uni.UNI22F660C

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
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

open class GenPagesSearchSearch : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: UTSJSONObject){
            val keyword = options["keyword"] as String?
            if (keyword != null && keyword != "") {
                this.keyword = keyword
                this.pendingKeyword = keyword
            }
        }, __ins)
        onReady(fun(){
            this.pageReady = true
            this.scheduleFocusInput()
            this.scheduleSearch()
        }, __ins)
        onUnload(fun(){
            this.pageActive = false
            if (this.searchTimer > 0) {
                clearTimeout(this.searchTimer)
                this.searchTimer = 0
            }
        }, __ins)
    }
    override fun `$render`(): Any {
        this.`$`.renderCache
        with(this) {
            return _cE("view", _uM("class" to "search-page bgb-bg"), _uA(
                _cE("view", _uM("class" to "search-main"), _uA(
                    _cE("scroll-view", _uM("class" to "search-scroll", "direction" to "vertical"), _uA(
                        _cE("view", _uM("class" to "search-content"), _uA(
                            _cE("view", _uM("class" to "search-bar"), _uA(
                                _cE("view", _uM("class" to "search-input"), _uA(
                                    _cE("text", _uM("class" to "menu-icon"), "☰"),
                                    _cE("input", _uM("class" to "search-input-field", "modelValue" to keyword, "onInput" to fun(`$event`: UniInputEvent){
                                        keyword = `$event`.detail.value
                                    }
                                    , "placeholder" to "请输入关键词", "focus" to inputFocus, "onConfirm" to handleSearch), null, 40, _uA(
                                        "modelValue",
                                        "onInput",
                                        "focus",
                                        "onConfirm"
                                    )),
                                    _cE("text", _uM("class" to "search-icon", "onClick" to handleSearch), "🔍", 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "result-section"), _uA(
                                _cE("view", _uM("class" to "result-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(resultList, fun(item, __key, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "result-item", "key" to __key, "onClick" to fun(){
                                            this.goToDetail(item)
                                        }), _uA(
                                            _cE("text", _uM("class" to "result-title"), _tD(item.title), 1)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }), 128),
                                    if (isTrue(numberEquals(resultList.length, 0) && !isSearching)) {
                                        _cE("view", _uM("key" to 0, "class" to "result-empty"), _uA(
                                            _cE("text", _uM("class" to "result-empty-text"), "暂无搜索结果")
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "load-more", "onClick" to loadMore), _uA(
                                    _cE("text", _uM("class" to "more-text"), "重新搜索")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    ))
                ))
            ))
        }
    }
    open var keyword: String by `$data`
    open var resultList: UTSArray<SearchResultItem> by `$data`
    open var isSearching: Boolean by `$data`
    open var inputFocus: Boolean by `$data`
    open var pageReady: Boolean by `$data`
    open var pageActive: Boolean by `$data`
    open var pendingKeyword: String by `$data`
    open var searchTimer: Number by `$data`
    open var requestSerial: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("keyword" to "", "resultList" to UTSArray<SearchResultItem>(), "isSearching" to false, "inputFocus" to false, "pageReady" to false, "pageActive" to true, "pendingKeyword" to "", "searchTimer" to 0, "requestSerial" to 0)
    }
    open var scheduleFocusInput = ::gen_scheduleFocusInput_fn
    open fun gen_scheduleFocusInput_fn() {
        var timer: Number = 0
        timer = setTimeout(fun(){
            clearTimeout(timer)
            if (!this.pageActive) {
                return
            }
            this.inputFocus = true
        }, 80)
    }
    open var scheduleSearch = ::gen_scheduleSearch_fn
    open fun gen_scheduleSearch_fn() {
        if (!this.pageReady || !this.pageActive) {
            return
        }
        if (this.searchTimer > 0) {
            clearTimeout(this.searchTimer)
        }
        this.searchTimer = setTimeout(fun(){
            this.searchTimer = 0
            this.performSearch()
        }, 120)
    }
    open var performSearch = ::gen_performSearch_fn
    open fun gen_performSearch_fn() {
        if (this.keyword == "") {
            this.resultList = UTSArray<SearchResultItem>()
            return
        }
        if (!this.pageActive) {
            return
        }
        val requestID = this.requestSerial + 1
        this.requestSerial = requestID
        this.isSearching = true
        // Responses belonging to an older request are ignored
        fetchSearchLectureList(this.keyword, fun(list){
            if (!this.pageActive || !numberEquals(requestID, this.requestSerial)) {
                return
            }
            val normalized = UTSArray<SearchResultItem>()
            var i: Number = 0
            while(i < list.length){
                normalized.push(SearchResultItem(id = list[i].id, title = list[i].title, titleHash = list[i].titleHash))
                i++
            }
            this.resultList = normalized
            this.isSearching = false
        }, fun(message){
            if (!this.pageActive || !numberEquals(requestID, this.requestSerial)) {
                return
            }
            this.resultList = UTSArray<SearchResultItem>()
            this.isSearching = false
            uni_showToast(ShowToastOptions(title = message, icon = "none"))
        })
    }
    open var handleSearch = ::gen_handleSearch_fn
    open fun gen_handleSearch_fn() {
        this.inputFocus = true
        this.pendingKeyword = this.keyword
        this.scheduleSearch()
    }
    open var goToDetail = ::gen_goToDetail_fn
    open fun gen_goToDetail_fn(item: SearchResultItem) {
        if (item.titleHash == "") {
            uni_showToast(ShowToastOptions(title = "缺少详情标识", icon = "none"))
            return
        }
        uni_navigateTo(NavigateToOptions(url = "/pages/detail/detail?titleHash=" + encodeURIComponent(item.titleHash)))
    }
    open var loadMore = ::gen_loadMore_fn
    open fun gen_loadMore_fn() {
        this.scheduleSearch()
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("search-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "search-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "search-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "search-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "search-bar" to _pS(_uM("marginBottom" to "30rpx")), "search-input" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#f0eef6", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx")), "menu-icon" to _pS(_uM("fontSize" to "32rpx", "marginRight" to "20rpx")), "search-input-field" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "32rpx", "color" to "#333333")), "search-icon" to _pS(_uM("fontSize" to "32rpx", "marginLeft" to "20rpx")), "result-section" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx")), "result-list" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "result-item" to _pS(_uM("paddingTop" to "25rpx", "paddingRight" to 0, "paddingBottom" to "25rpx", "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(213,213,213,0.5)")), "result-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#187a8f", "lineHeight" to 1.5)), "result-empty" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)), "result-empty-text" to _pS(_uM("textAlign" to "center", "fontSize" to "28rpx", "color" to "#777777")), "load-more" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0)), "more-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#1890b3", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
