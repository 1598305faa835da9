package uni.UNI22F660C

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.Interceptor
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.showModal as uni_showModal

private var h5PageConfig: H5PageConfig? = null
private var isLoadingH5PageConfig = false
private val runBlock1 = run {
}
/**
 * Storage key for the login token read by the navigateTo guard. A missing or empty value is
 * treated as logged out.
 */
private val TOKEN_KEY = "auth_token"
/**
 * Storage key holding the page path, without query string, of the last navigation blocked for lack
 * of a token.
 */
private val REDIRECT_PATH_KEY = "redirect_path"
/**
 * This guard runs before each navigateTo call: returning true lets the call proceed and false
 * stops it. Without a token, only listed pages and pages under "pages/record/" open directly.
 * Anything else stores a redirect path and shows a login prompt.
 */
private val navigateToInterceptor = Interceptor(
    invoke = fun(_, args): Any {
        // The raw url argument is used as given, with its leading slash and query string still
        // attached.
        val url = args.getString("url")
        
        // 获取当前 token
        val token = uni_getStorageSync(TOKEN_KEY) as String
        
        // 如果沒有 token 且目標不在白名單內，拦截并跳提示
        if (token == null || token == "") {
            // Only the path part is compared. One leading slash is removed and everything from the
            // first "?" on is dropped, so "/pages/detail/detail?id=7" becomes
            // "pages/detail/detail". A relative URL such as "../detail/detail" stays as written
            // and so never matches the list.
            val path = url.replace(Regex("""^/"""), "").split("?")[0]
            
            // 无需登入即可訪問的頁面（不需要提示）
            val whiteList = utsArrayOf<String>(
                "pages/login/login",
                "pages/register/register",
                "pages/reset-pwd/reset-pwd",
                "pages/index/index",
                "pages/search/search",
                "pages/detail/detail",
                "pages/subscribe/subscribe",
                "pages/attend-list/attend-list",
                "pages/subscribe-discipline/subscribe-discipline",
                "pages/edit-profile/edit-profile",
                "pages/settings/settings",
                "pages/vip-renew/vip-renew",
                "pages/vip-agreement/vip-agreement",
                "pages/notice/notice",  // 通知页不需要登录也能访问
                "pages/notice-detail/notice-detail",  // 详情页允许临时查看，不提示登录
                "pages/feedback/feedback",  // 意见反馈页 - 需登录但让进入
                "pages/other-settings/other-settings",  // 其他设置页 - 需登录但让进入
                "pages/about/about",  // 关于页 - 需登录但让进入
                "pages/privacy/privacy"  // 隐私政策页 - 允许查看，不提示登录
            )
            
            // 检查路径是否在白名单中（pages/me/me 不在白名单中，需要登入提示）
            var isAllowed = false
            // The match is exact on the whole path, so an allowed page has to appear here in its
            // full "pages/x/x" form. Any page missing from the list gets the login prompt instead.
            if (whiteList.includes(path)) {
                isAllowed = true
            } else if (path.startsWith("pages/record/")) {
                // 消息记录相关页面也允许
                isAllowed = true
            }
            
            // Reached only when there is no token and the path is neither listed nor under
            // "pages/record/".
            if (!isAllowed) {
                // 记录重定向路径，用于登入成功後返回
                val currentPath = url.replace(Regex("""^/"""), "").split("?")[0]
                // Each blocked navigation overwrites the value, so only the most recent blocked
                // path is remembered.
                uni_setStorageSync(REDIRECT_PATH_KEY, currentPath)
                
                // The prompt is only shown here when navigation is blocked; allowed paths return
                // true without any dialog.
                uni_showModal(ShowModalOptions(
                    title = "提示",
                    content = "请先登入以继续",
                    success = fun(res){
                        // Confirm opens the login page. Login is on the list above, so if this
                        // call passes through the same check it is allowed rather than prompting
                        // again.
                        if (res.confirm) {
                            uni_navigateTo(NavigateToOptions(
                                url = "/pages/login/login"
                            ))
                        } else {
                            // Cancel, or any result without confirm, goes to the me tab. This uses
                            // switchTab rather than navigateTo, so the list above is not consulted
                            // for it.
                            uni_switchTab(SwitchTabOptions(
                                url = "/pages/me/me"
                            ))
                        }
                    }
                ))
                // Returning false cancels the original navigation at once. The modal above is
                // asynchronous, so the user's answer is handled later in its success callback, and
                // the blocked target is never resumed from there.
                return false  // 拦截跳转
            }
        }
        
        // 已登入或在白名單內，允許跳转
        return true
    }
)
/**
 * redirectTo and switchTab both pass their arguments to switchToNavigate and return its result, so
 * neither is checked against the list above.
 */
