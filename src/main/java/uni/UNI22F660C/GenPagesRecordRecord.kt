package uni.UNI22F660C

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

open class GenPagesRecordRecord : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onReady(fun(){
            this.pageReady = true
            this.scheduleLoadRecords()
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
        return _cE("view", _uM("class" to "record-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "record-main"), _uA(
                _cE("scroll-view", _uM("class" to "record-scroll", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "record-content-wrap"), _uA(
                        _cE("view", _uM("class" to "record-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.recordList, fun(item, __key, __index, _cached): Any {
                                return _cE("view", _uM("class" to "record-item", "key" to __key, "onClick" to fun(){
                                    this.goToDetail(item)
                                }), _uA(
                                    _cE("text", _uM("class" to "record-title"), _tD(item.title), 1),
                                    _cE("text", _uM("class" to "arrow"), "➤")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128),
                            if (isTrue(numberEquals(this.recordList.length, 0) && !this.isLoadingRecords)) {
                                _cE("view", _uM("key" to 0, "class" to "record-empty"), _uA(
                                    _cE("text", _uM("class" to "record-empty-text"), "暂无参加记录")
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
    open var recordList: UTSArray<RecordItem>
        get() {
            return this.`$data`.get("recordList") as UTSArray<RecordItem>
        }
        set(value) {
            this.`$data`.set("recordList", value)
        }
    open var isLoadingRecords: Boolean
        get() {
            return this.`$data`.get("isLoadingRecords") as Boolean
        }
        set(value) {
            this.`$data`.set("isLoadingRecords", value)
        }
    open var pageReady: Boolean
        get() {
            return this.`$data`.get("pageReady") as Boolean
        }
        set(value) {
            this.`$data`.set("pageReady", value)
        }
    open var pageActive: Boolean
        get() {
            return this.`$data`.get("pageActive") as Boolean
        }
        set(value) {
            this.`$data`.set("pageActive", value)
        }
    open var loadTimer: Number
        get() {
            return this.`$data`.get("loadTimer") as Number
        }
        set(value) {
            this.`$data`.set("loadTimer", value)
        }
    open var requestSerial: Number
        get() {
            return this.`$data`.get("requestSerial") as Number
        }
        set(value) {
            this.`$data`.set("requestSerial", value)
        }
    override fun `data`(): Map<String, Any> {
        return _uM("recordList" to UTSArray<RecordItem>(), "isLoadingRecords" to false, "pageReady" to false, "pageActive" to true, "loadTimer" to 0, "requestSerial" to 0)
    }
    open var scheduleLoadRecords = ::gen_scheduleLoadRecords_fn
    open fun gen_scheduleLoadRecords_fn() {
        if (!this.pageReady || !this.pageActive) {
            return
        }
        if (this.loadTimer > 0) {
            clearTimeout(this.loadTimer)
        }
        this.loadTimer = setTimeout(fun(){
            this.loadTimer = 0
            this.loadRecords()
        }, 120)
    }
    open var loadRecords = ::gen_loadRecords_fn
    open fun gen_loadRecords_fn() {
        if (this.isLoadingRecords || !this.pageActive) {
            return
        }
        val requestId = this.requestSerial + 1
        this.requestSerial = requestId
        this.isLoadingRecords = true
        fetchAttendLectureRecords(fun(res: UTSArray<AttendLectureRecord>){
            // Ignore responses that arrive after unload or from a superseded request
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            val nextList = UTSArray<RecordItem>()
            var i: Number = 0
            while(i < res.length){
                nextList.push(RecordItem(title = res[i].title, titleHash = res[i].titleHash))
                i++
            }
            this.recordList = nextList
            this.isLoadingRecords = false
        }, fun(msg: String){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            this.isLoadingRecords = false
            this.recordList = UTSArray<RecordItem>()
            showToast(ShowToastOptions(title = msg, icon = "none"))
        })
    }
    open var goToDetail = ::gen_goToDetail_fn
    open fun gen_goToDetail_fn(item: RecordItem) {
        if (item.titleHash == "") {
            showToast(ShowToastOptions(title = "缺少讲座标识", icon = "none"))
            return
        }
        navigateTo(NavigateToOptions(url = "/pages/detail/detail?titleHash=" + encodeURIComponent(item.titleHash)))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("record-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "record-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "record-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "record-content-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "record-list" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx")), "record-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.5)")), "record-title" to _pS(_uM("fontSize" to "30rpx", "color" to "#535353", "lineHeight" to 1.4)), "arrow" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333")), "record-empty" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)), "record-empty-text" to _pS(_uM("textAlign" to "center", "fontSize" to "30rpx", "color" to "#666666")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
