package uni.UNI22F660C

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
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
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesNoticeNotice : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onReady(fun(){
            this.pageReady = true
            this.scheduleLoadList()
        }, __ins)
        onPageShow(fun(){
            // Coming back from a detail reloads the list so read marks update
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
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "notice-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "notice-main"), _uA(
                _cE("scroll-view", _uM("class" to "notice-scroll", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "notice-content"), _uA(
                        _cE("view", _uM("class" to "notice-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.noticeList, fun(item, __key, __index, _cached): Any {
                                return _cE("view", _uM("class" to "notice-item", "key" to __key, "onClick" to fun(){
                                    _ctx.goToDetail(item)
                                }), _uA(
                                    _cE("view", _uM("class" to "notice-info"), _uA(
                                        _cE("text", _uM("class" to "notice-title"), _tD(item.title), 1),
                                        _cE("text", _uM("class" to "notice-time"), _tD(item.createdAt), 1)
                                    )),
                                    if (isTrue(item.isUnread)) {
                                        _cE("text", _uM("key" to 0, "class" to "unread-tag bgb-tag"), "未读")
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("text", _uM("class" to "arrow"), "➤")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128),
                            if (isTrue(numberEquals(_ctx.noticeList.length, 0) && !_ctx.isLoadingList)) {
                                _cE("view", _uM("key" to 0, "class" to "notice-empty"), _uA(
                                    _cE("text", _uM("class" to "notice-empty-text"), "暂无通知")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        if (isTrue(_ctx.noticeList.length > 0)) {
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
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            ))
        ))
    }
    open var noticeList: UTSArray<NoticeItem> by `$data`
    open var currentPage: Number by `$data`
    open var hasMore: Boolean by `$data`
    open var isLoadingList: Boolean by `$data`
    open var pageReady: Boolean by `$data`
    open var pageActive: Boolean by `$data`
    open var loadTimer: Number by `$data`
    open var requestSerial: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("noticeList" to UTSArray<NoticeItem>(), "currentPage" to 0, "hasMore" to true, "isLoadingList" to false, "pageReady" to false, "pageActive" to true, "loadTimer" to 0, "requestSerial" to 0)
    }
    open var scheduleLoadList = ::gen_scheduleLoadList_fn
    open fun gen_scheduleLoadList_fn() {
        if (!this.pageReady || !this.pageActive) {
            return
        }
        if (this.loadTimer > 0) {
            clearTimeout(this.loadTimer)
        }
        this.loadTimer = setTimeout(fun(){
            this.loadTimer = 0
            this.loadPage(1)
        }, 120)
    }
    open var loadMore = ::gen_loadMore_fn
    open fun gen_loadMore_fn() {
        if (this.isLoadingList || !this.hasMore) {
            return
        }
        this.loadPage(this.currentPage + 1)
    }
    open var loadPage = ::gen_loadPage_fn
    open fun gen_loadPage_fn(page: Number) {
        if (!this.pageActive) {
            return
        }
        // A reload from page 1 supersedes a pending page
        val requestId = this.requestSerial + 1
        this.requestSerial = requestId
        this.isLoadingList = true
        fetchMessageList(page, fun(res: UTSArray<MessageListItem>){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            val nextList = UTSArray<NoticeItem>()
            if (!numberEquals(page, 1)) {
                var j: Number = 0
                while(j < this.noticeList.length){
                    nextList.push(this.noticeList[j])
                    j++
                }
            }
            var i: Number = 0
            while(i < res.length){
                nextList.push(NoticeItem(id = res[i].id, title = res[i].title, status = res[i].status, isUnread = res[i].isUnread, createdAt = res[i].createdAt))
                i++
            }
            this.noticeList = nextList
            this.currentPage = page
            this.hasMore = res.length > 0
            this.isLoadingList = false
        }, fun(msg: String){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            this.isLoadingList = false
            uni_showToast(ShowToastOptions(title = msg, icon = "none"))
        })
    }
    open var goToDetail = ::gen_goToDetail_fn
    open fun gen_goToDetail_fn(item: NoticeItem) {
        uni_navigateTo(NavigateToOptions(url = "/pages/notice-detail/notice-detail?id=" + item.id.toString(10)))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("notice-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "notice-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "notice-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "notice-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "notice-list" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx")), "notice-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.5)")), "notice-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "notice-title" to _pS(_uM("fontSize" to "30rpx", "color" to "#535353", "marginBottom" to "8rpx")), "notice-time" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999")), "unread-tag" to _pS(_uM("fontSize" to "22rpx", "marginRight" to "20rpx")), "arrow" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333")), "notice-empty" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)), "notice-empty-text" to _pS(_uM("textAlign" to "center", "fontSize" to "30rpx", "color" to "#666666")), "load-more" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0)), "more-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#1890b3", "textAlign" to "center")), "no-more-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
