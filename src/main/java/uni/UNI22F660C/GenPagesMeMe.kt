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
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMeMe : BasePage {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onReady(fun(){
            this.pageReady = true
            this.scheduleLoadProfile()
        }, __ins)
        onPageShow(fun(){
            if (this.pageReady) {
                this.scheduleLoadProfile()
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
        return _cE("view", _uM("class" to "me-page bgb-bg"), _uA(
            _cE("view", _uM("class" to "me-main"), _uA(
                _cE("scroll-view", _uM("class" to "me-scroll", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "me-content"), _uA(
                        _cE("view", _uM("class" to "profile-card"), _uA(
                            _cE("image", _uM("class" to "avatar", "src" to _ctx.profile.avatar, "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            )),
                            _cE("view", _uM("class" to "profile-info"), _uA(
                                _cE("text", _uM("class" to "nickname"), _tD(_ctx.profile.nickname), 1),
                                _cE("text", _uM("class" to "signature"), _tD(_ctx.profile.personalSignature), 1),
                                _cE("text", _uM("class" to "contact"), _tD(_ctx.profile.emailText), 1),
                                _cE("text", _uM("class" to "contact"), _tD(_ctx.profile.mobileText), 1),
                                if (isTrue(_ctx.profile.membershipLeftDays > 0)) {
                                    _cE("text", _uM("key" to 0, "class" to "member-text bgb-vip-tag"), "会员剩余" + _tD(_ctx.profile.membershipLeftDays) + "天", 1)
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "member-text"), "非会员")
                                }
                            ))
                        )),
                        _cE("view", _uM("class" to "menu-list"), _uA(
                            _cE("view", _uM("class" to "menu-item", "onClick" to fun(){
                                _ctx.openPage("/pages/edit-profile/edit-profile")
                            }), _uA(
                                _cE("text", _uM("class" to "menu-text"), "编辑资料"),
                                _cE("text", _uM("class" to "arrow"), "➤")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "menu-item", "onClick" to fun(){
                                _ctx.openPage("/pages/record/record")
                            }), _uA(
                                _cE("text", _uM("class" to "menu-text"), "参加记录"),
                                _cE("text", _uM("class" to "arrow"), "➤")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "menu-item", "onClick" to fun(){
                                _ctx.openPage("/pages/chat-apply/chat-apply")
                            }), _uA(
                                _cE("text", _uM("class" to "menu-text"), "交流申请"),
                                if (isTrue(_ctx.applyUnreadCount > 0)) {
                                    _cE("text", _uM("key" to 0, "class" to "badge"), _tD(_ctx.applyUnreadCount), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("text", _uM("class" to "arrow"), "➤")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "menu-item", "onClick" to fun(){
                                _ctx.openPage("/pages/notice/notice")
                            }), _uA(
                                _cE("text", _uM("class" to "menu-text"), "通知"),
                                if (isTrue(_ctx.noticeUnreadCount > 0)) {
                                    _cE("text", _uM("key" to 0, "class" to "badge"), _tD(_ctx.noticeUnreadCount), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("text", _uM("class" to "arrow"), "➤")
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "menu-list"), _uA(
                            _cE("view", _uM("class" to "menu-item", "onClick" to fun(){
                                _ctx.openPage("/pages/vip-renew/vip-renew")
                            }), _uA(
                                _cE("text", _uM("class" to "menu-text"), "会员续费"),
                                _cE("text", _uM("class" to "arrow"), "➤")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "menu-item", "onClick" to fun(){
                                _ctx.openPage("/pages/vip-rights/vip-rights")
                            }), _uA(
                                _cE("text", _uM("class" to "menu-text"), "会员权益"),
                                _cE("text", _uM("class" to "arrow"), "➤")
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "menu-list"), _uA(
                            _cE("view", _uM("class" to "menu-item", "onClick" to fun(){
                                _ctx.openPage("/pages/settings/settings")
                            }), _uA(
                                _cE("text", _uM("class" to "menu-text"), "应用设置"),
                                _cE("text", _uM("class" to "arrow"), "➤")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "menu-item", "onClick" to fun(){
                                _ctx.openPage("/pages/other-settings/other-settings")
                            }), _uA(
                                _cE("text", _uM("class" to "menu-text"), "其他设置"),
                                _cE("text", _uM("class" to "arrow"), "➤")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "menu-item", "onClick" to fun(){
                                _ctx.openPage("/pages/feedback/feedback")
                            }), _uA(
                                _cE("text", _uM("class" to "menu-text"), "意见反馈"),
                                _cE("text", _uM("class" to "arrow"), "➤")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "menu-item", "onClick" to fun(){
                                _ctx.openPage("/pages/about/about")
                            }), _uA(
                                _cE("text", _uM("class" to "menu-text"), "关于我们"),
                                if (isTrue(_ctx.hasNewVersion)) {
                                    _cE("text", _uM("key" to 0, "class" to "badge"), "有新版本")
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("text", _uM("class" to "arrow"), "➤")
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                ))
            ))
        ))
    }
    open var profile: MeProfile by `$data`
    open var noticeUnreadCount: Number by `$data`
    open var applyUnreadCount: Number by `$data`
    open var hasNewVersion: Boolean by `$data`
    open var pageReady: Boolean by `$data`
    open var pageActive: Boolean by `$data`
    open var loadTimer: Number by `$data`
    open var requestSerial: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("profile" to createDefaultProfile(), "noticeUnreadCount" to 0, "applyUnreadCount" to 0, "hasNewVersion" to false, "pageReady" to false, "pageActive" to true, "loadTimer" to 0, "requestSerial" to 0)
    }
    open var scheduleLoadProfile = ::gen_scheduleLoadProfile_fn
    open fun gen_scheduleLoadProfile_fn() {
        if (!this.pageReady || !this.pageActive) {
            return
        }
        if (this.loadTimer > 0) {
            clearTimeout(this.loadTimer)
        }
        this.loadTimer = setTimeout(fun(){
            this.loadTimer = 0
            this.loadProfile()
        }, 120)
    }
    open var loadProfile = ::gen_loadProfile_fn
    open fun gen_loadProfile_fn() {
        if (!this.pageActive) {
            return
        }
        val requestId = this.requestSerial + 1
        this.requestSerial = requestId
        // Responses of an older round or after unload are ignored
        fetchUserProfile(fun(res: UserProfile){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            this.profile = mapProfile(res)
        }, fun(msg: String){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            uni_showToast(ShowToastOptions(title = msg, icon = "none"))
        })
        fetchNoticeUnreadCount(fun(count: Number){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            this.noticeUnreadCount = count
        }, fun(msg: String){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            uni_showToast(ShowToastOptions(title = msg, icon = "none"))
        })
        fetchChatApplyUnreadCount(fun(count: Number){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            this.applyUnreadCount = count
        }, fun(msg: String){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            uni_showToast(ShowToastOptions(title = msg, icon = "none"))
        })
        fetchUpgradeInfo(UniAppConfig().versionName, getUpgradePlatform(), fun(upgrade: UpgradeInfo){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            this.hasNewVersion = upgrade.isUpgrade
        }, fun(msg: String){
            if (!this.pageActive || !numberEquals(requestId, this.requestSerial)) {
                return
            }
            uni_showToast(ShowToastOptions(title = msg, icon = "none"))
        })
    }
    open var openPage = ::gen_openPage_fn
    open fun gen_openPage_fn(url: String) {
        uni_navigateTo(NavigateToOptions(url = url))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("me-page" to _pS(_uM("height" to "100%", "display" to "flex", "flexDirection" to "column")), "me-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "me-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "me-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "profile-card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "40rpx", "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx", "marginBottom" to "30rpx")), "avatar" to _pS(_uM("width" to "140rpx", "height" to "140rpx", "borderTopLeftRadius" to "70rpx", "borderTopRightRadius" to "70rpx", "borderBottomRightRadius" to "70rpx", "borderBottomLeftRadius" to "70rpx", "marginRight" to "30rpx")), "profile-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "nickname" to _pS(_uM("fontSize" to "36rpx", "color" to "#333333", "marginBottom" to "10rpx")), "signature" to _pS(_uM("fontSize" to "26rpx", "color" to "#666666", "marginBottom" to "10rpx")), "contact" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "marginBottom" to "6rpx")), "member-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#187a8f", "marginTop" to "6rpx")), "menu-list" to _pS(_uM("backgroundColor" to "rgba(230,245,245,0.8)", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "marginBottom" to "30rpx")), "menu-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.5)")), "menu-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "color" to "#535353")), "badge" to _pS(_uM("backgroundColor" to "#e64340", "color" to "#ffffff", "fontSize" to "22rpx", "paddingTop" to "4rpx", "paddingRight" to "14rpx", "paddingBottom" to "4rpx", "paddingLeft" to "14rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginRight" to "20rpx")), "arrow" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
