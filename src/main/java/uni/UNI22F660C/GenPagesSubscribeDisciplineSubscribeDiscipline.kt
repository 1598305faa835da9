/*
 * Renders a searchable list of subjects that the user can subscribe to or unsubscribe from. When
 * the page is ready it schedules a debounced load. The load fetches the subject list, then the
 * user's subscribed subject ids, and merges them through buildDisciplineList. applyFilter narrows
 * the result by the search keyword into filteredDisciplineList, which is what the template draws.
 * requestSerial and pageActive make late callbacks drop their results, and isSubmitting allows
 * only one subscribe toggle at a time.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BasePage
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesSubscribeDisciplineSubscribeDiscipline : BasePage {
    constructor(instance: ComponentInternalInstance, renderer: String) : super(instance, renderer) {
        // pageReady must be set before scheduling, because scheduleLoadList returns at once while
        // pageReady is false.
        onReady(fun() {
            this.pageReady = true
            this.scheduleLoadList()
        }
        , instance)
        // Setting pageActive to false makes every pending fetch callback and any later
        // scheduleLoadList call return without effect. Clearing the timer stops a load that is
        // queued but not yet started.
        onUnload(fun() {
            this.pageActive = false
            if (this.loadTimer > 0) {
                clearTimeout(this.loadTimer)
                this.loadTimer = 0
            }
        }
        , instance)
    }
    /**
     * The search input is bound to keyword, and the list comes from filteredDisciplineList rather
     * than disciplineList. The empty message is shown only when that list is empty and no load is
     * in progress, so nothing appears during the first load.
     */
    override fun `$render`(): Any? {
        with (this) {
            return _cE("view", _uM("class" to "subscribe-discipline-page bgb-bg"), _uA(
                _cE("view", _uM("class" to "subscribe-discipline-main"), _uA(
                    _cE("scroll-view", _uM("class" to "subscribe-discipline-scroll", "direction" to "vertical"), _uA(
                        _cE("view", _uM("class" to "subscribe-discipline-content"), _uA(
                            _cE("view", _uM("class" to "search-bar"), _uA(
                                _cE("view", _uM("class" to "search-input"), _uA(
                                    _cE("text", _uM("class" to "menu-icon"), "☰"),
                                    _cE("input", _uM(
                                        "class" to "search-field",
                                        "modelValue" to this.keyword,
                                        "onInput" to _uA<Any>(
                                            fun(`$event`: UniInputEvent){
                                                // This handler comes before handleSearchInput in the
                                                // same onInput list, so keyword holds the new text
                                                // when applyFilter runs.
                                                this.keyword = `$event`.detail.value
                                            }
                                        ,
                                            this.handleSearchInput
                                        ),
                                        "placeholder" to "搜索学科名称"
                                    ), null, 40, _uA(
                                        "modelValue",
                                        "onInput"
                                    )),
                                    _cE("text", _uM("class" to "search-icon"), "🔍")
                                ))
                            )),
                            _cE("view", _uM("class" to "discipline-area"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(this.filteredDisciplineList, fun(item, __key, __index, _cached): Any {
                                    return _cE("view", _uM(
                                        "class" to "discipline-item",
                                        "key" to __key
                                    ), _uA(
                                        _cE("view", _uM("class" to "discipline-texts"), _uA(
                                            _cE("text", _uM("class" to "discipline-name"), _tD(item.subjectName), 1),
                                            _cE("text", _uM("class" to "discipline-category"), _tD(item.categoryName), 1)
                                        )),
                                        _cE("text", _uM(
                                            "class" to "add-icon",
                                            "onClick" to fun(){
                                                // The item object from the list is passed as is, so
                                                // handleAdd updates its added flag in place.
                                                this.handleAdd(item)
                                            }
                                        ), _tD(if (item.added) {
                                            "已订阅"
                                        } else {
                                            "订阅"
                                        }), 9, _uA(
                                            "onClick"
                                        ))
                                    ))
                                }
                                ), 128),
                                if (isTrue(numberEquals(this.filteredDisciplineList.length, 0) && !this.isLoadingList)) {
                                    // The key 0 identifies this conditional node. When the
                                    // condition is false, a placeholder comment node takes its
                                    // place.
                                    _cE("view", _uM(
                                        "key" to 0,
                                        "class" to "discipline-empty"
                                    ), _uA(
                                        _cE("text", _uM("class" to "discipline-empty-text"), "暂无匹配学科")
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
    open var keyword: String by `$data`
    open var disciplineList: UTSArray<DisciplineItem> by `$data`
    /**
     * This is the list the template renders. It is rebuilt only by applyFilter or by the
     * subject-fetch failure path.
     */
    open var filteredDisciplineList: UTSArray<DisciplineItem> by `$data`
    open var isLoadingList: Boolean by `$data`
    open var isSubmitting: Boolean by `$data`
    open var pageReady: Boolean by `$data`
    open var pageActive: Boolean by `$data`
    /**
     * A value of 0 means no load timer is pending. Any other value is a setTimeout handle.
     */
    open var loadTimer: Number by `$data`
    /**
     * This counter is raised on each started load. Callbacks compare against it to detect that a
     * newer load has begun.
     */
    open var requestSerial: Number by `$data`
    override fun data(): Map<String, Any?> {
        // pageActive starts true, and pageReady stays false until onReady fires.
        return _uM("keyword" to "", "disciplineList" to _uA<DisciplineItem>(), "filteredDisciplineList" to _uA<DisciplineItem>(), "isLoadingList" to false, "isSubmitting" to false, "pageReady" to false, "pageActive" to true, "loadTimer" to 0, "requestSerial" to 0)
    }
    open var scheduleLoadList = ::gen_scheduleLoadList_fn
    /**
     * Debounces loads, and does nothing before the page is ready or after unload. Each call
     * cancels the pending timer, so three calls within 120 ms produce a single loadList, which
     * runs 120 ms after the last call.
     */
    open fun gen_scheduleLoadList_fn() {
        if (this.pageReady == false || this.pageActive == false) {
            return
        }
        if (this.loadTimer > 0) {
            clearTimeout(this.loadTimer)
        }
        this.loadTimer = setTimeout(fun() {
            // The handle is reset before loading, so a later call will not try to clear a timer
            // that has already fired.
            this.loadTimer = 0
            this.loadList()
        }
        , 120)
    }
    open var loadList = ::gen_loadList_fn
    open fun gen_loadList_fn() {
        // Only one load runs at a time. A call made while loading is dropped, not queued.
        if (this.isLoadingList || this.pageActive == false) {
            return
        }
        // For example, if requestSerial is 2, this load becomes 3. Any callback still outstanding
        // from load 2 then compares 2 with 3 and returns.
        val requestID: Number = this.requestSerial + 1
        this.requestSerial = requestID
        this.isLoadingList = true
        // Responses are ignored once the page is unloaded or a newer request has started.
        fetchSubjectList(fun(subjectList){
            if (this.pageActive == false || !numberEquals(requestID, this.requestSerial)) {
                return
            }
            // The subscribed ids are requested only after the subject list arrives, so both
            // results are available when they are merged.
            fetchAttendSubjectList(fun(attendSubjectIds){
                if (this.pageActive == false || !numberEquals(requestID, this.requestSerial)) {
                    return
                }
                // isLoadingList is cleared before assigning the list, so the empty message can
                // appear if the merged result is empty.
                this.isLoadingList = false
                this.disciplineList = buildDisciplineList(subjectList, attendSubjectIds)
                this.applyFilter()
            }
            , fun(errorMessage){
                if (this.pageActive == false || !numberEquals(requestID, this.requestSerial)) {
                    return
                }
                this.isLoadingList = false
                // If the subscription fetch fails, the subjects are still shown, built with an
                // empty id array. The error is then reported in a toast.
                this.disciplineList = buildDisciplineList(subjectList, _uA())
                this.applyFilter()
                showToast(ShowToastOptions(title = errorMessage, icon = "none"))
            }
            )
        }
        , fun(errorMessage){
            if (this.pageActive == false || !numberEquals(requestID, this.requestSerial)) {
                return
            }
            this.isLoadingList = false
            // If the subject fetch fails, both lists are emptied directly. applyFilter is not
            // needed here, and the empty message appears.
            this.disciplineList = _uA()
            this.filteredDisciplineList = _uA()
            showToast(ShowToastOptions(title = errorMessage, icon = "none"))
        }
        )
    }
    open var applyFilter = ::gen_applyFilter_fn
    open fun gen_applyFilter_fn() {
        // Surrounding spaces are removed, so a query of only whitespace counts as empty and shows
        // every subject.
        val query = this.keyword.trim()
        if (query == "") {
            this.filteredDisciplineList = this.disciplineList
            return
        }
        this.filteredDisciplineList = this.disciplineList.filter(fun(item: DisciplineItem): Boolean {
            // Kotlin's String.contains matches case-sensitive substrings by default. A query
            // matches if it appears in either the subject name or the category name.
            return item.subjectName.contains(query) || item.categoryName.contains(query)
        }
        )
    }
    open var handleSearchInput = ::gen_handleSearchInput_fn
    /**
     * Runs after the keyword assignment on every keystroke, so filtering happens locally without a
     * new fetch.
     */
    open fun gen_handleSearchInput_fn() {
        this.applyFilter()
    }
    open var handleAdd = ::gen_handleAdd_fn
    open fun gen_handleAdd_fn(item: DisciplineItem) {
        // A single flag covers all items, so clicks on any item are ignored while a toggle request
        // is pending.
        if (this.isSubmitting) {
            return
        }
        // The requested action is the opposite of the current state: a subscribed item sends "off"
        // and an unsubscribed one sends "on".
        val action = if (item.added) {
            "off"
        } else {
            "on"
        }
        this.isSubmitting = true
        setSubjectAttend(item.id, action, fun() {
            this.isSubmitting = false
            // added changes only after the server call succeeds. For example, an item with added
            // false sends "on" and becomes true. applyFilter then rebuilds the list so the button
            // label updates.
            item.added = action == "on"
            this.applyFilter()
            showToast(ShowToastOptions(title = if (item.added) "订阅成功" else "已取消订阅", icon = "success"))
        }
        , fun(errorMessage) {
            // On failure, added is left unchanged, so the button keeps its previous label.
            this.isSubmitting = false
            showToast(ShowToastOptions(title = errorMessage, icon = "none"))
        }
        )
    }
    companion object {
        /**
         * Built lazily, the first time styles is read, by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Maps each class name used in the render tree to its style properties. A new map is built
         * on every access.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("subscribe-discipline-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "subscribe-discipline-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "subscribe-discipline-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "subscribe-discipline-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "search-bar" to _pS(_uM("marginBottom" to "40rpx")), "search-input" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#f0f0f5", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx")), "menu-icon" to _pS(_uM("fontSize" to "32rpx", "marginRight" to "20rpx", "flexShrink" to 0)), "search-field" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "32rpx", "color" to "#333333")), "search-icon" to _pS(_uM("fontSize" to "32rpx", "flexShrink" to 0)), "discipline-area" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "discipline-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "backgroundColor" to "#36bcb3", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0, "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "discipline-texts" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "discipline-name" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff")), "discipline-category" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.8)", "marginTop" to "8rpx")), "add-icon" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "backgroundColor" to "#1890b3", "display" to "flex", "flexDirection" to "row", "paddingTop" to "12rpx", "paddingRight" to "18rpx", "paddingBottom" to "12rpx", "paddingLeft" to "18rpx", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "discipline-empty" to _pS(_uM("paddingTop" to "60rpx", "paddingRight" to 0, "paddingBottom" to "60rpx", "paddingLeft" to 0)), "discipline-empty-text" to _pS(_uM("textAlign" to "center", "fontSize" to "30rpx", "color" to "#666666")))
            }
    }
}
