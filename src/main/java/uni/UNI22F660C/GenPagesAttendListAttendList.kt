/*
 * Shows the users who signed up for one lecture, identified by a titleHash from the page query,
 * and lets the viewer request a chat with another named user. onLoad stores the hash. onReady
 * marks the page ready, schedules a debounced list fetch and loads the current user's profile.
 * onUnload clears pageActive and any pending timer. The list callbacks and profile callbacks check
 * pageActive first, so a late reply does not write into a page that is gone, while isLoadingList
 * and isSubmittingChat keep list fetches and chat requests from overlapping.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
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
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose reactive fields, declared below the render function, drive the template;
 * its lifecycle hooks are registered in the constructor against the same component instance.
 */
open class GenPagesAttendListAttendList : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // A missing or empty titleHash leaves the field at its initial empty string, which makes
        // scheduleLoadAttendList, loadAttendList and handleChat all return early, so the page then
        // shows only the empty-state text.
        onLoad(fun(query: UTSJSONObject){
            val value = query["titleHash"] as String?

            if (value != null && value != "") {
                titleHash = value
            }
        }
        , __ins)
        // Loading waits for this hook because scheduleLoadAttendList returns early while pageReady
        // is false, so a call made before this point would do nothing.
        onReady(fun(){
            pageReady = true
            scheduleLoadAttendList()
            loadCurrentUser()
        }
        , __ins)
        // Clearing pageActive makes pending list and profile callbacks return without touching
        // state, and cancelling the timer keeps a queued load from starting after unload.
        onUnload(fun(){
            pageActive = false
            if (loadTimer > 0) {
                clearTimeout(loadTimer)
                loadTimer = 0
            }
        }
        , __ins)
    }
    /**
     * Builds one row per attendList entry, using defaultAvatar when the avatar is empty and a
     * fixed label when username is empty; the chat button appears only when showChatButton allows
     * it.
     */
    override fun `$render`(): Any? {
        val _ctx = this
        return _cE("view", _uM("class" to "attend-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "attend-main"), _uA(
                _cE("scroll-view", _uM("class" to "attend-scroll", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "attend-content-wrap"), _uA(
                        _cE("view", _uM("class" to "attend-card"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.attendList, fun(item: LectureAttendUser, index: Number, __index: Number, _cached: Any?): Any {
                                return _cE("view", _uM("class" to "attend-item", "key" to index), _uA(
                                    _cE("view", _uM("class" to "user-info"), _uA(
                                        _cE("image", _uM("class" to "avatar", "src" to (if (item.avatar != "") {
                                            (item.avatar)
                                        } else {
                                            (_ctx.defaultAvatar)
                                        }), "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "user-text"), _uA(
                                            _cE("text", _uM("class" to "username"), _tD(item.displayName), 1),
                                            _cE("text", _uM("class" to "join-time"), _tD(if (item.username != "") {
                                                (item.username)
                                            } else {
                                                ("意向参加用户")
                                            }), 1)
                                        ))
                                    )),
                                    if (isTrue(_ctx.showChatButton(item))) {
                                        // The handler captures the row's item, so handleChat
                                        // receives the user of the row that was tapped.
                                        _cE("button", _uM("key" to 0, "class" to "chat-btn", "onClick" to fun(){
                                            _ctx.handleChat(item)
                                        }), "申请交流", 8, _uA(
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            }), 128),
                            if (isTrue(numberEquals(_ctx.attendList.length, 0) && _ctx.isLoadingList.not())) {
                                _cE("view", _uM("key" to 0, "class" to "attend-empty"), _uA(
                                    _cE("text", _uM("class" to "attend-empty-text"), "暂无意向参加人员")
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
    /**
     * Identifies the lecture for fetching the list and for chat requests; an empty string blocks
     * both.
     */
    open var titleHash: String by `$data`
    open var attendList: UTSArray<LectureAttendUser> by `$data`
    open var defaultAvatar: String by `$data`
    open var currentUsername: String by `$data`
    /**
     * True from the start of a fetch until its callback runs; loadAttendList refuses to start
     * another fetch while it is set.
     */
    open var isLoadingList: Boolean by `$data`
    open var isSubmittingChat: Boolean by `$data`
    open var pageReady: Boolean by `$data`
    /**
     * Starts true and is set false only in onUnload.
     */
    open var pageActive: Boolean by `$data`
    /**
     * Handle of the pending debounce timer, or 0 when none is queued; the code treats any value
     * above 0 as a live timer.
     */
    open var loadTimer: Number by `$data`
    override fun data(): Map<String, Any?> {
        // Initial state: empty hash and list, both busy flags false, pageReady false until
        // onReady, pageActive true and no timer.
        return _uM("titleHash" to "", "attendList" to UTSArray<LectureAttendUser>(), "defaultAvatar" to "https://api.app-host.example/app/user/default-avatar.png", "currentUsername" to "", "isLoadingList" to false, "isSubmittingChat" to false, "pageReady" to false, "pageActive" to true, "loadTimer" to 0);
    }
    open var loadCurrentUser = ::gen_loadCurrentUser_fn
    /**
     * Stores the profile's username for showChatButton. On failure it resets to an empty string,
     * so every non-empty username counts as someone else and the button shows for all named users.
     */
    open fun gen_loadCurrentUser_fn() {
        fetchUserProfile(fun(profile: UserProfile){
            if (!pageActive) {
                return
            }
            currentUsername = profile.username
        }, fun(_error: String){
            if (!pageActive) {
                return
            }
            currentUsername = ""
        });
    }
    open var showChatButton = ::gen_showChatButton_fn
    /**
     * Example: with currentUsername "u1", a row with username "u2" shows the button, a row with
     * "u1" does not, and a row with an empty username never does.
     */
    open fun gen_showChatButton_fn(item: LectureAttendUser): Boolean {
        return item.username != "" && item.username != currentUsername
    }
    open var scheduleLoadAttendList = ::gen_scheduleLoadAttendList_fn
    /**
     * Debounces loading: a second call within 120 ms cancels the first timer, so back-to-back
     * calls produce one fetch. It schedules nothing until the page is ready and still active and
     * has a titleHash.
     */
    open fun gen_scheduleLoadAttendList_fn() {
        if (!pageReady || !pageActive || titleHash == "") {
            return
        }
        if (loadTimer > 0) {
            clearTimeout(loadTimer)
        }
        loadTimer = setTimeout(fun(){
            // Resetting to 0 before loading lets onUnload and the next schedule call see that no
            // timer is pending.
            loadTimer = 0
            loadAttendList()
        }
        , 120)
    }
    open var loadAttendList = ::gen_loadAttendList_fn
    /**
     * A call made while a fetch is already running is dropped, not queued. The running fetch's
     * result replaces attendList as a whole.
     */
    open fun gen_loadAttendList_fn() {
        if (isLoadingList || !pageActive || titleHash == "") {
            return
        }
        isLoadingList = true
        fetchLectureAttendList(titleHash, fun(list: UTSArray<LectureAttendUser>){
            if (!pageActive) {
                return
            }
            // If the page was unloaded, isLoadingList stays true, which does no harm because the
            // page is gone.
            isLoadingList = false
            attendList = list
        }, fun(error: String){
            if (!pageActive) {
                return
            }
            isLoadingList = false
            // On failure the list is emptied, so the empty-state text shows together with a toast
            // carrying the error message.
            attendList = UTSArray<LectureAttendUser>()
            uni_showToast(ShowToastOptions(title = error, icon = "none"))
        });
    }
    open var handleChat = ::gen_handleChat_fn
    /**
     * Sends one chat request at a time for the tapped user; taps while isSubmittingChat is true
     * are ignored, as are rows without a username.
     */
    open fun gen_handleChat_fn(item: LectureAttendUser) {
        if (isSubmittingChat || titleHash == "" || item.username == "") {
            return
        }
        // Both callbacks below reset this flag before showing feedback, so the button works again
        // after either outcome.
        isSubmittingChat = true
        applyChatForAttendUser(titleHash, item.username, fun(){
            isSubmittingChat = false
            uni_showToast(ShowToastOptions(title = "已发起交流申请", icon = "success"))
        }, fun(error: String){
            isSubmittingChat = false
            // Only an exact match of this error text opens a confirm dialog that can navigate to
            // the subscription page; every other error text is shown as a toast instead.
            if (error == "您还不是会员") {
                uni_showModal(ShowModalOptions(content = "您还不是会员，是否前往订阅会员页？", success = fun(res: UniShowModalResult){
                    if (res.confirm) {
                        uni_navigateTo(NavigateToOptions(url = "/pages/vip-renew/vip-renew"))
                    }
                }
                ));
                // Returning here keeps the generic error toast from also appearing on top of the
                // dialog.
                return
            }
            uni_showToast(ShowToastOptions(title = error, icon = "none"))
        });
    }

    companion object {
        /**
         * Built once from styles0, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; styles reads it only inside its lazy
         * initialiser.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("attend-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "attend-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "attend-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "attend-content-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "attend-card" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "attend-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to "25rpx", "paddingRight" to 0, "paddingBottom" to "25rpx", "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.5)")), "user-info" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "avatar" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "50%", "borderTopRightRadius" to "50%", "borderBottomRightRadius" to "50%", "borderBottomLeftRadius" to "50%", "marginRight" to "20rpx", "boxShadow" to "0 2rpx 6rpx rgba(0, 0, 0, 0.1)")), "user-text" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "username" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "marginBottom" to "8rpx")), "join-time" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")), "attend-empty" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)), "attend-empty-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#666666", "textAlign" to "center")), "chat-btn" to _pS(_uM("backgroundColor" to "#187a8f", "color" to "#ffffff", "fontSize" to "24rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "height" to "64rpx")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
