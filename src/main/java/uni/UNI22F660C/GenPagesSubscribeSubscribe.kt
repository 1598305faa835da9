package uni.UNI22F660C

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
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
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesSubscribeSubscribe : BasePage {
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("tagList" to UTSArray<TagItem>(), "reportList" to UTSArray<HomeLectureItem>(), "isLoadingTags" to false, "isLoadingReports" to false, "isSubmittingTag" to false, "pageReady" to false, "pageActive" to true, "loadTimer" to 0, "requestSerial" to 0);
    }
    open var scheduleLoadTags = ::gen_scheduleLoadTags_fn
    open fun gen_scheduleLoadTags_fn() {
        if (!this.pageReady || !this.pageActive) {
            return;
        }
        if (this.loadTimer > 0) {
            clearTimeout(this.loadTimer);
        }
        this.loadTimer = setTimeout(fun(){
            this.loadTimer = 0;
            this.loadTags();
        }
        , 120);
    }
    open var scheduleLoadReports = ::gen_scheduleLoadReports_fn
    open fun gen_scheduleLoadReports_fn() {
        if (!this.pageReady || !this.pageActive) {
            return;
        }
        var timer: Number = 0;
        timer = setTimeout(fun(){
            clearTimeout(timer);
            this.loadReports();
        }
        , 140);
    }
    open var tagList: UTSArray<TagItem> by `$data`
    open var reportList: UTSArray<HomeLectureItem> by `$data`
    open var isLoadingTags: Boolean by `$data`
    open var isLoadingReports: Boolean by `$data`
    open var isSubmittingTag: Boolean by `$data`
    open var pageReady: Boolean by `$data`
    open var pageActive: Boolean by `$data`
    open var loadTimer: Number by `$data`
    open var requestSerial: Number by `$data`
    open var loadTags = ::gen_loadTags_fn
    open fun gen_loadTags_fn() {
        if (this.isLoadingTags || !this.pageActive) {
            return;
        }
        val currentRequest = this.requestSerial + 1;
        this.requestSerial = currentRequest;
        this.isLoadingTags = true;
        fetchAttendSubjectList(fun(res: UTSArray<SubjectItem>){
            // ignore responses of superseded requests
            if (!this.pageActive || !numberEquals(currentRequest, this.requestSerial)) {
                return;
            }
            val tags = UTSArray<TagItem>();
            run {
                var i: Number = 0;
                while(i < res.length){
                    tags.push(mapSubjectToTag(res[i]));
                    i++;
                }
            }
            this.tagList = tags;
            this.isLoadingTags = false;
        }
        , fun(msg: String){
            if (!this.pageActive || !numberEquals(currentRequest, this.requestSerial)) {
                return;
            }
            this.tagList = UTSArray<TagItem>();
            this.isLoadingTags = false;
            showToast(ShowToastOptions(title = msg, icon = "none"));
        }
        );
    }
    open var loadReports = ::gen_loadReports_fn
    open fun gen_loadReports_fn() {
        if (this.isLoadingReports || !this.pageActive) {
            return;
        }
        this.isLoadingReports = true;
        fetchMySubjectLectureList(fun(res: UTSArray<HomeLectureItem>){
            if (!this.pageActive) {
                return;
            }
            this.reportList = res;
            this.isLoadingReports = false;
        }
        , fun(msg: String){
            if (!this.pageActive) {
                return;
            }
            this.reportList = UTSArray<HomeLectureItem>();
            this.isLoadingReports = false;
            showToast(ShowToastOptions(title = msg, icon = "none"));
        }
        );
    }
    open var delTag = ::gen_delTag_fn
    open fun gen_delTag_fn(tag: TagItem) {
        if (this.isSubmittingTag) {
            return;
        }
        showModal(ShowModalOptions(title = "提示", content = "确定要取消订阅“" + tag.subjectName + "”吗？", success = fun(res: UniShowModalResult){
            if (res.confirm) {
                this.isSubmittingTag = true;
                setSubjectAttend(tag.id, "off", fun(){
                    this.isSubmittingTag = false;
                    this.tagList = this.tagList.filter(fun(item): Boolean {
                        return !numberEquals(item.id, tag.id);
                    }
                    );
                    this.loadReports();
                    showToast(ShowToastOptions(title = "已取消订阅", icon = "success"));
                }
                , fun(msg: String){
                    this.isSubmittingTag = false;
                    showToast(ShowToastOptions(title = msg, icon = "none"));
                }
                );
            }
        }
        ));
    }
    open var addTag = ::gen_addTag_fn
    open fun gen_addTag_fn() {
        navigateTo(NavigateToOptions(url = "/pages/subscribe-discipline/subscribe-discipline"));
    }
    open var redirectToDetail = ::gen_redirectToDetail_fn
    open fun gen_redirectToDetail_fn(item: HomeLectureItem) {
        var jumpUrl = ("/pages/detail/detail?titleHash=" + encodeURIComponent(item.titleHash));
        navigateTo(NavigateToOptions(url = jumpUrl));
    }
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onReady(fun(){
            this.pageReady = true;
            this.scheduleLoadTags();
            this.scheduleLoadReports();
        }
        , __ins);
        onPageShow(fun(){
            if (this.pageReady) {
                this.scheduleLoadTags();
                this.scheduleLoadReports();
            }
        }
        , __ins);
        onUnload(fun(){
            this.pageActive = false;
            if (this.loadTimer > 0) {
                clearTimeout(this.loadTimer);
                this.loadTimer = 0;
            }
        }
        , __ins);
    }
    override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        return _cE("view", _uM("class" to "subscribe-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "subscribe-main"), _uA(
                _cE("scroll-view", _uM("class" to "subscribe-scroll", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "subscribe-content"), _uA(
                        _cE("view", _uM("class" to "tag-section"), _uA(
                            _cE("view", _uM("class" to "tag-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(this.tagList, fun(item, __key, __index, _cached): Any {
                                    return _cE("view", _uM("class" to "tag-item bgb-tag", "key" to __key), _uA(
                                        _cE("text", _uM("class" to "tag-text"), _tD(item.subjectName), 1 /* TEXT */),
                                        _cE("text", _uM("class" to "del-icon", "onClick" to fun(){
                                            _ctx.delTag(item);
                                        }
                                        ), " 🗑 ", 8, _uA(
                                            "onClick"
                                        ))
                                    ));
                                }
                                ), 128 /* KEYED_FRAGMENT */)
                            )),
                            if (isTrue(numberEquals(this.tagList.length, 0) && !this.isLoadingTags)) {
                                _cE("view", _uM("key" to 0, "class" to "tag-empty"), _uA(
                                    _cE("text", _uM("class" to "tag-empty-text"), "暂无已订阅学科")
                                ));
                            } else {
                                _cC("v-if", true);
                            }
                            ,
                            _cE("view", _uM("class" to "add-tag", "onClick" to _ctx.addTag), _uA(
                                _cE("text", _uM("class" to "add-btn"), "+ 添加订阅")
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "report-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.reportList, fun(item, __key, __index, _cached): Any {
                                return _cE("view", _uM("class" to "report-item", "key" to __key), _uA(
                                    _cE("view", _uM("class" to "report-content", "onClick" to fun(){
                                        _ctx.redirectToDetail(item);
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "report-title"), _tD(item.title), 1 /* TEXT */),
                                        _cE("view", _uM("class" to "report-body"), _uA(
                                            _cE("view", _uM("class" to "report-container-text"), _uA(
                                                _cE("view", _uM("class" to "report-info"), _uA(
                                                    _cE("text", _uM("class" to "info-label"), "关键词："),
                                                    _cE(Fragment, null, RenderHelpers.renderList(item.tags, fun(tagText, ____key, __index, _cached): Any {
                                                        return _cE("text", _uM("class" to "info-tags", "key" to ____key), _tD(tagText), 1 /* TEXT */);
                                                    }
                                                    ), 128 /* KEYED_FRAGMENT */)
                                                )),
                                                _cE("view", _uM("class" to "report-info"), _uA(
                                                    _cE("text", _uM("class" to "info-label"), "时 间："),
                                                    _cE("text", _uM("class" to "time-tag"), _tD(item.time), 1 /* TEXT */)
                                                )),
                                                _cE("view", _uM("class" to "report-info"), _uA(
                                                    _cE("text", _uM("class" to "info-label"), "地 点："),
                                                    _cE("text", _uM("class" to "info-text"), _tD(item.location), 1 /* TEXT */)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "report-container-image"), _uA(
                                                if (item.cover != "") {
                                                    _cE("image", _uM("key" to 0, "class" to "report-cover", "src" to item.cover, "mode" to "aspectFill"), null, 8, _uA(
                                                        "src"
                                                    ));
                                                } else {
                                                    _cE("text", _uM("key" to 1, "class" to "report-cover-text"), _tD(item.title.trim().replace(UTSRegExp("[\\s，。！？；：\"\"''（）【】《》、,.!?;:\\[\\]{}()<>~`@#\$%^&*_+\\-=]", "g"), "").substring(0, 4)), 1 /* TEXT */);
                                                }
                                            ))
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ));
                            }
                            ), 128 /* KEYED_FRAGMENT */),
                            if (isTrue(numberEquals(this.reportList.length, 0) && !this.isLoadingReports)) {
                                _cE("view", _uM("key" to 0, "class" to "report-empty"), _uA(
                                    _cE("text", _uM("class" to "report-empty-text"), "暂无订阅讲座")
                                ));
                            } else {
                                _cC("v-if", true);
                            }
                        ))
                    ))
                ))
            ))
        ));
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("subscribe-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "subscribe-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "subscribe-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "subscribe-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "tag-section" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "marginBottom" to "30rpx")), "tag-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to "20rpx")), "tag-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "tag-text" to _pS(_uM("fontSize" to "28rpx", "marginRight" to "10rpx")), "del-icon" to _pS(_uM("fontSize" to "24rpx")), "tag-empty" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)), "tag-empty-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666")), "add-tag" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "add-btn" to _pS(_uM("backgroundColor" to "#187a8f", "color" to "#ffffff", "fontSize" to "32rpx", "paddingTop" to "10rpx", "paddingRight" to "40rpx", "paddingBottom" to "10rpx", "paddingLeft" to "40rpx", "borderTopLeftRadius" to "45rpx", "borderTopRightRadius" to "45rpx", "borderBottomRightRadius" to "45rpx", "borderBottomLeftRadius" to "45rpx")), "report-list" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "minHeight" to "240rpx")), "report-item" to _pS(_uM("display" to "flex", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "report-content" to _pS(_uM("marginRight" to "2rpx")), "report-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#464646", "marginBottom" to "15rpx", "lineHeight" to 1.4)), "report-body" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "report-container-text" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "80%")), "report-container-image" to _pS(_uM("width" to "20%")), "report-info" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "10rpx")), "info-label" to _pS(_uM("fontSize" to "24rpx", "color" to "#666666", "width" to "100rpx", "textAlign" to "right")), "info-tags" to _pS(_uM("fontSize" to "24rpx", "color" to "#333333", "marginRight" to "20rpx")), "time-tag" to _pS(_uM("borderBottomWidth" to 1, "borderBottomStyle" to "dashed", "borderBottomColor" to "#1890b3", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx", "fontSize" to "24rpx")), "info-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#333333")), "report-cover" to _pS(_uM("width" to "140rpx", "height" to "180rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "report-cover-text" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, #1890b3, #00ab52)", "backgroundColor" to "rgba(0,0,0,0)", "color" to "#96e6e0", "textAlign" to "center", "paddingTop" to "6rpx", "paddingRight" to "6rpx", "paddingBottom" to "6rpx", "paddingLeft" to "6rpx", "width" to "120rpx", "height" to "120rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "fontSize" to "38rpx", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx")), "report-empty" to _pS(_uM("paddingTop" to "60rpx", "paddingRight" to 0, "paddingBottom" to "60rpx", "paddingLeft" to 0)), "report-empty-text" to _pS(_uM("textAlign" to "center", "color" to "#999999", "fontSize" to "28rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