private val redirectToInterceptor = Interceptor(
    invoke = fun(_, args): Any { return switchToNavigate(args) }
)
private val switchTabInterceptor = Interceptor(
    invoke = fun(_, args): Any { return switchToNavigate(args) }
)
private val API_BASE_URL = "https://app-server.example/api"
private val H5_PAGE_CACHE_KEY = "h5_page_config_cache"
/**
 * Listeners are called with a config and a string naming where it came from. The list starts
 * empty.
 */
private var h5PageConfigCallbacks = utsArrayOf<(config: H5PageConfig, source: String) -> Unit>()
private val PRIVACY_CONSENT_ACCEPTED_KEY = "privacy_consent_accepted"
/**
 * The app component declares no props, emits, injections or child components, and always inherits
 * attributes. Only its styles come from GenApp.
 */
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", inheritAttrs = true, inject = Map(), props = Map(), propsNeedCastKeys = utsArrayOf(), emits = Map(), components = Map(), styles = GenApp.styles)
}, fun(instance): GenApp {
    return GenApp(instance)
})
/**
 * Every page below is registered the same way. Its options are read from the page class's own
 * static members, and each instance is built from the runtime instance and renderer.
 */
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexIndex.inheritAttrs, inject = GenPagesIndexIndex.inject, props = GenPagesIndexIndex.props, propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys, emits = GenPagesIndexIndex.emits, components = GenPagesIndexIndex.components, styles = GenPagesIndexIndex.styles)
}, fun(instance, renderer): GenPagesIndexIndex {
    return GenPagesIndexIndex(instance, renderer)
})
val GenPagesSubscribeSubscribeClass = CreateVueComponent(GenPagesSubscribeSubscribe::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSubscribeSubscribe.inheritAttrs, inject = GenPagesSubscribeSubscribe.inject, props = GenPagesSubscribeSubscribe.props, propsNeedCastKeys = GenPagesSubscribeSubscribe.propsNeedCastKeys, emits = GenPagesSubscribeSubscribe.emits, components = GenPagesSubscribeSubscribe.components, styles = GenPagesSubscribeSubscribe.styles)
}, fun(instance, renderer): GenPagesSubscribeSubscribe {
    return GenPagesSubscribeSubscribe(instance, renderer)
})
val GenPagesMeMeClass = CreateVueComponent(GenPagesMeMe::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMeMe.inheritAttrs, inject = GenPagesMeMe.inject, props = GenPagesMeMe.props, propsNeedCastKeys = GenPagesMeMe.propsNeedCastKeys, emits = GenPagesMeMe.emits, components = GenPagesMeMe.components, styles = GenPagesMeMe.styles)
}, fun(instance, renderer): GenPagesMeMe {
    return GenPagesMeMe(instance, renderer)
})
val GenPagesLoginLoginClass = CreateVueComponent(GenPagesLoginLogin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginLogin.inheritAttrs, inject = GenPagesLoginLogin.inject, props = GenPagesLoginLogin.props, propsNeedCastKeys = GenPagesLoginLogin.propsNeedCastKeys, emits = GenPagesLoginLogin.emits, components = GenPagesLoginLogin.components, styles = GenPagesLoginLogin.styles)
}, fun(instance, renderer): GenPagesLoginLogin {
    return GenPagesLoginLogin(instance, renderer)
})
val GenPagesRegisterRegisterClass = CreateVueComponent(GenPagesRegisterRegister::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesRegisterRegister.inheritAttrs, inject = GenPagesRegisterRegister.inject, props = GenPagesRegisterRegister.props, propsNeedCastKeys = GenPagesRegisterRegister.propsNeedCastKeys, emits = GenPagesRegisterRegister.emits, components = GenPagesRegisterRegister.components, styles = GenPagesRegisterRegister.styles)
}, fun(instance, renderer): GenPagesRegisterRegister {
    return GenPagesRegisterRegister(instance, renderer)
})
val GenPagesResetPwdResetPwdClass = CreateVueComponent(GenPagesResetPwdResetPwd::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesResetPwdResetPwd.inheritAttrs, inject = GenPagesResetPwdResetPwd.inject, props = GenPagesResetPwdResetPwd.props, propsNeedCastKeys = GenPagesResetPwdResetPwd.propsNeedCastKeys, emits = GenPagesResetPwdResetPwd.emits, components = GenPagesResetPwdResetPwd.components, styles = GenPagesResetPwdResetPwd.styles)
}, fun(instance, renderer): GenPagesResetPwdResetPwd {
    return GenPagesResetPwdResetPwd(instance, renderer)
})
val GenPagesSearchSearchClass = CreateVueComponent(GenPagesSearchSearch::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSearchSearch.inheritAttrs, inject = GenPagesSearchSearch.inject, props = GenPagesSearchSearch.props, propsNeedCastKeys = GenPagesSearchSearch.propsNeedCastKeys, emits = GenPagesSearchSearch.emits, components = GenPagesSearchSearch.components, styles = GenPagesSearchSearch.styles)
}, fun(instance, renderer): GenPagesSearchSearch {
    return GenPagesSearchSearch(instance, renderer)
})
val GenPagesDetailDetailClass = CreateVueComponent(GenPagesDetailDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesDetailDetail.inheritAttrs, inject = GenPagesDetailDetail.inject, props = GenPagesDetailDetail.props, propsNeedCastKeys = GenPagesDetailDetail.propsNeedCastKeys, emits = GenPagesDetailDetail.emits, components = GenPagesDetailDetail.components, styles = GenPagesDetailDetail.styles)
}, fun(instance, renderer): GenPagesDetailDetail {
    return GenPagesDetailDetail(instance, renderer)
})
val GenPagesAttendListAttendListClass = CreateVueComponent(GenPagesAttendListAttendList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAttendListAttendList.inheritAttrs, inject = GenPagesAttendListAttendList.inject, props = GenPagesAttendListAttendList.props, propsNeedCastKeys = GenPagesAttendListAttendList.propsNeedCastKeys, emits = GenPagesAttendListAttendList.emits, components = GenPagesAttendListAttendList.components, styles = GenPagesAttendListAttendList.styles)
}, fun(instance, renderer): GenPagesAttendListAttendList {
    return GenPagesAttendListAttendList(instance, renderer)
})
val GenPagesSubscribeDisciplineSubscribeDisciplineClass = CreateVueComponent(GenPagesSubscribeDisciplineSubscribeDiscipline::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSubscribeDisciplineSubscribeDiscipline.inheritAttrs, inject = GenPagesSubscribeDisciplineSubscribeDiscipline.inject, props = GenPagesSubscribeDisciplineSubscribeDiscipline.props, propsNeedCastKeys = GenPagesSubscribeDisciplineSubscribeDiscipline.propsNeedCastKeys, emits = GenPagesSubscribeDisciplineSubscribeDiscipline.emits, components = GenPagesSubscribeDisciplineSubscribeDiscipline.components, styles = GenPagesSubscribeDisciplineSubscribeDiscipline.styles)
}, fun(instance, renderer): GenPagesSubscribeDisciplineSubscribeDiscipline {
    return GenPagesSubscribeDisciplineSubscribeDiscipline(instance, renderer)
})
val GenPagesChatApplyChatApplyClass = CreateVueComponent(GenPagesChatApplyChatApply::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesChatApplyChatApply.inheritAttrs, inject = GenPagesChatApplyChatApply.inject, props = GenPagesChatApplyChatApply.props, propsNeedCastKeys = GenPagesChatApplyChatApply.propsNeedCastKeys, emits = GenPagesChatApplyChatApply.emits, components = GenPagesChatApplyChatApply.components, styles = GenPagesChatApplyChatApply.styles)
}, fun(instance, renderer): GenPagesChatApplyChatApply {
    return GenPagesChatApplyChatApply(instance, renderer)
})
val GenPagesChatDetailChatDetailClass = CreateVueComponent(GenPagesChatDetailChatDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesChatDetailChatDetail.inheritAttrs, inject = GenPagesChatDetailChatDetail.inject, props = GenPagesChatDetailChatDetail.props, propsNeedCastKeys = GenPagesChatDetailChatDetail.propsNeedCastKeys, emits = GenPagesChatDetailChatDetail.emits, components = GenPagesChatDetailChatDetail.components, styles = GenPagesChatDetailChatDetail.styles)
}, fun(instance, renderer): GenPagesChatDetailChatDetail {
    return GenPagesChatDetailChatDetail(instance, renderer)
})
val GenPagesRecordRecordClass = CreateVueComponent(GenPagesRecordRecord::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesRecordRecord.inheritAttrs, inject = GenPagesRecordRecord.inject, props = GenPagesRecordRecord.props, propsNeedCastKeys = GenPagesRecordRecord.propsNeedCastKeys, emits = GenPagesRecordRecord.emits, components = GenPagesRecordRecord.components, styles = GenPagesRecordRecord.styles)
}, fun(instance, renderer): GenPagesRecordRecord {
    return GenPagesRecordRecord(instance, renderer)
})
val GenPagesVipRenewVipRenewClass = CreateVueComponent(GenPagesVipRenewVipRenew::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesVipRenewVipRenew.inheritAttrs, inject = GenPagesVipRenewVipRenew.inject, props = GenPagesVipRenewVipRenew.props, propsNeedCastKeys = GenPagesVipRenewVipRenew.propsNeedCastKeys, emits = GenPagesVipRenewVipRenew.emits, components = GenPagesVipRenewVipRenew.components, styles = GenPagesVipRenewVipRenew.styles)
}, fun(instance, renderer): GenPagesVipRenewVipRenew {
    return GenPagesVipRenewVipRenew(instance, renderer)
})
val GenPagesNoticeNoticeClass = CreateVueComponent(GenPagesNoticeNotice::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesNoticeNotice.inheritAttrs, inject = GenPagesNoticeNotice.inject, props = GenPagesNoticeNotice.props, propsNeedCastKeys = GenPagesNoticeNotice.propsNeedCastKeys, emits = GenPagesNoticeNotice.emits, components = GenPagesNoticeNotice.components, styles = GenPagesNoticeNotice.styles)
}, fun(instance, renderer): GenPagesNoticeNotice {
    return GenPagesNoticeNotice(instance, renderer)
})
val GenPagesNoticeDetailNoticeDetailClass = CreateVueComponent(GenPagesNoticeDetailNoticeDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesNoticeDetailNoticeDetail.inheritAttrs, inject = GenPagesNoticeDetailNoticeDetail.inject, props = GenPagesNoticeDetailNoticeDetail.props, propsNeedCastKeys = GenPagesNoticeDetailNoticeDetail.propsNeedCastKeys, emits = GenPagesNoticeDetailNoticeDetail.emits, components = GenPagesNoticeDetailNoticeDetail.components, styles = GenPagesNoticeDetailNoticeDetail.styles)
}, fun(instance, renderer): GenPagesNoticeDetailNoticeDetail {
    return GenPagesNoticeDetailNoticeDetail(instance, renderer)
})
val GenPagesVipRightsVipRightsClass = CreateVueComponent(GenPagesVipRightsVipRights::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesVipRightsVipRights.inheritAttrs, inject = GenPagesVipRightsVipRights.inject, props = GenPagesVipRightsVipRights.props, propsNeedCastKeys = GenPagesVipRightsVipRights.propsNeedCastKeys, emits = GenPagesVipRightsVipRights.emits, components = GenPagesVipRightsVipRights.components, styles = GenPagesVipRightsVipRights.styles)
}, fun(instance, renderer): GenPagesVipRightsVipRights {
    return GenPagesVipRightsVipRights(instance, renderer)
})
private val PERMISSION_NOTICE_PREFIX = "permission_notice_"
val GenPagesEditProfileEditProfileClass = CreateVueComponent(GenPagesEditProfileEditProfile::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesEditProfileEditProfile.inheritAttrs, inject = GenPagesEditProfileEditProfile.inject, props = GenPagesEditProfileEditProfile.props, propsNeedCastKeys = GenPagesEditProfileEditProfile.propsNeedCastKeys, emits = GenPagesEditProfileEditProfile.emits, components = GenPagesEditProfileEditProfile.components, styles = GenPagesEditProfileEditProfile.styles)
}, fun(instance, renderer): GenPagesEditProfileEditProfile {
    return GenPagesEditProfileEditProfile(instance, renderer)
})
val GenPagesSettingsSettingsClass = CreateVueComponent(GenPagesSettingsSettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSettingsSettings.inheritAttrs, inject = GenPagesSettingsSettings.inject, props = GenPagesSettingsSettings.props, propsNeedCastKeys = GenPagesSettingsSettings.propsNeedCastKeys, emits = GenPagesSettingsSettings.emits, components = GenPagesSettingsSettings.components, styles = GenPagesSettingsSettings.styles)
}, fun(instance, renderer): GenPagesSettingsSettings {
    return GenPagesSettingsSettings(instance, renderer)
})
val GenPagesAboutAboutClass = CreateVueComponent(GenPagesAboutAbout::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAboutAbout.inheritAttrs, inject = GenPagesAboutAbout.inject, props = GenPagesAboutAbout.props, propsNeedCastKeys = GenPagesAboutAbout.propsNeedCastKeys, emits = GenPagesAboutAbout.emits, components = GenPagesAboutAbout.components, styles = GenPagesAboutAbout.styles)
}, fun(instance, renderer): GenPagesAboutAbout {
    return GenPagesAboutAbout(instance, renderer)
})
val GenPagesPrivacyPrivacyClass = CreateVueComponent(GenPagesPrivacyPrivacy::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPrivacyPrivacy.inheritAttrs, inject = GenPagesPrivacyPrivacy.inject, props = GenPagesPrivacyPrivacy.props, propsNeedCastKeys = GenPagesPrivacyPrivacy.propsNeedCastKeys, emits = GenPagesPrivacyPrivacy.emits, components = GenPagesPrivacyPrivacy.components, styles = GenPagesPrivacyPrivacy.styles)
}, fun(instance, renderer): GenPagesPrivacyPrivacy {
    return GenPagesPrivacyPrivacy(instance, renderer)
})
val GenPagesPrivacyConsentPrivacyConsentClass = CreateVueComponent(GenPagesPrivacyConsentPrivacyConsent::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPrivacyConsentPrivacyConsent.inheritAttrs, inject = GenPagesPrivacyConsentPrivacyConsent.inject, props = GenPagesPrivacyConsentPrivacyConsent.props, propsNeedCastKeys = GenPagesPrivacyConsentPrivacyConsent.propsNeedCastKeys, emits = GenPagesPrivacyConsentPrivacyConsent.emits, components = GenPagesPrivacyConsentPrivacyConsent.components, styles = GenPagesPrivacyConsentPrivacyConsent.styles)
}, fun(instance, renderer): GenPagesPrivacyConsentPrivacyConsent {
    return GenPagesPrivacyConsentPrivacyConsent(instance, renderer)
})
val GenPagesAgreementAgreementClass = CreateVueComponent(GenPagesAgreementAgreement::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAgreementAgreement.inheritAttrs, inject = GenPagesAgreementAgreement.inject, props = GenPagesAgreementAgreement.props, propsNeedCastKeys = GenPagesAgreementAgreement.propsNeedCastKeys, emits = GenPagesAgreementAgreement.emits, components = GenPagesAgreementAgreement.components, styles = GenPagesAgreementAgreement.styles)
}, fun(instance, renderer): GenPagesAgreementAgreement {
    return GenPagesAgreementAgreement(instance, renderer)
})
val GenPagesVipAgreementVipAgreementClass = CreateVueComponent(GenPagesVipAgreementVipAgreement::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesVipAgreementVipAgreement.inheritAttrs, inject = GenPagesVipAgreementVipAgreement.inject, props = GenPagesVipAgreementVipAgreement.props, propsNeedCastKeys = GenPagesVipAgreementVipAgreement.propsNeedCastKeys, emits = GenPagesVipAgreementVipAgreement.emits, components = GenPagesVipAgreementVipAgreement.components, styles = GenPagesVipAgreementVipAgreement.styles)
}, fun(instance, renderer): GenPagesVipAgreementVipAgreement {
    return GenPagesVipAgreementVipAgreement(instance, renderer)
})
val GenPagesFeedbackFeedbackClass = CreateVueComponent(GenPagesFeedbackFeedback::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesFeedbackFeedback.inheritAttrs, inject = GenPagesFeedbackFeedback.inject, props = GenPagesFeedbackFeedback.props, propsNeedCastKeys = GenPagesFeedbackFeedback.propsNeedCastKeys, emits = GenPagesFeedbackFeedback.emits, components = GenPagesFeedbackFeedback.components, styles = GenPagesFeedbackFeedback.styles)
}, fun(instance, renderer): GenPagesFeedbackFeedback {
    return GenPagesFeedbackFeedback(instance, renderer)
})
val GenPagesOtherSettingsOtherSettingsClass = CreateVueComponent(GenPagesOtherSettingsOtherSettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesOtherSettingsOtherSettings.inheritAttrs, inject = GenPagesOtherSettingsOtherSettings.inject, props = GenPagesOtherSettingsOtherSettings.props, propsNeedCastKeys = GenPagesOtherSettingsOtherSettings.propsNeedCastKeys, emits = GenPagesOtherSettingsOtherSettings.emits, components = GenPagesOtherSettingsOtherSettings.components, styles = GenPagesOtherSettingsOtherSettings.styles)
}, fun(instance, renderer): GenPagesOtherSettingsOtherSettings {
    return GenPagesOtherSettingsOtherSettings(instance, renderer)
})
val __uniTabBar: Map<String, Any> = Map()
val __uniLaunchPage: Map<String, Any> = Map()
