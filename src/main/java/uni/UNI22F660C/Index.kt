/*
 * Boots the app and provides the client side of a lecture service. `main` pushes every page route,
 * fills the framework config and tab bar, then mounts the root component built from `GenAppClass`.
 * The route interceptors read a login token kept in local storage and send guests on two protected
 * pages to the login page, remembering where they were going. Most API calls go through
 * `getJson`/`postJson` into `requestJson`, then check status 200 and a code of "1", map the data
 * with fallbacks, and pass failure reasons through `handleTokenErrorIfNeeded`. The H5 page-config
 * helpers share a memory copy, a loading flag and a callback queue, backed by a storage cache.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.extapi.Interceptor
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.extapi.addInterceptor as uni_addInterceptor
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uts.*
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uts.UTSRegExp
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalFail
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions
import android.content.Intent
import android.net.Uri
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.uniApp
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.createSSRApp

/**
 * In-memory page config. It is null until `saveH5PageConfig` stores a fetched result or
 * `ensureH5PageConfig` adopts a complete cached one, and `ensureH5PageConfig` checks it before
 * storage or network.
 */
private var h5PageConfig: H5PageConfig? = null
/**
 * True while a fetch started by `requestH5PageConfig` is running. It is set just before
 * `fetchH5PageConfig` and cleared in both its success and failure callbacks, so later callers only
 * queue their callback instead of starting a second request.
 */
private var isLoadingH5PageConfig = false

// Hands the app-level styles to the framework configuration.
val runBlock1 = run {
    // The lambda is stored, not run here, so `GenApp.styles` is read each time the framework asks
    // for app styles.
    __uniConfig.getAppStyles = {
        GenApp.styles
    }
}
/**
 * Storage key for the login token. `setLogin` writes it, `isLogin` and `getToken` read it, and
 * `clearLogin` removes it, including when a token error or an unauthorized response code is seen.
 */
val TOKEN_KEY = "USER_LOGIN_TOKEN"
/**
 * Storage key for the path a guest was heading to. `handleRoute` writes it with a leading slash
 * just before opening the login page.
 */
val REDIRECT_PATH_KEY = "REDIRECT_PATH"
/**
 * Hands only the target url to `handleRoute`. `handleRoute` returns false only after it has
 * already started its own navigation to the login page.
 */
val navigateToInterceptor = Interceptor(
    invoke = fun(args: NavigateToOptions): Boolean {
        return handleRoute(args.url)
    }
)
/**
 * Same guard for redirectTo, whose options also carry the target url, so replacing the current
 * page with a protected one is checked too.
 */
val redirectToInterceptor = Interceptor(
    invoke = fun(args: RedirectToOptions): Boolean {
        return handleRoute(args.url)
    }
)
/**
 * Tab switches pass through the same guard, which matters because both protected paths are also
 * tab bar pages.
 */
val switchTabInterceptor = Interceptor(
    invoke = fun(args: SwitchTabOptions): Boolean {
        return handleRoute(args.url)
    }
)
/**
 * Prefix joined by `buildApiUrl` with plain concatenation. Every path passed in starts with "/"
 * and carries its own query.
 */
val API_BASE_URL = "https://api.app.example"
/**
 * Storage key for the JSON text written by `saveH5PageConfig`. Its field names are the camelCase
 * property names, not the snake_case keys the server sends, and `loadH5PageConfigFromCache` reads
 * those same names back.
 */
val H5_PAGE_CACHE_KEY = "BGB_H5_PAGE_CONFIG"
/**
 * This is a var holding a shared, process-wide list. It can be reassigned as well as appended to,
 * so code that captures the array itself may miss a later replacement. The config is null when the
 * fetch failed, and the message is then its reason.
 */
var h5PageConfigCallbacks: UTSArray<(H5PageConfig?, String) -> Unit> = _uA<(H5PageConfig?, String) -> Unit>()
/**
 * Storage key whose value is "1" once consent is given. `hasAcceptedPrivacyConsent` compares
 * against exactly "1", and `rejectPrivacyConsent` deletes the key so the dialog is scheduled again
 * on the next check.
 */
val PRIVACY_CONSENT_ACCEPTED_KEY = "BGB_PRIVACY_CONSENT_ACCEPTED"
/**
 * Root component definition handed to `createSSRApp` in `createApp`. Unlike the page entries, its
 * options carry a setup function that casts the framework component to `GenApp` and runs
 * `GenApp.setup`. The trailing lambda is the factory that builds a `GenApp` from the framework
 * instance.
 */
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "app",
        name = "",
        inheritAttrs = true,
        inject = _uM(),
        props = _uM(),
        propsNeedCastKeys = _uA(),
        emits = _uM(),
        components = _uM(),
        styles = GenApp.styles,
        setup = fun(component: VueComponent): Any? {
            return GenApp.setup(component as GenApp)
        }
    )
}
, fun(instance): GenApp {
    return GenApp(instance)
}
)
/**
 * Page definitions all follow one pattern: type "page", options copied from static fields of the
 * page class, and a factory taking the instance and renderer. `definePageRoutes` refers to each of
 * these values, so a new page needs both an entry like this and a route there.
 */
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesIndexIndex.inheritAttrs,
        inject = GenPagesIndexIndex.inject,
        props = GenPagesIndexIndex.props,
        propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys,
        emits = GenPagesIndexIndex.emits,
        components = GenPagesIndexIndex.components,
        styles = GenPagesIndexIndex.styles
    )
}
, fun(instance, renderer): GenPagesIndexIndex {
    return GenPagesIndexIndex(instance, renderer)
}
)
/**
 * Subscribe tab page. Its path is one of the two that `handleRoute` blocks for guests.
 */
val GenPagesSubscribeSubscribeClass = CreateVueComponent(GenPagesSubscribeSubscribe::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesSubscribeSubscribe.inheritAttrs,
        inject = GenPagesSubscribeSubscribe.inject,
        props = GenPagesSubscribeSubscribe.props,
        propsNeedCastKeys = GenPagesSubscribeSubscribe.propsNeedCastKeys,
        emits = GenPagesSubscribeSubscribe.emits,
        components = GenPagesSubscribeSubscribe.components,
        styles = GenPagesSubscribeSubscribe.styles
    )
}
, fun(instance, renderer): GenPagesSubscribeSubscribe {
    return GenPagesSubscribeSubscribe(instance, renderer)
}
)
/**
 * Personal page, the other path `handleRoute` protects. `genPagesMeMeClass` exposes this same
 * value under a JVM-named accessor.
 */
val GenPagesMeMeClass = CreateVueComponent(GenPagesMeMe::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMeMe.inheritAttrs,
        inject = GenPagesMeMe.inject,
        props = GenPagesMeMe.props,
        propsNeedCastKeys = GenPagesMeMe.propsNeedCastKeys,
        emits = GenPagesMeMe.emits,
        components = GenPagesMeMe.components,
        styles = GenPagesMeMe.styles
    )
}
, fun(instance, renderer): GenPagesMeMe {
    return GenPagesMeMe(instance, renderer)
}
)
/**
 * Login page. `handleRoute`, `handleTokenErrorIfNeeded` and `handleUnauthorizedCodeIfNeeded` all
 * navigate here, and its own path is not protected, so that navigation passes the guard.
 */
val GenPagesLoginLoginClass = CreateVueComponent(GenPagesLoginLogin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesLoginLogin.inheritAttrs,
        inject = GenPagesLoginLogin.inject,
        props = GenPagesLoginLogin.props,
        propsNeedCastKeys = GenPagesLoginLogin.propsNeedCastKeys,
        emits = GenPagesLoginLogin.emits,
        components = GenPagesLoginLogin.components,
        styles = GenPagesLoginLogin.styles
    )
}
, fun(instance, renderer): GenPagesLoginLogin {
    return GenPagesLoginLogin(instance, renderer)
}
)
/**
 * Registration page definition, routed at pages/register/register.
 */
val GenPagesRegisterRegisterClass = CreateVueComponent(GenPagesRegisterRegister::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesRegisterRegister.inheritAttrs,
        inject = GenPagesRegisterRegister.inject,
        props = GenPagesRegisterRegister.props,
        propsNeedCastKeys = GenPagesRegisterRegister.propsNeedCastKeys,
        emits = GenPagesRegisterRegister.emits,
        components = GenPagesRegisterRegister.components,
        styles = GenPagesRegisterRegister.styles
    )
}
, fun(instance, renderer): GenPagesRegisterRegister {
    return GenPagesRegisterRegister(instance, renderer)
}
)
/**
 * Password reset page definition, routed at pages/reset-pwd/reset-pwd.
 */
val GenPagesResetPwdResetPwdClass = CreateVueComponent(GenPagesResetPwdResetPwd::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesResetPwdResetPwd.inheritAttrs,
        inject = GenPagesResetPwdResetPwd.inject,
        props = GenPagesResetPwdResetPwd.props,
        propsNeedCastKeys = GenPagesResetPwdResetPwd.propsNeedCastKeys,
        emits = GenPagesResetPwdResetPwd.emits,
        components = GenPagesResetPwdResetPwd.components,
        styles = GenPagesResetPwdResetPwd.styles
    )
}
, fun(instance, renderer): GenPagesResetPwdResetPwd {
    return GenPagesResetPwdResetPwd(instance, renderer)
}
)
/**
 * Search page definition, routed at pages/search/search.
 */
val GenPagesSearchSearchClass = CreateVueComponent(GenPagesSearchSearch::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesSearchSearch.inheritAttrs,
        inject = GenPagesSearchSearch.inject,
        props = GenPagesSearchSearch.props,
        propsNeedCastKeys = GenPagesSearchSearch.propsNeedCastKeys,
        emits = GenPagesSearchSearch.emits,
        components = GenPagesSearchSearch.components,
        styles = GenPagesSearchSearch.styles
    )
}
, fun(instance, renderer): GenPagesSearchSearch {
    return GenPagesSearchSearch(instance, renderer)
}
)
/**
 * Lecture detail page definition, routed at pages/detail/detail.
 */
val GenPagesDetailDetailClass = CreateVueComponent(GenPagesDetailDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesDetailDetail.inheritAttrs,
        inject = GenPagesDetailDetail.inject,
        props = GenPagesDetailDetail.props,
        propsNeedCastKeys = GenPagesDetailDetail.propsNeedCastKeys,
        emits = GenPagesDetailDetail.emits,
        components = GenPagesDetailDetail.components,
        styles = GenPagesDetailDetail.styles
    )
}
, fun(instance, renderer): GenPagesDetailDetail {
    return GenPagesDetailDetail(instance, renderer)
}
)
/**
 * Attendee list page definition, routed at pages/attend-list/attend-list.
 */
val GenPagesAttendListAttendListClass = CreateVueComponent(GenPagesAttendListAttendList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesAttendListAttendList.inheritAttrs,
        inject = GenPagesAttendListAttendList.inject,
        props = GenPagesAttendListAttendList.props,
        propsNeedCastKeys = GenPagesAttendListAttendList.propsNeedCastKeys,
        emits = GenPagesAttendListAttendList.emits,
        components = GenPagesAttendListAttendList.components,
        styles = GenPagesAttendListAttendList.styles
    )
}
, fun(instance, renderer): GenPagesAttendListAttendList {
    return GenPagesAttendListAttendList(instance, renderer)
}
)
/**
 * Subject subscription page definition, routed at pages/subscribe-discipline/subscribe-discipline.
 */
val GenPagesSubscribeDisciplineSubscribeDisciplineClass = CreateVueComponent(GenPagesSubscribeDisciplineSubscribeDiscipline::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesSubscribeDisciplineSubscribeDiscipline.inheritAttrs,
        inject = GenPagesSubscribeDisciplineSubscribeDiscipline.inject,
        props = GenPagesSubscribeDisciplineSubscribeDiscipline.props,
        propsNeedCastKeys = GenPagesSubscribeDisciplineSubscribeDiscipline.propsNeedCastKeys,
        emits = GenPagesSubscribeDisciplineSubscribeDiscipline.emits,
        components = GenPagesSubscribeDisciplineSubscribeDiscipline.components,
        styles = GenPagesSubscribeDisciplineSubscribeDiscipline.styles
    )
}
, fun(instance, renderer): GenPagesSubscribeDisciplineSubscribeDiscipline {
    return GenPagesSubscribeDisciplineSubscribeDiscipline(instance, renderer)
}
)
/**
 * Chat request page definition, routed at pages/chat-apply/chat-apply.
 */
val GenPagesChatApplyChatApplyClass = CreateVueComponent(GenPagesChatApplyChatApply::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesChatApplyChatApply.inheritAttrs,
        inject = GenPagesChatApplyChatApply.inject,
        props = GenPagesChatApplyChatApply.props,
        propsNeedCastKeys = GenPagesChatApplyChatApply.propsNeedCastKeys,
        emits = GenPagesChatApplyChatApply.emits,
        components = GenPagesChatApplyChatApply.components,
        styles = GenPagesChatApplyChatApply.styles
    )
}
, fun(instance, renderer): GenPagesChatApplyChatApply {
    return GenPagesChatApplyChatApply(instance, renderer)
}
)
/**
 * Chat request detail page definition, routed at pages/chat-detail/chat-detail.
 */
val GenPagesChatDetailChatDetailClass = CreateVueComponent(GenPagesChatDetailChatDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesChatDetailChatDetail.inheritAttrs,
        inject = GenPagesChatDetailChatDetail.inject,
        props = GenPagesChatDetailChatDetail.props,
        propsNeedCastKeys = GenPagesChatDetailChatDetail.propsNeedCastKeys,
        emits = GenPagesChatDetailChatDetail.emits,
        components = GenPagesChatDetailChatDetail.components,
        styles = GenPagesChatDetailChatDetail.styles
    )
}
, fun(instance, renderer): GenPagesChatDetailChatDetail {
    return GenPagesChatDetailChatDetail(instance, renderer)
}
)
/**
 * Attendance record page definition, routed at pages/record/record.
 */
val GenPagesRecordRecordClass = CreateVueComponent(GenPagesRecordRecord::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesRecordRecord.inheritAttrs,
        inject = GenPagesRecordRecord.inject,
        props = GenPagesRecordRecord.props,
        propsNeedCastKeys = GenPagesRecordRecord.propsNeedCastKeys,
        emits = GenPagesRecordRecord.emits,
        components = GenPagesRecordRecord.components,
        styles = GenPagesRecordRecord.styles
    )
}
, fun(instance, renderer): GenPagesRecordRecord {
    return GenPagesRecordRecord(instance, renderer)
}
)
/**
 * Membership renewal page definition, routed at pages/vip-renew/vip-renew.
 */
val GenPagesVipRenewVipRenewClass = CreateVueComponent(GenPagesVipRenewVipRenew::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesVipRenewVipRenew.inheritAttrs,
        inject = GenPagesVipRenewVipRenew.inject,
        props = GenPagesVipRenewVipRenew.props,
        propsNeedCastKeys = GenPagesVipRenewVipRenew.propsNeedCastKeys,
        emits = GenPagesVipRenewVipRenew.emits,
        components = GenPagesVipRenewVipRenew.components,
        styles = GenPagesVipRenewVipRenew.styles
    )
}
, fun(instance, renderer): GenPagesVipRenewVipRenew {
    return GenPagesVipRenewVipRenew(instance, renderer)
}
)
/**
 * Notice list page definition, routed at pages/notice/notice.
 */
val GenPagesNoticeNoticeClass = CreateVueComponent(GenPagesNoticeNotice::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesNoticeNotice.inheritAttrs,
        inject = GenPagesNoticeNotice.inject,
        props = GenPagesNoticeNotice.props,
        propsNeedCastKeys = GenPagesNoticeNotice.propsNeedCastKeys,
        emits = GenPagesNoticeNotice.emits,
        components = GenPagesNoticeNotice.components,
        styles = GenPagesNoticeNotice.styles
    )
}
, fun(instance, renderer): GenPagesNoticeNotice {
    return GenPagesNoticeNotice(instance, renderer)
}
)
/**
 * Notice detail page definition, routed at pages/notice-detail/notice-detail.
 */
val GenPagesNoticeDetailNoticeDetailClass = CreateVueComponent(GenPagesNoticeDetailNoticeDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesNoticeDetailNoticeDetail.inheritAttrs,
        inject = GenPagesNoticeDetailNoticeDetail.inject,
        props = GenPagesNoticeDetailNoticeDetail.props,
        propsNeedCastKeys = GenPagesNoticeDetailNoticeDetail.propsNeedCastKeys,
        emits = GenPagesNoticeDetailNoticeDetail.emits,
        components = GenPagesNoticeDetailNoticeDetail.components,
        styles = GenPagesNoticeDetailNoticeDetail.styles
    )
}
, fun(instance, renderer): GenPagesNoticeDetailNoticeDetail {
    return GenPagesNoticeDetailNoticeDetail(instance, renderer)
}
)
/**
 * Membership rights page definition, routed at pages/vip-rights/vip-rights.
 */
val GenPagesVipRightsVipRightsClass = CreateVueComponent(GenPagesVipRightsVipRights::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesVipRightsVipRights.inheritAttrs,
        inject = GenPagesVipRightsVipRights.inject,
        props = GenPagesVipRightsVipRights.props,
        propsNeedCastKeys = GenPagesVipRightsVipRights.propsNeedCastKeys,
        emits = GenPagesVipRightsVipRights.emits,
        components = GenPagesVipRightsVipRights.components,
        styles = GenPagesVipRightsVipRights.styles
    )
}
, fun(instance, renderer): GenPagesVipRightsVipRights {
    return GenPagesVipRightsVipRights(instance, renderer)
}
)
/**
 * Profile editing page definition, routed at pages/edit-profile/edit-profile.
 */
val GenPagesEditProfileEditProfileClass = CreateVueComponent(GenPagesEditProfileEditProfile::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesEditProfileEditProfile.inheritAttrs,
        inject = GenPagesEditProfileEditProfile.inject,
        props = GenPagesEditProfileEditProfile.props,
        propsNeedCastKeys = GenPagesEditProfileEditProfile.propsNeedCastKeys,
        emits = GenPagesEditProfileEditProfile.emits,
        components = GenPagesEditProfileEditProfile.components,
        styles = GenPagesEditProfileEditProfile.styles
    )
}
, fun(instance, renderer): GenPagesEditProfileEditProfile {
    return GenPagesEditProfileEditProfile(instance, renderer)
}
)
/**
 * Settings page definition, also returned by `getGenPagesSettingsSettingsClass`.
 */
val GenPagesSettingsSettingsClass = CreateVueComponent(GenPagesSettingsSettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesSettingsSettings.inheritAttrs,
        inject = GenPagesSettingsSettings.inject,
        props = GenPagesSettingsSettings.props,
        propsNeedCastKeys = GenPagesSettingsSettings.propsNeedCastKeys,
        emits = GenPagesSettingsSettings.emits,
        components = GenPagesSettingsSettings.components,
        styles = GenPagesSettingsSettings.styles
    )
}
, fun(instance, renderer): GenPagesSettingsSettings {
    return GenPagesSettingsSettings(instance, renderer)
}
)
/**
 * About page definition, also returned by `getGenPagesAboutAboutClass`.
 */
val GenPagesAboutAboutClass = CreateVueComponent(GenPagesAboutAbout::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesAboutAbout.inheritAttrs,
        inject = GenPagesAboutAbout.inject,
        props = GenPagesAboutAbout.props,
        propsNeedCastKeys = GenPagesAboutAbout.propsNeedCastKeys,
        emits = GenPagesAboutAbout.emits,
        components = GenPagesAboutAbout.components,
        styles = GenPagesAboutAbout.styles
    )
}
, fun(instance, renderer): GenPagesAboutAbout {
    return GenPagesAboutAbout(instance, renderer)
}
)
/**
 * Privacy page definition, also returned by `getGenPagesPrivacyPrivacyClass`.
 */
val GenPagesPrivacyPrivacyClass = CreateVueComponent(GenPagesPrivacyPrivacy::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesPrivacyPrivacy.inheritAttrs,
        inject = GenPagesPrivacyPrivacy.inject,
        props = GenPagesPrivacyPrivacy.props,
        propsNeedCastKeys = GenPagesPrivacyPrivacy.propsNeedCastKeys,
        emits = GenPagesPrivacyPrivacy.emits,
        components = GenPagesPrivacyPrivacy.components,
        styles = GenPagesPrivacyPrivacy.styles
    )
}
, fun(instance, renderer): GenPagesPrivacyPrivacy {
    return GenPagesPrivacyPrivacy(instance, renderer)
}
)
/**
 * Consent page definition. `showPrivacyConsentIfNeeded` opens its path as a dialog page rather
 * than by normal navigation.
 */
val GenPagesPrivacyConsentPrivacyConsentClass = CreateVueComponent(GenPagesPrivacyConsentPrivacyConsent::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesPrivacyConsentPrivacyConsent.inheritAttrs,
        inject = GenPagesPrivacyConsentPrivacyConsent.inject,
        props = GenPagesPrivacyConsentPrivacyConsent.props,
        propsNeedCastKeys = GenPagesPrivacyConsentPrivacyConsent.propsNeedCastKeys,
        emits = GenPagesPrivacyConsentPrivacyConsent.emits,
        components = GenPagesPrivacyConsentPrivacyConsent.components,
        styles = GenPagesPrivacyConsentPrivacyConsent.styles
    )
}
, fun(instance, renderer): GenPagesPrivacyConsentPrivacyConsent {
    return GenPagesPrivacyConsentPrivacyConsent(instance, renderer)
}
)
/**
 * User agreement page definition, also returned by `getGenPagesAgreementAgreementClass`.
 */
val GenPagesAgreementAgreementClass = CreateVueComponent(GenPagesAgreementAgreement::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesAgreementAgreement.inheritAttrs,
        inject = GenPagesAgreementAgreement.inject,
        props = GenPagesAgreementAgreement.props,
        propsNeedCastKeys = GenPagesAgreementAgreement.propsNeedCastKeys,
        emits = GenPagesAgreementAgreement.emits,
        components = GenPagesAgreementAgreement.components,
        styles = GenPagesAgreementAgreement.styles
    )
}
, fun(instance, renderer): GenPagesAgreementAgreement {
    return GenPagesAgreementAgreement(instance, renderer)
}
)
/**
 * Sponsorship agreement page definition, also returned by
 * `getGenPagesVipAgreementVipAgreementClass`.
 */
val GenPagesVipAgreementVipAgreementClass = CreateVueComponent(GenPagesVipAgreementVipAgreement::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesVipAgreementVipAgreement.inheritAttrs,
        inject = GenPagesVipAgreementVipAgreement.inject,
        props = GenPagesVipAgreementVipAgreement.props,
        propsNeedCastKeys = GenPagesVipAgreementVipAgreement.propsNeedCastKeys,
        emits = GenPagesVipAgreementVipAgreement.emits,
        components = GenPagesVipAgreementVipAgreement.components,
        styles = GenPagesVipAgreementVipAgreement.styles
    )
}
, fun(instance, renderer): GenPagesVipAgreementVipAgreement {
    return GenPagesVipAgreementVipAgreement(instance, renderer)
}
)
/**
 * Feedback page definition, also returned by `getGenPagesFeedbackFeedbackClass`.
 */
val GenPagesFeedbackFeedbackClass = CreateVueComponent(GenPagesFeedbackFeedback::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesFeedbackFeedback.inheritAttrs,
        inject = GenPagesFeedbackFeedback.inject,
        props = GenPagesFeedbackFeedback.props,
        propsNeedCastKeys = GenPagesFeedbackFeedback.propsNeedCastKeys,
        emits = GenPagesFeedbackFeedback.emits,
        components = GenPagesFeedbackFeedback.components,
        styles = GenPagesFeedbackFeedback.styles
    )
}
, fun(instance, renderer): GenPagesFeedbackFeedback {
    return GenPagesFeedbackFeedback(instance, renderer)
}
)
/**
 * Extra settings page definition, also returned by `getGenPagesOtherSettingsOtherSettingsClass`.
 */
val GenPagesOtherSettingsOtherSettingsClass = CreateVueComponent(GenPagesOtherSettingsOtherSettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesOtherSettingsOtherSettings.inheritAttrs,
        inject = GenPagesOtherSettingsOtherSettings.inject,
        props = GenPagesOtherSettingsOtherSettings.props,
        propsNeedCastKeys = GenPagesOtherSettingsOtherSettings.propsNeedCastKeys,
        emits = GenPagesOtherSettingsOtherSettings.emits,
        components = GenPagesOtherSettingsOtherSettings.components,
        styles = GenPagesOtherSettingsOtherSettings.styles
    )
}
, fun(instance, renderer): GenPagesOtherSettingsOtherSettings {
    return GenPagesOtherSettingsOtherSettings(instance, renderer)
}
)
/**
 * Tab bar description with three entries. Each pagePath has no leading slash, matching the route
 * paths. `defineAppConfig` builds a map with the same values on its own rather than reading this
 * one, so a tab change has to be made in both places.
 */
val __uniTabBar: Map<String, Any?> = _uM(
    "backgroundColor" to "#D9D9D9",
    "selectedColor" to "#1B88A1",
    "color" to "#696969",
    "borderStyle" to "black",
    "list" to _uA(
        _uM(
            "iconPath" to "/static/images/boot_nav_lecture.png",
            "selectedIconPath" to "/static/images/boot_nav_lecture_active.png",
            "text" to "主页",
            "pagePath" to "pages/index/index"
        ),
        _uM(
            "iconPath" to "/static/images/boot_nav_subscribed.png",
            "selectedIconPath" to "/static/images/boot_nav_subscribed_active.png",
            "text" to "订阅",
            "pagePath" to "pages/subscribe/subscribe"
        ),
        _uM(
            "iconPath" to "/static/images/boot_nav_me.png",
            "selectedIconPath" to "/static/images/boot_nav_me_active.png",
            "text" to "我的",
            "pagePath" to "pages/me/me"
        )
    )
)
/**
 * Launch page description read through `get__uniLaunchPage`. The url has no leading slash, while
 * `defineAppConfig` sets the entry path with one.
 */
val __uniLaunchPage: Map<String, Any?> = _uM(
    "url" to "pages/index/index",
    "style" to _uM(
        "navigationBarTitleText" to "学术报告和讲座"
    )
)

/**
 * Stores the token exactly as given. An empty string stored here still counts as logged out in
 * `isLogin`.
 */
public fun setLogin(token: String) {
    uni_setStorageSync(TOKEN_KEY, token)
}

/**
 * A missing value and an empty string both count as logged out, so only a non-empty token passes.
 */
public fun isLogin(): Boolean {
    val token = uni_getStorageSync(TOKEN_KEY) as String?
    return token != null && token != ""
}

/**
 * Removes the token key entirely. `getToken` then yields "" and `isLogin` false.
 */
public fun clearLogin() {
    uni_removeStorageSync(TOKEN_KEY)
}

/**
 * Returns "" when no token is stored. URLs built with it then end in "?token=" with an empty
 * value, for example `buildTokenQuery("")` gives "?token=".
 */
public fun getToken(): String {
    return (uni_getStorageSync(TOKEN_KEY) as String?) ?: ""
}

/**
 * Overwrites any earlier redirect path, so only the latest blocked target is kept.
 */
public fun setRedirectPath(path: String) {
    uni_setStorageSync(REDIRECT_PATH_KEY, path)
}

/**
 * Returns "" when nothing was stored, the same as when the path was cleared.
 */
public fun getRedirectPath(): String {
    return (uni_getStorageSync(REDIRECT_PATH_KEY) as String?) ?: ""
}

/**
 * Deletes the stored redirect path so a later login does not reuse an old target.
 */
public fun clearRedirectPath() {
    uni_removeStorageSync(REDIRECT_PATH_KEY)
}

/**
 * Decides whether a navigation may go on. The query is cut off first, so "pages/me/me?tab=1" is
 * checked as "pages/me/me". Matching is an exact string comparison against the two listed paths.
 * Logged-in users and every other path return true.
 */
public fun handleRoute(url: String): Boolean {
    val path = url.split("?")[0]
    val protectedPages = _uA(
        "pages/me/me",
        "pages/subscribe/subscribe"
    )
    if (protectedPages.includes(path)) {
        if (!isLogin()) {
            // The saved path gets a leading slash and loses the original query. In the example
            // above, "/pages/me/me" is stored.
            setRedirectPath("/" + path)
            // This navigateTo passes through `navigateToInterceptor` as well. The login path is
            // not in the protected list, so it is allowed and the guard does not loop.
            uni_navigateTo(NavigateToOptions(url = "/pages/login/login"))
            return false
        }
    }
    return true
}

/**
 * Registers the same guard for three navigation calls. Nothing is checked until this has run.
 */
public fun setupRouterGuard() {
    uni_addInterceptor("navigateTo", navigateToInterceptor)
    uni_addInterceptor("redirectTo", redirectToInterceptor)
    uni_addInterceptor("switchTab", switchTabInterceptor)
}

/**
 * Treats null and "" alike and returns the fallback for both. Whitespace is kept, so
 * `toSafeString(" ", "x")` returns " ".
 */
public fun toSafeString(value: String?, fallback: String): String {
    if (value == null || value == "") {
        return fallback
    }
    return value
}

/**
 * Replaces only null with "", so callers can test for "" and choose their own fallback chain.
 */
public fun toSafeOptionalString(value: String?): String {
    if (value == null) {
        return ""
    }
    return value
}

/**
 * Plain concatenation with no separator or encoding. The path must begin with "/" and already
 * carry any query string.
 */
public fun buildApiUrl(path: String): String {
    return API_BASE_URL + path
}

/**
 * Starts with "?", so it must be the first query part. Callers append it to paths that have no
 * query yet, and the token is inserted as given.
 */
public fun buildTokenQuery(token: String): String {
    return "?token=" + token
}

/**
 * Reads "code" as a string first, then as a number formatted in base 10, so numeric -100 and text
 * "-100" both give "-100". An empty string code falls through to the number lookup, and a missing
 * code yields "".
 */
public fun parseResponseCode(jsonObject: UTSJSONObject): String {
    val codeText = jsonObject.getString("code")
    if (codeText != null && codeText != "") {
        return codeText
    }
    val codeNumber = jsonObject.getNumber("code")
    if (codeNumber != null) {
        return codeNumber.toString(10)
    }
    return ""
}

/**
 * Lowercases only for the English phrases, while the two Chinese phrases are checked against the
 * original text. Each test is a substring match, so "Invalid Token supplied" counts as a token
 * error.
 */
public fun isTokenErrorReason(reason: String): Boolean {
    val lowerReason = reason.toLowerCase()
    if (
        lowerReason.contains("token error")
        || lowerReason.contains("invalid token")
        || lowerReason.contains("token expired")
        || lowerReason.contains("login expired")
        || reason.contains("token失效")
        || reason.contains("登录失效")
    ) {
        return true
    }
    return false
}

/**
 * Returns false when the reason is not a token error. Otherwise it clears the login, shows a toast
 * and schedules the login page 800 ms later. The delay leaves the toast on screen before the page
 * changes, and callers still call their own fail afterwards.
 */
public fun handleTokenErrorIfNeeded(reason: String): Boolean {
    if (!isTokenErrorReason(reason)) {
        return false
    }
    clearLogin()
    uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
    // The id is assigned when setTimeout returns, which happens before the callback can fire, so
    // the callback clears its own timer.
    var timer: Number = 0
    timer = setTimeout(fun() {
        clearTimeout(timer)
        uni_navigateTo(NavigateToOptions(url = "/pages/login/login"))
    }, 800)
    return true
}

/**
 * Runs inside `requestJson` on every parsed response, before the caller's success callback. Only a
 * code of "-100", in string or numeric form, triggers the same clear-toast-redirect sequence as a
 * token error.
 */
public fun handleUnauthorizedCodeIfNeeded(jsonObject: UTSJSONObject): Boolean {
    val code = parseResponseCode(jsonObject)
    if (code != "-100") {
        return false
    }
    clearLogin()
    uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
    var timer: Number = 0
    timer = setTimeout(fun() {
        clearTimeout(timer)
        uni_navigateTo(NavigateToOptions(url = "/pages/login/login"))
    }, 800)
    return true
}

/**
 * Accepts either an already parsed object or JSON text. Any other type, and text for which
 * `parseObject` returns null, yield null, which `requestJson` reports as a bad format.
 */
public fun normalizeJsonObject(data: Any?): UTSJSONObject? {
    if (data == null) {
        return null
    }
    if (data is UTSJSONObject) {
        return data
    }
    if (UTSAndroid.`typeof`(data) == "string") {
        val parsed = JSON.parseObject(data as String)
        if (parsed != null) {
            return parsed
        }
    }
    return null
}

/**
 * GET with no body, so the JSON content-type header in `requestJson` is sent without a payload.
 */
public fun getJson(
    url: String,
    success: (response: UTSJSONObject, statusCode: Number) -> Unit,
    fail: (reason: String) -> Unit
) {
    requestJson(url, "GET", null, success, fail)
}

/**
 * POST with the object as body. An empty object is passed where no fields are needed.
 */
public fun postJson(
    url: String,
    data: UTSJSONObject,
    success: (response: UTSJSONObject, statusCode: Number) -> Unit,
    fail: (reason: String) -> Unit
) {
    requestJson(url, "POST", data, success, fail)
}

/**
 * Every response and failure of the JSON helpers goes through here. A body that cannot be read as
 * an object, or a "-100" code, turns into fail. Otherwise success gets the body and the raw status
 * code, even for non-200 statuses, so each caller checks the status itself.
 */
public fun requestJson(
    url: String,
    method: String,
    data: UTSJSONObject?,
    success: (response: UTSJSONObject, statusCode: Number) -> Unit,
    fail: (reason: String) -> Unit
) {
    val headerJson = _uO(
        "Content-Type" to "application/json"
    )
    // The response type is `Any`, so `res.data` may arrive as an object or as text and
    // `normalizeJsonObject` sorts it out.
    val requestOptions = RequestOptions<Any>(
        url = url,
        data = data,
        header = headerJson,
        method = method,
        success = fun(res: RequestSuccess<Any>):Unit {
            val responseData = normalizeJsonObject(res.data)
            if (responseData == null) {
                fail("接口返回数据格式异常")
                return
            }
            if (handleUnauthorizedCodeIfNeeded(responseData)) {
                fail("请先登录")
                return
            }
            // Non-200 statuses also reach success here. Callers compare the status with 200
            // themselves.
            success(responseData, res.statusCode)
        },
        fail = fun(err: RequestFail) {
            // A null or empty errMsg is replaced with a fixed message, so fail never gets an empty
            // reason from this path.
            val errMsg = if (err.errMsg != null && err.errMsg != "") err.errMsg else "网络请求失败"
            fail(errMsg)
        }
    )
    // The listener needs the response type and its class name to convert the result
    val responseType = object : TypeToken<Any>() {}.type
    val responseTypeName = object : TypeToken<Any>() {}.rawType.name
    // The request is started on `NetworkManager` directly. The listener receives the same options
    // object that holds the success and fail lambdas above.
    NetworkManager.getInstance()
        .request(requestOptions, RequestNetworkListener<Any>(requestOptions, responseType, responseTypeName))
}

/**
 * Maps the server's snake_case keys to the four URL fields. A missing or empty key becomes "",
 * which makes `isH5PageConfigReady` false for the whole config.
 */
public fun mapH5PageConfig(dataJson: UTSJSONObject): H5PageConfig {
    return H5PageConfig(
        agreementUrl = toSafeString(dataJson.getString("page_agreement"), ""),
        privacyUrl = toSafeString(dataJson.getString("page_privacy"), ""),
        aboutUsUrl = toSafeString(dataJson.getString("page_about_us"), ""),
        vipAgreementUrl = toSafeString(dataJson.getString("page_vip_agreement"), "")
    )
}

/**
 * Sends no token and does not check reasons for token errors. It fails on a non-200 status, a code
 * other than "1", or a missing "data" object, and otherwise passes the mapped config.
 */
public fun fetchH5PageConfig(
    success: (config: H5PageConfig) -> Unit,
    fail: (reason: String) -> Unit
) {
    val url = buildApiUrl("/api/v1/app/h5")
    getJson(url, fun(response: UTSJSONObject, statusCode: Number):Unit {
        if (!numberEquals(statusCode, 200)) {
            fail("页面地址获取失败")
            return
        }
        val code = toSafeString(response.getString("code"), "")
        if (code != "1") {
            fail(toSafeString(response.getString("reason"), "页面地址获取失败"))
            return
        }
        val dataJson = response.getJSON("data")
        if (dataJson == null) {
            fail("页面地址解析失败")
            return
        }
        success(mapH5PageConfig(dataJson))
    }, fail)
}

/**
 * Swaps in a fresh empty list before calling anyone. A callback that calls `requestH5PageConfig`
 * again therefore queues onto the new list instead of being called in this same loop.
 */
public fun notifyH5PageConfigCallbacks(config: H5PageConfig?, message: String) {
    val callbacks = h5PageConfigCallbacks
    h5PageConfigCallbacks = UTSArray<(config: H5PageConfig?, errMsg: String) -> Unit>()
    var index: Number = 0
    while (index < callbacks.length) {
        callbacks[index](config, message)
        index++
    }
}

/**
 * All four URLs must be non-empty. One empty field makes the config count as not ready, so
 * `ensureH5PageConfig` goes to storage and then the network even if the other three are known.
 */
public fun isH5PageConfigReady(config: H5PageConfig?): Boolean {
    if (config == null) {
        return false
    }
    return config.agreementUrl != ""
        && config.privacyUrl != ""
        && config.vipAgreementUrl != ""
        && config.aboutUsUrl != ""
}

/**
 * Updates memory first, then writes the JSON cache. It saves whatever it is given, including
 * configs with empty fields, and `ensureH5PageConfig` will later treat those as not ready.
 */
public fun saveH5PageConfig(config: H5PageConfig) {
    h5PageConfig = config
    val cache = _uO(
        "agreementUrl" to config.agreementUrl,
        "privacyUrl" to config.privacyUrl,
        "vipAgreementUrl" to config.vipAgreementUrl,
        "aboutUsUrl" to config.aboutUsUrl
    )
    uni_setStorageSync(H5_PAGE_CACHE_KEY, JSON.stringify(cache))
}

/**
 * Returns null when the cache is absent, empty or not an object. A missing field becomes "", so a
 * partial cache loads but fails the readiness check.
 */
public fun loadH5PageConfigFromCache(): H5PageConfig? {
    val cacheText = uni_getStorageSync(H5_PAGE_CACHE_KEY) as String?
    if (cacheText == null || cacheText == "") {
        return null
    }
    val cache = JSON.parseObject(cacheText) ?: return null
    return H5PageConfig(
        agreementUrl = if (cache.getString("agreementUrl") != null) cache.getString("agreementUrl") as String else "",
        privacyUrl = if (cache.getString("privacyUrl") != null) cache.getString("privacyUrl") as String else "",
        aboutUsUrl = if (cache.getString("aboutUsUrl") != null) cache.getString("aboutUsUrl") as String else "",
        vipAgreementUrl = if (cache.getString("vipAgreementUrl") != null) cache.getString("vipAgreementUrl") as String else ""
    )
}

/**
 * Queues the callback first, then starts a fetch only if none is running. For example, two calls
 * in a row produce one request, and both callbacks later get the same config or the same error.
 * Passing null just starts or joins the fetch.
 */
public fun requestH5PageConfig(callback: ((config: H5PageConfig?, errMsg: String) -> Unit)?) {
    if (callback != null) {
        h5PageConfigCallbacks.push(callback)
    }
    if (isLoadingH5PageConfig) {
        return
    }
    isLoadingH5PageConfig = true
    fetchH5PageConfig(fun(config: H5PageConfig) {
        // The flag is cleared before callbacks run, so a callback may start a fresh request.
        isLoadingH5PageConfig = false
        saveH5PageConfig(config)
        notifyH5PageConfigCallbacks(config, "")
    }, fun(errMsg: String) {
        isLoadingH5PageConfig = false
        notifyH5PageConfigCallbacks(null, errMsg)
    })
}

/**
 * Starts or joins a fetch and only logs failures. A successful result is stored by
 * `requestH5PageConfig` through `saveH5PageConfig`.
 */
public fun preloadH5Pages() {
    requestH5PageConfig(fun(config: H5PageConfig?, errMsg: String) {
        if (config == null && errMsg != "") {
            console.log("preloadH5Pages fail:", errMsg)
        }
    })
}

/**
 * Tries memory, then the storage cache, then the network. The first two paths call back at once
 * inside this call, and the network path calls back later, with null and a message on failure.
 */
public fun ensureH5PageConfig(callback: (config: H5PageConfig?, errMsg: String) -> Unit) {
    if (isH5PageConfigReady(h5PageConfig)) {
        callback(h5PageConfig, "")
        return
    }
    val cachedConfig = loadH5PageConfigFromCache()
    if (isH5PageConfigReady(cachedConfig)) {
        // A complete cached config is promoted to memory, so the next call is answered without
        // reading storage.
        h5PageConfig = cachedConfig
        callback(cachedConfig, "")
        return
    }
    requestH5PageConfig(callback)
}

/**
 * The recognised keys are "agreement", "privacy" and "vip-agreement". Any other key, including a
 * misspelt one, gets the last title, and the keys match those in `getH5PageUrl`.
 */
public fun getH5PageTitle(key: String): String {
    if (key == "agreement") {
        return "用户协议"
    }
    if (key == "privacy") {
        return "隐私政策"
    }
    if (key == "vip-agreement") {
        return "赞助协议"
    }
    return "关于我们"
}

/**
 * Uses the same key set as `getH5PageTitle`, with unknown keys mapped to the about URL. It can
 * return "" for a config that is not ready, and `openExternalUrl` returns false for "".
 */
public fun getH5PageUrl(config: H5PageConfig, key: String): String {
    if (key == "agreement") {
        return config.agreementUrl
    }
    if (key == "privacy") {
        return config.privacyUrl
    }
    if (key == "vip-agreement") {
        return config.vipAgreementUrl
    }
    return config.aboutUsUrl
}

/**
 * Writes the exact value that `hasAcceptedPrivacyConsent` compares against.
 */
public fun setPrivacyConsentAccepted() {
    uni_setStorageSync(PRIVACY_CONSENT_ACCEPTED_KEY, "1")
}

/**
 * Anything other than the stored string "1", including a missing key, counts as not accepted.
 */
public fun hasAcceptedPrivacyConsent(): Boolean {
    return uni_getStorageSync(PRIVACY_CONSENT_ACCEPTED_KEY) == "1"
}

/**
 * Same effect as `setPrivacyConsentAccepted`.
 */
public fun acceptPrivacyConsent() {
    setPrivacyConsentAccepted()
}

/**
 * Removes the flag instead of storing a negative value, so the next `showPrivacyConsentIfNeeded`
 * schedules the dialog again.
 */
public fun rejectPrivacyConsent() {
    uni_removeStorageSync(PRIVACY_CONSENT_ACCEPTED_KEY)
}

/**
 * Does nothing once consent is stored. Otherwise it opens the consent page as a dialog after 300
 * ms, and each call made without consent schedules its own dialog.
 */
public fun showPrivacyConsentIfNeeded() {
    if (hasAcceptedPrivacyConsent()) {
        return
    }
    var timer: Number = 0
    timer = setTimeout(fun() {
        clearTimeout(timer)
        uni_openDialogPage(
            OpenDialogPageOptions(
                url = "/pages/privacy-consent/privacy-consent"
            )
        )
    }, 300)
}

/**
 * Maps null and "" to "". The mapper functions treat that "" as a reason to reject the item.
 */
fun toSafeTitleHash(value: String?): String {
    return toSafeString(value, "")
}

// Splits comma separated keywords; falls back to the subject, then to a default tag.
fun normalizeKeywords(keywords: String, subject: String): UTSArray<String> {
    val list = UTSArray<String>()
    if (keywords != "") {
        val parts = keywords.split(",")
        run {
            var index: Number = 0
            while (index < parts.length) {
                val word = parts[index].trim()
                if (word != "") {
                    list.push(word)
                }
                index++
            }
        }
    }
    if (numberEquals(list.length, 0) && subject != "") {
        list.push(subject)
    }
    if (numberEquals(list.length, 0)) {
        list.push("\u8bb2\u5ea7")
    }
    return list
}

/**
 * Prefers the ai_ fields over the raw ones. The title falls back to the raw title and then a fixed
 * text, the time to created_at and then a placeholder, and the location to the street address,
 * then the online address, then a placeholder. A missing view count becomes 0. The title hash may
 * stay "", and the list fetchers drop such items.
 */
fun mapLectureItem(item: LectureApiItem): HomeLectureItem {
    val aiTitle = toSafeOptionalString(item.ai_title)
    val title = if (aiTitle == "") toSafeString(item.title, "\u672a\u547d\u540d\u8bb2\u5ea7") else aiTitle
    val aiTime = toSafeOptionalString(item.ai_lecture_time)
    val time = if (aiTime == "") toSafeString(item.created_at, "\u5f85\u5b9a") else aiTime
    val address = toSafeOptionalString(item.ai_address)
    val onlineAddress = toSafeOptionalString(item.ai_lecture_online_address)
    val location = if (address != "") address else if (onlineAddress != "") onlineAddress else "\u5f85\u5b9a"
    val tags = normalizeKeywords(toSafeOptionalString(item.ai_key_words), toSafeOptionalString(item.ai_subject))
    val titleHash = toSafeTitleHash(item.title_hash)
    val viewCount: Number = if (item.view_count != null) item.view_count!! else 0
    return HomeLectureItem(titleHash, title, tags, time, location, viewCount, "")
}

/**
 * Returns null without a title hash. The tag is the first normalized keyword, and because the
 * subject passed is "", an item with no keywords gets the default tag from `normalizeKeywords`.
 */
fun mapRecommendLectureItem(itemJson: UTSJSONObject): RecommendLectureItem? {
    val titleHash = toSafeTitleHash(itemJson.getString("title_hash"))
    if (titleHash == "") {
        return null
    }
    var title = toSafeOptionalString(itemJson.getString("ai_title"))
    if (title == "") {
        title = toSafeString(itemJson.getString("title"), "\u63a8\u8350\u8bb2\u5ea7")
    }
    val keywords = normalizeKeywords(toSafeOptionalString(itemJson.getString("ai_key_words")), "")
    val tag: String = if (keywords.length > 0) keywords[0] else "\u8bb2\u5ea7"
    return RecommendLectureItem(titleHash, title, tag)
}

/**
 * Uses only the raw title, not ai_title, unlike the other lecture mappers. A missing id becomes 0,
 * and such items are still kept.
 */
fun mapSearchLectureItem(itemJson: UTSJSONObject): SearchLectureItem? {
    val titleHash = toSafeTitleHash(itemJson.getString("title_hash"))
    if (titleHash == "") {
        return null
    }
    val title = toSafeString(itemJson.getString("title"), "\u672a\u547d\u540d\u8bb2\u5ea7")
    val id: Number = itemJson.getNumber("id") ?: 0
    return SearchLectureItem(id, title, titleHash)
}

/**
 * The display name falls back from nickname to username to a fixed placeholder. The returned
 * object keeps the raw username and nickname alongside it.
 */
fun mapAttendUser(itemJson: UTSJSONObject): LectureAttendUser? {
    val username = toSafeString(itemJson.getString("username"), "")
    val nickname = toSafeOptionalString(itemJson.getString("nickname"))
    val displayName = if (nickname != "") nickname else if (username != "") username else "\u7528\u6237"
    if (displayName == "") {
        return null
    }
    return LectureAttendUser(username, nickname, toSafeOptionalString(itemJson.getString("avatar")), displayName)
}

/**
 * Uses the same title, time and location fallbacks as `mapLectureItem`. The online address is also
 * returned on its own even when it was used as the address. Tags come from the keywords, or from
 * the subject when there are none.
 */
fun mapLectureDetailFromJson(detailJson: UTSJSONObject): LectureDetailItem? {
    val titleHash = toSafeTitleHash(detailJson.getString("title_hash"))
    if (titleHash == "") {
        return null
    }
    val aiTitle = toSafeOptionalString(detailJson.getString("ai_title"))
    val title = if (aiTitle == "") toSafeString(detailJson.getString("title"), "\u8bb2\u5ea7\u8be6\u60c5") else aiTitle
    val aiTime = toSafeOptionalString(detailJson.getString("ai_lecture_time"))
    val time = if (aiTime == "") toSafeString(detailJson.getString("created_at"), "\u5f85\u5b9a") else aiTime
    var address = toSafeOptionalString(detailJson.getString("ai_address"))
    val onlineAddress = toSafeOptionalString(detailJson.getString("ai_lecture_online_address"))
    if (address == "") {
        address = if (onlineAddress != "") onlineAddress else "\u5f85\u5b9a"
    }
    val speaker = toSafeString(detailJson.getString("ai_speaker"), "\u5f85\u5b9a")
    val summary = toSafeString(detailJson.getString("ai_summary"), "\u6682\u65e0\u7b80\u4ecb")
    val speakerIntroduction = toSafeString(detailJson.getString("ai_speaker_introduction"), "\u6682\u65e0\u8bb2\u8005\u4ecb\u7ecd")
    val lectureIntroduction = toSafeString(detailJson.getString("ai_lecture_introduction"), "\u6682\u65e0\u8bb2\u5ea7\u4ecb\u7ecd")
    val subject = toSafeOptionalString(detailJson.getString("ai_subject"))
    val lectureType = toSafeOptionalString(detailJson.getString("ai_lecture_type"))
    val tags = normalizeKeywords(toSafeOptionalString(detailJson.getString("ai_key_words")), subject)
    return LectureDetailItem(titleHash, title, time, address, speaker, summary, speakerIntroduction, lectureIntroduction, tags, subject, lectureType, onlineAddress)
}

/**
 * No token is sent. For example, page 2 with orderBy "hot" requests
 * "/api/v1/app/lectures/2?order_by=hot". A non-200 status skips the whole block and ends in the
 * generic fail at the bottom, and items whose title hash maps to "" are left out.
 */
fun fetchLectureList(page: Number, orderBy: String, success: (UTSArray<HomeLectureItem>) -> Unit, fail: (String) -> Unit) {
    getJson(buildApiUrl("/api/v1/app/lectures/" + page.toString(10) + "?order_by=" + orderBy), { body, status ->
        if (numberEquals(status, 200)) {
            // Round-trips through text to turn the loose object into a typed
            // `LectureListResponse`. A null result is reported as a parse failure.
            val resp = JSON.parse<LectureListResponse>(JSON.stringify(body))
            if (resp == null) {
                fail("\u8bb2\u5ea7\u5217\u8868\u89e3\u6790\u5931\u8d25")
                return@getJson
            }
            if (resp.code != "1") {
                // The reason text is then checked for token errors, which adds clearing the login
                // and redirecting on top of the fail below.
                val reason = if (resp.reason != "") resp.reason else "\u8bb2\u5ea7\u5217\u8868\u83b7\u53d6\u5931\u8d25 "
                if (handleTokenErrorIfNeeded(reason)) {
                    fail(reason)
                    return@getJson
                }
                fail(reason)
                return@getJson
            }
            val list = UTSArray<HomeLectureItem>()
            val items: UTSArray<LectureApiItem>? = resp.data
            if (items != null) {
                run {
                    var index: Number = 0
                    while (index < items.length) {
                        val mapped = mapLectureItem(items.get(index))
                        if (mapped.titleHash != "") {
                            list.push(mapped)
                        }
                        index++
                    }
                }
            }
            success(list)
            return@getJson
        }
        fail("\u8bb2\u5ea7\u5217\u8868\u83b7\u53d6\u5931\u8d25")
    }, fail)
}

/**
 * Sends the token in the query. It fails on a non-200 status, a code other than "1", missing data,
 * or a detail whose title hash is empty.
 */
fun fetchLectureDetail(titleHash: String, success: (LectureDetailItem) -> Unit, fail: (String) -> Unit) {
    getJson(buildApiUrl("/api/v1/app/lecture/" + titleHash + "?token=" + getToken()), { body, status ->
        if (!numberEquals(status, 200)) {
            fail("\u8bb2\u5ea7\u8be6\u60c5\u83b7\u53d6\u5931\u8d25")
            return@getJson
        }
        val code = toSafeString(body.getString("code"), "")
        if (code != "1") {
            val reason = toSafeString(body.getString("reason"), "\u8bb2\u5ea7\u8be6\u60c5\u83b7\u53d6\u5931\u8d25")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@getJson
            }
            fail(reason)
            return@getJson
        }
        val dataValue = body.getJSON("data")
        if (dataValue == null) {
            fail("\u8bb2\u5ea7\u8be6\u60c5\u89e3\u6790\u5931\u8d25")
            return@getJson
        }
        val mapped = mapLectureDetailFromJson(dataValue)
        if (mapped == null) {
            fail("\u8bb2\u5ea7\u8be6\u60c5\u6570\u636e\u65e0\u6548 ")
            return@getJson
        }
        success(mapped)
    }, fail)
}

/**
 * Missing data is a success with an empty list. Null entries and items without a title hash are
 * skipped, and the rest keep server order.
 */
fun fetchRecommendLectureList(success: (UTSArray<RecommendLectureItem>) -> Unit, fail: (String) -> Unit) {
    getJson(buildApiUrl("/api/v1/app/lectures/recommend?token=" + getToken()), { body, status ->
        if (!numberEquals(status, 200)) {
            fail("\u63a8\u8350\u8bb2\u5ea7\u83b7\u53d6\u5931\u8d25")
            return@getJson
        }
        val code = toSafeString(body.getString("code"), "")
        if (code != "1") {
            val reason = toSafeString(body.getString("reason"), "\u63a8\u8350\u8bb2\u5ea7\u83b7\u53d6\u5931\u8d25")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@getJson
            }
            fail(reason)
            return@getJson
        }
        val dataArray = body.getArray("data")
        if (dataArray == null) {
            success(UTSArray<RecommendLectureItem>())
            return@getJson
        }
        val list = UTSArray<RecommendLectureItem>()
        run {
            var index: Number = 0
            while (index < dataArray.length) {
                val itemObj = dataArray.get(index) as UTSJSONObject?
                if (itemObj != null) {
                    val mapped = mapRecommendLectureItem(itemObj)
                    if (mapped != null) {
                        list.push(mapped)
                    }
                }
                index++
            }
        }
        success(list)
    }, fail)
}

/**
 * Only the keyword is URL-encoded here. The result list keeps server order and drops entries
 * without a title hash.
 */
fun fetchSearchLectureList(keyword: String, success: (UTSArray<SearchLectureItem>) -> Unit, fail: (String) -> Unit) {
    getJson(buildApiUrl("/api/v1/app/lectures/search?token=" + getToken() + "&keyword=" + encodeURIComponent(keyword)), { body, status ->
        if (!numberEquals(status, 200)) {
            fail("\u641c\u7d22\u7ed3\u679c\u83b7\u53d6\u5931\u8d25")
            return@getJson
        }
        val code = toSafeString(body.getString("code"), "")
        if (code != "1") {
            val reason = toSafeString(body.getString("reason"), "\u641c\u7d22\u7ed3\u679c\u83b7\u53d6\u5931\u8d25")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@getJson
            }
            fail(reason)
            return@getJson
        }
        val dataArray = body.getArray("data")
        if (dataArray == null) {
            success(UTSArray<SearchLectureItem>())
            return@getJson
        }
        val list = UTSArray<SearchLectureItem>()
        run {
            var index: Number = 0
            while (index < dataArray.length) {
                val itemObj = dataArray.get(index) as UTSJSONObject?
                if (itemObj != null) {
                    val mapped = mapSearchLectureItem(itemObj)
                    if (mapped != null) {
                        list.push(mapped)
                    }
                }
                index++
            }
        }
        success(list)
    }, fail)
}

/**
 * Sends no token, and failure reasons are passed to fail without a token-error check. Users are
 * mapped with `mapAttendUser`, and null entries are skipped.
 */
fun fetchLectureAttendList(titleHash: String, success: (UTSArray<LectureAttendUser>) -> Unit, fail: (String) -> Unit) {
    getJson(buildApiUrl("/api/v1/app/lecture/" + titleHash + "/attend"), { body, status ->
        if (!numberEquals(status, 200)) {
            fail("\u610f\u5411\u53c2\u52a0\u4eba\u5458\u83b7\u53d6\u5931\u8d25")
            return@getJson
        }
        val code = toSafeString(body.getString("code"), "")
        if (code != "1") {
            fail(toSafeString(body.getString("reason"), "\u610f\u5411\u53c2\u52a0\u4eba\u5458\u83b7\u53d6\u5931\u8d25"))
            return@getJson
        }
        val dataArray = body.getArray("data")
        if (dataArray == null) {
            success(UTSArray<LectureAttendUser>())
            return@getJson
        }
        val list = UTSArray<LectureAttendUser>()
        run {
            var index: Number = 0
            while (index < dataArray.length) {
                val itemObj = dataArray.get(index) as UTSJSONObject?
                if (itemObj != null) {
                    val mapped = mapAttendUser(itemObj)
                    if (mapped != null) {
                        list.push(mapped)
                    }
                }
                index++
            }
        }
        success(list)
    }, fail)
}

/**
 * Posts an empty body with the token in the query. Code "-3" is turned into its own fixed message
 * before the generic branch, so that case never reaches the token-error check.
 */
fun attendLecture(titleHash: String, success: () -> Unit, fail: (String) -> Unit) {
    postJson(buildApiUrl("/api/v1/app/lecture/" + titleHash + "/attend?token=" + getToken()), _uO(), { body, status ->
        if (!numberEquals(status, 200)) {
            fail("\u63d0\u4ea4\u610f\u5411\u53c2\u52a0\u5931\u8d25")
            return@postJson
        }
        val code = toSafeString(body.getString("code"), "")
        if (code == "-3") {
            fail("\u60a8\u5df2\u7ecf\u6807\u8bb0\u610f\u5411\uff0c\u65e0\u9700\u91cd\u590d\u6807\u8bb0")
            return@postJson
        }
        if (code != "1") {
            val reason = toSafeString(body.getString("reason"), "\u63d0\u4ea4\u610f\u5411\u53c2\u52a0\u5931\u8d25")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@postJson
            }
            fail(reason)
            return@postJson
        }
        success()
    }, fail)
}

/**
 * Missing data counts as not attending. Only a value that `getBoolean` reads as true gives true,
 * and anything else, including null, gives false.
 */
fun fetchLectureAttendStatus(titleHash: String, success: (Boolean) -> Unit, fail: (String) -> Unit) {
    getJson(buildApiUrl("/api/v1/app/lecture/" + titleHash + "/attend/status?token=" + getToken()), { body, status ->
        if (!numberEquals(status, 200)) {
            fail("\u610f\u5411\u72b6\u6001\u83b7\u53d6\u5931\u8d25")
            return@getJson
        }
        val code = toSafeString(body.getString("code"), "")
        if (code != "1") {
            val reason = toSafeString(body.getString("reason"), "\u610f\u5411\u72b6\u6001\u83b7\u53d6\u5931\u8d25")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@getJson
            }
            fail(reason)
            return@getJson
        }
        val dataValue = body.getJSON("data")
        if (dataValue == null) {
            success(false)
            return@getJson
        }
        val isAttend = dataValue.getBoolean("is_attend") == true
        success(isAttend)
    }, fail)
}

/**
 * Same parsing and filtering as `fetchLectureList`, but the token is sent and there is no page or
 * sort order.
 */
fun fetchMySubjectLectureList(
	success: (items: UTSArray<HomeLectureItem>) -> Unit,
	fail: (reason: String) -> Unit
) {
	val url = buildApiUrl("/api/v1/app/lectures/my/subject?token=" + getToken())
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("订阅讲座获取失败")
			return
		}
		val response = JSON.parse<LectureListResponse>(JSON.stringify(dataJson))
		if (response == null) {
			fail("订阅讲座解析失败")
			return
		}
		if (response.code != "1") {
			val reason = if (response.reason != "") {
				response.reason
			} else {
				"订阅讲座获取失败"
			}
			if (handleTokenErrorIfNeeded(reason)) {
				fail(reason)
				return
			}
			fail(reason)
			return
		}
		val mapped = UTSArray<HomeLectureItem>()
		val data = response.data
		if (data != null) {
			var index: Number = 0
			while(index < data.length){
				val item = mapLectureItem(data[index])
				if (item.titleHash != "") {
					mapped.push(item)
				}
				index++
			} // end of while
		}
		success(mapped)
	}, fail)
}

/**
 * "hottest" maps to "hot" and "online" to "online_meet". Every other tab, including unknown ones,
 * maps to "latest".
 */
fun mapTabToOrderBy(tab: String): String {
	if (tab == "hottest") {
		return "hot"
	}
	if (tab == "online") {
		return "online_meet"
	}
	return "latest"
}


/**
 * A missing id becomes 0, and ids of 0 or below are rejected. The two names fall back to fixed
 * placeholders.
 */
fun mapSubjectItem(itemJson: UTSJSONObject): SubjectItem? {
	val id = toSafeNumber(itemJson.getNumber("id"), 0)
	if (id <= 0) {
		return null
	}
	val categoryName = toSafeString(itemJson.getString("category_name"), "未分类")
	val subjectName = toSafeString(itemJson.getString("subject_name"), "未命名学科")
	return SubjectItem(id = id, categoryName = categoryName, subjectName = subjectName)
}

/**
 * Sends no token, and failure reasons are not checked for token errors. Missing data gives an
 * empty list, and items with invalid ids are dropped.
 */
fun fetchSubjectList(
	success: (items: UTSArray<SubjectItem>) -> Unit,
	fail: (reason: String) -> Unit
) {
	val url = buildApiUrl("/api/v1/app/subjects")
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("学科列表获取失败")
			return
		}
		val code = toSafeString(dataJson.getString("code"), "")
		if (code != "1") {
			fail(toSafeString(dataJson.getString("reason"), "学科列表获取失败"))
			return
		}
		val list = dataJson.getArray("data")
		val mapped = UTSArray<SubjectItem>()
		if (list != null) {
			var index: Number = 0
			while(index < list.length){
				val item = list[index] as UTSJSONObject?
				if (item != null) {
					val subjectItem = mapSubjectItem(item)
					if (subjectItem != null) {
						mapped.push(subjectItem)
					}
				}
				index++
			} // end of while
		}
		success(mapped)
	}, fail)
}

/**
 * Same mapping as `fetchSubjectList`, but sends the token and checks failure reasons for token
 * errors.
 */
fun fetchAttendSubjectList(
	success: (items: UTSArray<SubjectItem>) -> Unit,
	fail: (reason: String) -> Unit
) {
	val token = getToken()
	val url = buildApiUrl("/api/v1/app/subjects/attend" + buildTokenQuery(token))
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("订阅学科获取失败")
			return
		}
		val code = toSafeString(dataJson.getString("code"), "")
		if (code != "1") {
			val reason = toSafeString(dataJson.getString("reason"), "订阅学科获取失败")
			if (handleTokenErrorIfNeeded(reason)) {
				fail(reason)
				return
			}
			fail(reason)
			return
		}
		val list = dataJson.getArray("data")
		val mapped = UTSArray<SubjectItem>()
		if (list != null) {
			var index: Number = 0
			while(index < list.length){
				val item = list[index] as UTSJSONObject?
				if (item != null) {
					val subjectItem = mapSubjectItem(item)
					if (subjectItem != null) {
						mapped.push(subjectItem)
					}
				}
				index++
			} // end of while
		}
		success(mapped)
	}, fail)
}

/**
 * The subject id is sent as base-10 text, so 12 becomes "12". The action string is passed through
 * unchecked.
 */
fun setSubjectAttend(
	subjectId: Number,
	action: String,
	success: () -> Unit,
	fail: (reason: String) -> Unit
) {
	val token = getToken()
	val url = buildApiUrl("/api/v1/app/subject/attend" + buildTokenQuery(token))
	val postData = _uO("subject_id" to subjectId.toString(10), "action" to action)
	postJson(url, postData, fun(dataJson: UTSJSONObject, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("订阅操作失败")
			return
		}
		val code = toSafeString(dataJson.getString("code"), "")
		if (code != "1") {
			val reason = toSafeString(dataJson.getString("reason"), "订阅操作失败")
			if (handleTokenErrorIfNeeded(reason)) {
				fail(reason)
				return
			}
			fail(reason)
			return
		}
		success()
	}, fail)
}

/**
 * Copies the three subject fields into a tag one-to-one.
 */
fun mapSubjectToTag(item: SubjectItem): TagItem {
	return TagItem(
		id = item.id,
		categoryName = item.categoryName,
		subjectName = item.subjectName
	)
}


/**
 * Supplies the placeholders that `mapUserProfile` falls back to for nickname, avatar, username and
 * signature.
 */
fun createDefaultUserProfile(): UserProfile {
	return UserProfile(
		nickname = "未登录用户",
		email = "",
		avatar = "https://api.app-host.example/app/user/default-avatar.png",
		username = "未登录用户",
		contactInfo = "",
		personalSignature = "这个人很神秘，什么都没留下",
		mobile = "",
		membershipExpiredAt = "",
		membershipLeftDays = 0
	)
}

/**
 * The nickname falls back to the username, then the placeholder. For example, nickname "" with
 * username "alice" gives nickname "alice". The username field itself falls back to the
 * placeholder, and a missing days-left count becomes 0.
 */
fun mapUserProfile(profileJson: UTSJSONObject): UserProfile {
	val base = createDefaultUserProfile()
	val rawNickname = toSafeOptionalString(profileJson.getString("nickname"))
	val username = toSafeOptionalString(profileJson.getString("username"))
	val personalSignature = toSafeOptionalString(profileJson.getString("personal_signature"))
	return UserProfile(
		nickname = if (rawNickname != "") {
			rawNickname
		} else if (username != "") {
			username
		} else {
			base.nickname
		},
		email = toSafeOptionalString(profileJson.getString("email")),
		avatar = toSafeString(profileJson.getString("avatar"), base.avatar),
		username = toSafeString(profileJson.getString("username"), base.username),
		contactInfo = toSafeOptionalString(profileJson.getString("contact_info")),
		personalSignature = if (personalSignature != "") {
			personalSignature
		} else {
			base.personalSignature
		},
		mobile = toSafeOptionalString(profileJson.getString("mobile")),
		membershipExpiredAt = toSafeOptionalString(profileJson.getString("membership_expired_at")),
		membershipLeftDays = toSafeNumber__1(profileJson.getNumber("membership_left_days"), 0)
	)
}

/**
 * Sends the token. It fails on a non-200 status, a code other than "1" (with the token-error
 * check), or missing data.
 */
fun fetchUserProfile(
	success: (profile: UserProfile) -> Unit,
	fail: (reason: String) -> Unit
) {
	val token = getToken()
	val url = buildApiUrl("/api/v1/app/user/profile" + buildTokenQuery(token))
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("用户信息获取失败")
			return
		}
		val code = toSafeString(dataJson.getString("code"), "")
		if (code != "1") {
			val reason = toSafeString(dataJson.getString("reason"), "用户信息获取失败")
			if (handleTokenErrorIfNeeded(reason)) {
				fail(reason)
				return
			}
			fail(reason)
			return
		}
		val profileJson = dataJson.getJSON("data")
		if (profileJson == null) {
			fail("用户信息解析失败")
			return
		}
		success(mapUserProfile(profileJson))
	}, fail)
}

/**
 * Sends the form through uploadFile in both branches, so the fields go as form data and the reply
 * arrives as text. When `avatarPath` is "", no file is attached. Because the reply does not pass
 * through `requestJson`, a "-100" code is not handled here automatically; only the reason-based
 * token check runs.
 */
fun updateUserProfile(
	form: UpdateUserProfileForm,
	success: () -> Unit,
	fail: (reason: String) -> Unit
) {
	val token = getToken()
	val url = buildApiUrl("/api/v1/app/user/profile" + buildTokenQuery(token))
	val postData = _uO(
		"nickname" to form.nickname,
		"personal_signature" to form.personalSignature,
		"captcha" to form.captcha,
		"contact_info" to form.contactInfo
	)
	// Shared by both upload branches. It parses the reply text itself because uploadFile returns
	// the body as a string, and text that is not an object is reported as a parse failure.
	fun handleUpdateResponse(dataText: String, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("更新用户信息失败")
			return
		}
		val dataJson = JSON.parseObject(dataText)
		if (dataJson == null) {
			fail("更新用户信息解析失败")
			return
		}
		val code = toSafeString(dataJson.getString("code"), "")
		if (code != "1") {
			val reason = toSafeString(dataJson.getString("reason"), "更新用户信息失败")
			if (handleTokenErrorIfNeeded(reason)) {
				fail(reason)
				return
			}
			fail(reason)
			return
		}
		success()
	}
	// A non-empty path attaches the image under the form field "avatar" along with the other
	// fields.
	if (form.avatarPath != "") {
		val uploadOptions = UploadFileOptions(
			url = url,
			filePath = form.avatarPath,
			name = "avatar",
			formData = postData,
			success = fun(uploadSuccess: UploadFileSuccess) {
				handleUpdateResponse(uploadSuccess.data, uploadSuccess.statusCode)
			},
			fail = fun(uploadFail: UploadFileFail) {
				fail(toSafeString(uploadFail.errMsg, "更新用户信息失败"))
			}
		)
		uni_uploadFile(uploadOptions)
		return
	}
	// Without an avatar the form data is still sent through uploadFile, with no file attached
	val uploadOptions = UploadFileOptions(
		url = url,
		formData = postData,
		success = fun(uploadSuccess: UploadFileSuccess) {
			handleUpdateResponse(uploadSuccess.data, uploadSuccess.statusCode)
		},
		fail = fun(uploadFail: UploadFileFail) {
			fail(toSafeString(uploadFail.errMsg, "更新用户信息失败"))
		}
	)
	uni_uploadFile(uploadOptions)
}

/**
 * Shared success and failure handling for logout and account cancellation. It fails with
 * `fallbackMessage` on a non-200 status, with the server reason after a token-error check on any
 * code other than "1", and calls success otherwise.
 */
fun handleUserActionResponse(
	responseJson: UTSJSONObject,
	statusCode: Number,
	fallbackMessage: String,
	success: () -> Unit,
	fail: (reason: String) -> Unit
) {
	if (!numberEquals(statusCode, 200)) {
		fail(fallbackMessage)
		return
	}
	val code = toSafeString(responseJson.getString("code"), "")
	if (code != "1") {
		val reason = toSafeString(responseJson.getString("reason"), fallbackMessage)
		if (handleTokenErrorIfNeeded(reason)) {
			fail(reason)
			return
		}
		fail(reason)
		return
	}
	success()
}

/**
 * Calls the server only. The stored token is left in place, so clearing it is up to the caller's
 * success callback.
 */
fun logoutUser(
	success: () -> Unit,
	fail: (reason: String) -> Unit
) {
	val token = getToken()
	val url = buildApiUrl("/api/v1/app/user/logout" + buildTokenQuery(token))
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		handleUserActionResponse(dataJson, statusCode, "退出登录失败", success, fail)
	}, fail)
}

/**
 * Like `logoutUser`, this leaves the local token alone and reports through
 * `handleUserActionResponse`.
 */
fun cancelUser(
	success: () -> Unit,
	fail: (reason: String) -> Unit
) {
	val token = getToken()
	val url = buildApiUrl("/api/v1/app/user/cancel" + buildTokenQuery(token))
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		handleUserActionResponse(dataJson, statusCode, "注销账号失败", success, fail)
	}, fail)
}

/**
 * Maps records inline. Entries without a title hash are skipped, and a missing title gets a
 * placeholder. Missing data is a success with an empty list.
 */
fun fetchAttendLectureRecords(
	success: (items: UTSArray<AttendLectureRecord>) -> Unit,
	fail: (reason: String) -> Unit
) {
	val token = getToken()
	val url = buildApiUrl("/api/v1/app/user/lecture/attend" + buildTokenQuery(token))
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("参加记录获取失败")
			return
		}
		val code = toSafeString(dataJson.getString("code"), "")
		if (code != "1") {
			val reason = toSafeString(dataJson.getString("reason"), "参加记录获取失败")
			if (handleTokenErrorIfNeeded(reason)) {
				fail(reason)
				return
			}
			fail(reason)
			return
		}
		val list = dataJson.getArray("data")
		if (list == null) {
			success(UTSArray<AttendLectureRecord>())
			return
		}
		val mapped = UTSArray<AttendLectureRecord>()
		var index: Number = 0
		while(index < list.length){
			val item = list[index] as UTSJSONObject?
			if (item != null) {
				val titleHash = toSafeString(item.getString("title_hash"), "")
				if (titleHash != "") {
					mapped.push(
						AttendLectureRecord(
							title = toSafeString(item.getString("title"), "未命名讲座"),
							titleHash = titleHash
						)
					)
				}
			}
			index++
		} // end of while
		success(mapped)
	}, fail)
}

/**
 * Result used when the server sends no data: `isUpgrade` is false and every text field is "".
 */
fun createDefaultUpgradeInfo(): UpgradeInfo {
	return UpgradeInfo(
		isUpgrade = false,
		androidDownloadUrl = "",
		iosDownloadUrl = "",
		androidPackageName = "",
		iosBundleId = "",
		appVersion = "",
		description = ""
	)
}

/**
 * Only true gives true. Null gives false.
 */
fun parseBool(value: Boolean?): Boolean {
	return value == true
}

/**
 * Maps the server's snake_case keys. Missing texts become "" and a missing or non-true flag
 * becomes false.
 */
fun mapUpgradeInfo(dataJson: UTSJSONObject): UpgradeInfo {
	return UpgradeInfo(
		isUpgrade = parseBool(dataJson.getBoolean("is_upgrade")),
		androidDownloadUrl = toSafeString(dataJson.getString("android_download_url"), ""),
		iosDownloadUrl = toSafeString(dataJson.getString("ios_download_url"), ""),
		androidPackageName = toSafeString(dataJson.getString("android_package_name"), ""),
		iosBundleId = toSafeString(dataJson.getString("ios_bundle_id"), ""),
		appVersion = toSafeString(dataJson.getString("app_version"), ""),
		description = toSafeString(dataJson.getString("description"), "")
	)
}

/**
 * Version and platform are URL-encoded. Missing data is a success with the default info rather
 * than a failure, and no token is sent.
 */
fun fetchUpgradeInfo(
	version: String,
	platform: String,
	success: (upgrade: UpgradeInfo) -> Unit,
	fail: (reason: String) -> Unit
) {
	val url = buildApiUrl(
		"/api/v1/app/upgrade?version=" + encodeURIComponent(version) + "&platform=" + encodeURIComponent(platform)
	)
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("升级信息获取失败")
			return
		}
		val code = toSafeString(dataJson.getString("code"), "")
		if (code != "1") {
			fail(toSafeString(dataJson.getString("reason"), "升级信息获取失败"))
			return
		}
		val upgradeJson = dataJson.getJSON("data")
		if (upgradeJson == null) {
			success(createDefaultUpgradeInfo())
			return
		}
		success(mapUpgradeInfo(upgradeJson))
	}, fail)
}

/**
 * Exposes the personal page definition under a fixed JVM getter name.
 */
@get:JvmName("genPagesMeMeClassAccessor")
val genPagesMeMeClass: CreateVueComponent
    get() = GenPagesMeMeClass

/**
 * Rejects a missing or non-positive id. The nickname and lecture title get placeholders, while
 * status and contact default to "".
 */
fun mapChatApplyListItem(itemJson: UTSJSONObject): ChatApplyListItem? {
    val applyId = toSafeNumber__2(itemJson.getNumber("id"), 0)
    if (applyId <= 0) {
        return null
    }
    return ChatApplyListItem(
        id = applyId,
        status = toSafeString(itemJson.getString("status"), ""),
        applyUserNickname = toSafeString(itemJson.getString("apply_user_nickname"), "未命名用户"),
        contactContent = toSafeString(itemJson.getString("contact_content"), ""),
        lectureTitle = toSafeString(itemJson.getString("lecture_title"), "未知讲座")
    )
}

/**
 * Code "1" succeeds. "-5", "-6" and "-7" each map to a fixed message before any reason is read.
 * Other codes use the server reason, or a default, and go through the token-error check.
 */
fun applyChatForAttendUser(titleHash: String, username: String, success: () -> Unit, fail: (reason: String) -> Unit) {
    val token = getToken()
    val payload = _uO("username" to username)
    postJson(buildApiUrl("/api/v1/app/lecture/" + titleHash + "/chat/apply" + buildTokenQuery(token)), payload, { response, statusCode ->
        if (!numberEquals(statusCode, 200)) {
            fail("发起交流申请失败")
            return@postJson
        }
        val code = toSafeString(response.getString("code"), "")
        if (code == "1") {
            success()
            return@postJson
        }
        if (code == "-5") {
            fail("不能对自己发起交流")
            return@postJson
        }
        if (code == "-6") {
            fail("已经发起过交流申请")
            return@postJson
        }
        if (code == "-7") {
            fail("您还不是会员")
            return@postJson
        }
        val reason = toSafeString(response.getString("reason"), "发起交流申请失败")
        if (handleTokenErrorIfNeeded(reason)) {
            fail(reason)
            return@postJson
        }
        fail(reason)
    }, fail)
}

/**
 * Missing data gives an empty list. Null entries and items with invalid ids are skipped.
 */
fun fetchChatApplyList(success: (list: UTSArray<ChatApplyListItem>) -> Unit, fail: (reason: String) -> Unit) {
    val token = getToken()
    getJson(buildApiUrl("/api/v1/app/chat/apply" + buildTokenQuery(token)), { response, statusCode ->
        if (!numberEquals(statusCode, 200)) {
            fail("交流申请列表获取失败")
            return@getJson
        }
        val code = toSafeString(response.getString("code"), "")
        if (code != "1") {
            val reason = toSafeString(response.getString("reason"), "交流申请列表获取失败")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@getJson
            }
            fail(reason)
            return@getJson
        }
        val dataJson = response.getArray("data")
        if (dataJson == null) {
            success(utsArrayOf())
            return@getJson
        }
        val list = utsArrayOf<ChatApplyListItem>()
        var i: Number = 0
        while (i < dataJson.length) {
            val item = dataJson[i] as UTSJSONObject?
            if (item != null) {
                val mapped = mapChatApplyListItem(item)
                if (mapped != null) {
                    list.push(mapped)
                }
            }
            i++
        }
        success(list)
    }, fail)
}

/**
 * The apply id is sent as base-10 text and the action is passed through unchecked. Only code "1"
 * succeeds.
 */
fun setChatApplyAction(applyId: Number, action: String, success: () -> Unit, fail: (reason: String) -> Unit) {
    val token = getToken()
    val payload = _uO("apply_id" to applyId.toString(10), "action" to action)
    postJson(buildApiUrl("/api/v1/app/chat/apply/set" + buildTokenQuery(token)), payload, { response, statusCode ->
        if (!numberEquals(statusCode, 200)) {
            fail("处理交流申请失败")
            return@postJson
        }
        val code = toSafeString(response.getString("code"), "")
        if (code == "1") {
            success()
            return@postJson
        }
        val reason = toSafeString(response.getString("reason"), "处理交流申请失败")
        if (handleTokenErrorIfNeeded(reason)) {
            fail(reason)
            return@postJson
        }
        fail(reason)
    }, fail)
}

/**
 * Missing data counts as 0 unread, and a missing count field inside it also becomes 0.
 */
fun fetchChatApplyUnreadCount(success: (count: Number) -> Unit, fail: (reason: String) -> Unit) {
    val token = getToken()
    getJson(buildApiUrl("/api/v1/app/user/chat/apply/unread/count" + buildTokenQuery(token)), { response, statusCode ->
        if (!numberEquals(statusCode, 200)) {
            fail("未处理交流申请数量获取失败")
            return@getJson
        }
        val code = toSafeString(response.getString("code"), "")
        if (code != "1") {
            val reason = toSafeString(response.getString("reason"), "未处理交流申请数量获取失败")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@getJson
            }
            fail(reason)
            return@getJson
        }
        val dataJson = response.getJSON("data")
        if (dataJson == null) {
            success(0)
            return@getJson
        }
        success(toSafeNumber__2(dataJson.getNumber("count"), 0))
    }, fail)
}

/**
 * Rejects a missing or non-positive id. The status defaults to "read", and `isUnread` is true only
 * for the exact text "unread".
 */
fun mapMessageListItem(itemJson: UTSJSONObject): MessageListItem? {
    val messageId = toSafeNumber__3(itemJson.getNumber("id"), 0)
    if (messageId <= 0) {
        return null
    }
    val status = toSafeString(itemJson.getString("status"), "read")
    return MessageListItem(
        id = messageId,
        title = toSafeString(itemJson.getString("title"), "系统消息"),
        status = status,
        noticeType = toSafeString(itemJson.getString("notice_type"), ""),
        createdAt = toSafeString(itemJson.getString("created_at"), ""),
        isUnread = status == "unread"
    )
}

/**
 * Unlike the list mapper it has no id check and always returns an item, with the same status
 * defaults.
 */
fun mapMessageDetailItem(itemJson: UTSJSONObject): MessageDetailItem {
    val status = toSafeString(itemJson.getString("status"), "read")
    return MessageDetailItem(
        title = toSafeString(itemJson.getString("title"), "系统消息"),
        status = status,
        noticeType = toSafeString(itemJson.getString("notice_type"), ""),
        noticeContent = toSafeString(itemJson.getString("notice_content"), ""),
        createdAt = toSafeString(itemJson.getString("created_at"), ""),
        isUnread = status == "unread"
    )
}

/**
 * The page number goes into the path as base-10 text before the token query, for example page 3
 * gives "/api/v1/app/messages/3?token=...".
 */
fun fetchMessageList(page: Number, success: (list: UTSArray<MessageListItem>) -> Unit, fail: (reason: String) -> Unit) {
    val token = getToken()
    getJson(buildApiUrl("/api/v1/app/messages/" + page.toString(10) + buildTokenQuery(token)), { response, statusCode ->
        if (!numberEquals(statusCode, 200)) {
            fail("消息列表获取失败")
            return@getJson
        }
        val code = toSafeString(response.getString("code"), "")
        if (code != "1") {
            val reason = toSafeString(response.getString("reason"), "消息列表获取失败")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@getJson
            }
            fail(reason)
            return@getJson
        }
        val dataJson = response.getArray("data")
        if (dataJson == null) {
            success(utsArrayOf())
            return@getJson
        }
        val list = utsArrayOf<MessageListItem>()
        var i: Number = 0
        while (i < dataJson.length) {
            val item = dataJson[i] as UTSJSONObject?
            if (item != null) {
                val mapped = mapMessageListItem(item)
                if (mapped != null) {
                    list.push(mapped)
                }
            }
            i++
        }
        success(list)
    }, fail)
}

/**
 * Missing data is a failure here, unlike the count fetchers, which fall back to 0.
 */
fun fetchMessageDetail(id: Number, success: (detail: MessageDetailItem) -> Unit, fail: (reason: String) -> Unit) {
    val token = getToken()
    getJson(buildApiUrl("/api/v1/app/message/" + id.toString(10) + buildTokenQuery(token)), { response, statusCode ->
        if (!numberEquals(statusCode, 200)) {
            fail("消息详情获取失败")
            return@getJson
        }
        val code = toSafeString(response.getString("code"), "")
        if (code != "1") {
            val reason = toSafeString(response.getString("reason"), "消息详情获取失败")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@getJson
            }
            fail(reason)
            return@getJson
        }
        val dataJson = response.getJSON("data")
        if (dataJson == null) {
            fail("消息详情解析失败")
            return@getJson
        }
        success(mapMessageDetailItem(dataJson))
    }, fail)
}

/**
 * Same pattern as `fetchChatApplyUnreadCount`: missing data or a missing count gives 0.
 */
fun fetchNoticeUnreadCount(success: (count: Number) -> Unit, fail: (reason: String) -> Unit) {
    val token = getToken()
    getJson(buildApiUrl("/api/v1/app/user/notice/unread/count" + buildTokenQuery(token)), { response, statusCode ->
        if (!numberEquals(statusCode, 200)) {
            fail("未读通知数量获取失败")
            return@getJson
        }
        val code = toSafeString(response.getString("code"), "")
        if (code != "1") {
            val reason = toSafeString(response.getString("reason"), "未读通知数量获取失败")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@getJson
            }
            fail(reason)
            return@getJson
        }
        val dataJson = response.getJSON("data")
        if (dataJson == null) {
            success(0)
            return@getJson
        }
        success(toSafeNumber__3(dataJson.getNumber("count"), 0))
    }, fail)
}

/**
 * Profile shown before any data arrives. The two display texts hold the "not bound" placeholders
 * that `mapProfile` also uses.
 */
fun createDefaultProfile(): MeProfile {
    return MeProfile(
        username = "未登录用户",
        email = "",
        avatar = "https://api.app.example/app/user/default-avatar.png",
        nickname = "未登录用户",
        personalSignature = "这个人很神秘，什么都没留下",
        mobile = "",
        membershipExpiredAt = "",
        membershipLeftDays = 0,
        emailText = "未绑定邮箱",
        mobileText = "未绑定手机号"
    )
}

/**
 * Copies the profile and adds display texts. An empty email or mobile is replaced by its
 * placeholder only in the text fields, so `email` and `mobile` keep "".
 */
fun mapProfile(profile: UserProfile): MeProfile {
    return MeProfile(
        username = profile.username,
        email = profile.email,
        avatar = profile.avatar,
        nickname = profile.nickname,
        personalSignature = profile.personalSignature,
        mobile = profile.mobile,
        membershipExpiredAt = profile.membershipExpiredAt,
        membershipLeftDays = profile.membershipLeftDays,
        emailText = if (profile.email != "") profile.email else "未绑定邮箱",
        mobileText = if (profile.mobile != "") profile.mobile else "未绑定手机号"
    )
}

/**
 * Always returns "android", the platform value for `fetchUpgradeInfo`.
 */
fun getUpgradePlatform(): String {
    return "android"
}

// The API may send "code" either as a string or as a number.
fun parseApiCode(json: UTSJSONObject): String {
    val strCode = json.getString("code")
    if (strCode != null && strCode != "") {
        return strCode
    }
    // A numeric code such as -2 becomes "-2", so the string comparisons in `loginByAccount` match
    // either form of the code.
    val numCode = json.getNumber("code")
    if (numCode != null) {
        return numCode.toString(10)
    }
    return ""
}

/**
 * Returns the fallback when the reason is missing or empty.
 */
fun parseApiReason(json: UTSJSONObject, fallback: String): String {
    return toSafeString(json.getString("reason"), fallback)
}

/**
 * The captcha goes under the request key "code". This is the request field, not the response code
 * that `parseApiCode` reads.
 */
fun buildEmailPayload(email: String, username: String, password: String, code: String): UTSJSONObject {
    return _uO(
        "email" to email,
        "username" to username,
        "password" to password,
        "code" to code
    )
}

/**
 * Reset request body. The captcha again goes under "code".
 */
fun buildResetPasswordPayload(email: String, password: String, code: String): UTSJSONObject {
    return _uO(
        "email" to email,
        "password" to password,
        "code" to code
    )
}

/**
 * The account is sent under "email" whatever the user typed.
 */
fun buildLoginPayload(account: String, password: String): UTSJSONObject {
    return _uO(
        "email" to account,
        "password" to password
    )
}

/**
 * Passes the token to success without storing it, so the caller must call `setLogin`. Codes "-2",
 * "-3" and "-4" each map to a fixed message. Other codes use the server reason, checked for token
 * errors. A success without data or without a token is reported as a failure.
 */
fun loginByAccount(account: String, password: String, success: (token: String) -> Unit, fail: (reason: String) -> Unit) {
    postJson(buildApiUrl("/api/v1/app/login"), buildLoginPayload(account, password), { response, statusCode ->
        if (!numberEquals(statusCode, 200)) {
            fail("登录失败")
            return@postJson
        }
        val code = parseApiCode(response)
        if (code == "1") {
            val dataJson = response.getJSON("data")
            if (dataJson == null) {
                fail("登录结果解析失败")
                return@postJson
            }
            val token = toSafeString(dataJson.getString("token"), "")
            if (token == "") {
                fail("登录结果缺少凭证")
                return@postJson
            }
            success(token)
            return@postJson
        }
        if (code == "-2") {
            fail("账号或者密码错误")
            return@postJson
        }
        if (code == "-3") {
            fail("用户被冻结")
            return@postJson
        }
        if (code == "-4") {
            fail("账号已注销")
            return@postJson
        }
        val reason = parseApiReason(response, "登录失败")
        if (handleTokenErrorIfNeeded(reason)) {
            fail(reason)
            return@postJson
        }
        fail(reason)
    }, fail)
}

/**
 * The email is URL-encoded. Only code "1" succeeds, and failure reasons are not checked for token
 * errors.
 */
fun sendEmailCaptcha(email: String, success: () -> Unit, fail: (reason: String) -> Unit) {
    val encodedEmail = encodeURIComponent(email)
    getJson(buildApiUrl("/api/v1/app/captcha/email?email=" + encodedEmail), { response, statusCode ->
        if (!numberEquals(statusCode, 200)) {
            fail("验证码发送失败")
            return@getJson
        }
        val code = parseApiCode(response)
        if (code == "1") {
            success()
            return@getJson
        }
        val reason = parseApiReason(response, "验证码发送失败")
        fail(reason)
    }, fail)
}

/**
 * Inside the callback, `code` is the response code and hides the captcha parameter of the same
 * name. Code "-2" maps to a fixed message, and other failures use the server reason.
 */
fun signupByEmail(email: String, username: String, password: String, code: String, success: () -> Unit, fail: (reason: String) -> Unit) {
    postJson(buildApiUrl("/api/v1/app/signup/email"), buildEmailPayload(email, username, password, code), { response, statusCode ->
        if (!numberEquals(statusCode, 200)) {
            fail("注册失败")
            return@postJson
        }
        val code = parseApiCode(response)
        if (code == "1") {
            success()
            return@postJson
        }
        if (code == "-2") {
            fail("验证码错误")
            return@postJson
        }
        val reason = parseApiReason(response, "注册失败")
        fail(reason)
    }, fail)
}

/**
 * Compares against paths with a leading slash, unlike the route table. "/pages/index/index" gives
 * true, while "pages/index/index" gives false.
 */
fun isTabBarPath(path: String): Boolean {
    return path == "/pages/index/index" || path == "/pages/subscribe/subscribe" || path == "/pages/me/me";
}


fun isEmailAccount(value: String): Boolean {
    val emailRegex = UTSRegExp("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$", "");
    return emailRegex.test(value);
}


/**
 * Uses the same pattern as `isEmailAccount` and gives the same result for every input.
 */
fun isEmailAccount__1(value: String): Boolean {
    val emailRegex = UTSRegExp("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$", "");
    return emailRegex.test(value);
}


/**
 * Code "1" succeeds, and "-2" and "-3" each map to a fixed message. Other failures use the server
 * reason with no token-error check.
 */
fun resetPasswordByEmail(
    email: String,
    password: String,
    code: String,
    success: () -> Unit,
    fail: (String) -> Unit
) {
    val url = buildApiUrl("/api/v1/app/reset-password");
    val payload = buildResetPasswordPayload(email, password, code);
    postJson(url, payload, fun(dataObj, statusCode) {
        if (!numberEquals(statusCode, 200)) {
            fail("重置密码失败");
            return;
        }
        val apiCode = parseApiCode(dataObj);
        if (apiCode == "1") {
            success();
            return;
        }
        if (apiCode == "-2") {
            fail("验证码错误");
            return;
        }
        if (apiCode == "-3") {
            fail("没有该账号");
            return;
        }
        fail(parseApiReason(dataObj, "重置密码失败"));
    }, fail);
}


/**
 * Fields are positional in the same order that `mapReportDetail` passes them. The keyword list
 * holds a single default tag.
 */
fun createDefaultReportDetail(): ReportDetail {
    return ReportDetail(
        "",
        "讲座详情",
        "待定",
        "待定",
        "待定",
        "暂无简介",
        "暂无讲者介绍",
        "暂无讲座介绍",
        _uA(
            "讲座"
        ),
        "待定",
        "线下",
        ""
    );
}

/**
 * "online" and "offline" become display labels. Any other non-empty text is shown as is, and ""
 * becomes a placeholder.
 */
fun mapLectureType(lectureType: String): String {
    if (lectureType == "online") {
        return "线上";
    }
    if (lectureType == "offline") {
        return "线下";
    }
    if (lectureType != "") {
        return lectureType;
    }
    return "待定";
}

/**
 * Fills every empty text with the same placeholder as `createDefaultReportDetail`, and an empty
 * keyword list with the single default tag. The online address stays "" when absent, and the
 * lecture type goes through `mapLectureType`.
 */
fun mapReportDetail(detail: LectureDetailItem): ReportDetail {
    val keywordList = if (detail.keywords.length > 0) detail.keywords else _uA(
        "讲座"
    );
    return ReportDetail(
        detail.titleHash,
        if (detail.title != "") detail.title else "讲座详情",
        if (detail.time != "") detail.time else "待定",
        if (detail.location != "") detail.location else "待定",
        if (detail.speaker != "") detail.speaker else "待定",
        if (detail.summary != "") detail.summary else "暂无简介",
        if (detail.speakerIntroduction != "") detail.speakerIntroduction else "暂无讲者介绍",
        if (detail.lectureIntroduction != "") detail.lectureIntroduction else "暂无讲座介绍",
        keywordList,
        if (detail.subject != "") detail.subject else "待定",
        mapLectureType(detail.lectureType),
        if (detail.onlineAddress != "") detail.onlineAddress else ""
    );
}



/**
 * Builds a lookup keyed by the subject id as text, then marks each subject. For example, subjects
 * 1, 2 and 3 with attended subject 2 give flags false, true, false. Attended ids that are not in
 * `subjectList` do not appear in the result.
 */
fun buildDisciplineList(subjectList: UTSArray<SubjectItem>, attendList: UTSArray<SubjectItem>): UTSArray<DisciplineItem> {
    val attendMap = _uO();
    var index: Number = 0;
    while (index < attendList.length) {
        attendMap[(attendList[index].id).toString(10)] = true;
        index++;
    }
    val result = UTSArray<DisciplineItem>();
    var subjectIndex: Number = 0;
    while (subjectIndex < subjectList.length) {
        val item = subjectList[subjectIndex];
        result.push(
            DisciplineItem(
                item.id,
                item.categoryName,
                item.subjectName,
                attendMap[(item.id).toString(10)] == true
            )
        );
        subjectIndex++;
    }
    return result;
}



/**
 * Only "accept" and "reject" get their own labels. Any other status, including "", shows as
 * pending.
 */
fun mapStatusText(status: String): String {
    if (status == "accept") {
        return "已同意";
    }
    if (status == "reject") {
        return "已拒绝";
    }
    return "待处理";
}

/**
 * Placeholder detail with id 0 and positional texts, shown before real data arrives.
 */
fun createDefaultApplyDetail(): ApplyDetailState {
    return ApplyDetailState(
        0,
        "未知用户",
        "未知讲座",
        "暂无联系方式",
        "",
        "待处理"
    );
}



/**
 * Rejects a missing or non-positive id. The fee stays text, with "0.00" when missing, and missing
 * days become 0.
 */
fun mapPlanItem(planJson: UTSJSONObject): MembershipPlanItem? {
    val id = toSafeNumber__4(planJson.getNumber("id"), 0);
    if (id <= 0) {
        return null;
    }
    return MembershipPlanItem(
        id,
        toSafeString(planJson.getString("fee"), "0.00"),
        toSafeNumber__4(planJson.getNumber("days"), 0)
    );
}

/**
 * Missing data gives an empty list. Null entries and plans with invalid ids are skipped, and the
 * rest keep server order.
 */
fun fetchMembershipPlans(success: (UTSArray<MembershipPlanItem>) -> Unit, fail: (String) -> Unit) {
    val token = getToken();
    val url = buildApiUrl("/api/v1/app/membership/plans" + buildTokenQuery(token));
    getJson(url, fun(data, statusCode) {
        if (!numberEquals(statusCode, 200)) {
            fail("套餐列表获取失败");
            return;
        }
        val code = toSafeString(data.getString("code"), "");
        if (code != "1") {
            val reason = toSafeString(data.getString("reason"), "套餐列表获取失败");
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason);
                return;
            }
            fail(reason);
            return;
        }
        val source = data.getArray("data");
        if (source == null) {
            success(UTSArray<MembershipPlanItem>());
            return;
        }
        val result = UTSArray<MembershipPlanItem>();
        var index: Number = 0;
        while (index < source.length) {
            val itemJson = source[index] as UTSJSONObject?;
            if (itemJson != null) {
                val mapped = mapPlanItem(itemJson);
                if (mapped != null) {
                    result.push(mapped);
                }
            }
            index++;
        }
        success(result);
    }, fail);
}



/**
 * Placeholder notice detail with five positional texts, shown before real data arrives.
 */
fun createDefaultDetail(): NoticeDetailState {
    return NoticeDetailState("消息详情", "已读", "系统消息", "暂无消息内容", "");
}

/**
 * "personal" gets its own label. Any other non-empty type is shown as is, and "" falls back to the
 * system label.
 */
fun mapNoticeType(noticeType: String): String {
    if (noticeType == "personal") {
        return "个人消息";
    }
    if (noticeType != "") {
        return noticeType;
    }
    return "系统消息";
}

/**
 * Only the exact text "unread" gives the unread label. Every other status, including "", shows as
 * read.
 */
fun mapStatus(status: String): String {
    if (status == "unread") {
        return "未读";
    }
    return "已读";
}

/**
 * Converts status and type to labels and uses a placeholder for empty content. The title and time
 * are copied unchanged.
 */
fun mapDetail(detail: MessageDetailItem): NoticeDetailState {
    return NoticeDetailState(
        detail.title,
        mapStatus(detail.status),
        mapNoticeType(detail.noticeType),
        if (detail.noticeContent != "") detail.noticeContent else "暂无消息内容",
        detail.createdAt
    );
}



// 权限提示已展示标记的存储键前缀
val PERMISSION_NOTICE_PREFIX: String = "permission_notice_";

/**
 * 获取权限提示已展示标记
 */
fun getPermissionNoticeStorageKey(key: String): String {
    // For example, key "camera" gives "permission_notice_camera", so every notice kind keeps its
    // own flag.
    return PERMISSION_NOTICE_PREFIX + key;
}

/**
 * 查询权限提示是否已经展示
 */
fun hasShownPermissionNotice(key: String): Boolean {
    // Only the stored string "1" counts as shown, and a missing key counts as not shown.
    val value = getStorageSync(getPermissionNoticeStorageKey(key));
    return value == "1";
}

/**
 * 写入权限提示已展示标记
 */
fun markPermissionNoticeShown(key: String) {
    setStorageSync(getPermissionNoticeStorageKey(key), "1");
}

/**
 * 统一风格的权限说明弹窗（仅首次展示）
 */
fun showPermissionNotice(
    options: PermissionNoticeOptions,
    onConfirm: () -> Unit,
    onCancel: (() -> Unit)?
) {
    // Once the flag is stored, this goes straight to `onConfirm` with no modal. The flag is
    // written only after the user confirms, so a cancelled notice appears again next time.
    if (hasShownPermissionNotice(options.key)) {
        onConfirm();
        return;
    }
    showModal(ShowModalOptions(
        title = options.title,
        content = options.content,
        cancelText = options.cancelText,
        confirmText = options.confirmText,
        success = fun(result: UniShowModalResult) {
            if (result.confirm) {
                markPermissionNoticeShown(options.key);
                onConfirm();
                return;
            }
            // Cancelling runs `onCancel` when one is given and otherwise does nothing.
            onCancel?.invoke();
        },
        fail = fun(error: UniShowModalFail) {
            // If the modal cannot be shown, the flow goes on as if confirmed, but the flag is not
            // written.
            onConfirm();
        }
    ));
}

/**
 * 权限被拒绝时提供打开系统授权页的措辞提示
 */
fun showPermissionDeniedTip(title: String, content: String) {
    // Confirming opens the system permission settings for the app. Cancelling does nothing, and
    // neither choice calls back to the caller.
    showModal(ShowModalOptions(
        title = title,
        content = content,
        cancelText = "暂不设置",
        confirmText = "去开启",
        success = fun(result: UniShowModalResult) {
            if (result.confirm) {
                openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions());
            }
        }
    ));
}


/**
 * Eight positional fields, all "" except the default avatar in the seventh place.
 */
fun createDefaultForm(): EditProfileForm {
    return EditProfileForm(
        "",
        "",
        "",
        "",
        "",
        "",
        "https://api.app.example/app/user/default-avatar.png",
        ""
    );
}

/**
 * Copies six profile fields into a fresh default form. The avatar goes into the preview only, so
 * the other two fields stay "".
 */
fun mapProfileToForm(profile: UserProfile): EditProfileForm {
    val form = createDefaultForm();
    form.nickname = profile.nickname;
    form.personalSignature = profile.personalSignature;
    form.email = profile.email;
    form.mobile = profile.mobile;
    form.contactInfo = profile.contactInfo;
    form.avatarPreview = profile.avatar;
    return form;
}

/**
 * Only the exact text "on" is true. Null, "", "off" and "ON" are all false.
 */
fun parseSwitchValue(value: String?): Boolean {
    return toSafeString(value, "off") == "on";
}

/**
 * Inverse of `parseSwitchValue`: true gives "on", false gives "off".
 */
fun toSwitchValue(value: Boolean): String {
    return if (value) "on" else "off";
}

/**
 * Both switches start on here, while `createDefaultSettings` starts both off.
 */
fun createDefaultConfig(): AppConfig {
    return AppConfig(true, true);
}

/**
 * Reads the two switch keys. A missing key counts as off.
 */
fun mapConfig(dataJson: UTSJSONObject): AppConfig {
    return AppConfig(
        parseSwitchValue(dataJson.getString("allow_chat_apply")),
        parseSwitchValue(dataJson.getString("allow_push_lecture_to_email"))
    );
}

/**
 * Same rules as `handleUserActionResponse`: a non-200 status, or a code other than "1", fails,
 * with the token-error check on the server reason.
 */
fun handleConfigResponse(
    responseJson: UTSJSONObject,
    statusCode: Number,
    fallbackMessage: String,
    success: () -> Unit,
    fail: (String) -> Unit
) {
    if (!numberEquals(statusCode, 200)) {
        fail(fallbackMessage);
        return;
    }
    val code = toSafeString(responseJson.getString("code"), "");
    if (code != "1") {
        val reason = toSafeString(responseJson.getString("reason"), fallbackMessage);
        if (handleTokenErrorIfNeeded(reason)) {
            fail(reason);
            return;
        }
        fail(reason);
        return;
    }
    success();
}

/**
 * Missing data is a success with the default config, which has both switches on.
 */
fun fetchAppConfig(success: (AppConfig) -> Unit, fail: (String) -> Unit) {
    val token = getToken();
    val url = buildApiUrl("/api/v1/app/config" + buildTokenQuery(token));
    getJson(url, fun(data, statusCode) {
        if (!numberEquals(statusCode, 200)) {
            fail("配置获取失败");
            return;
        }
        val code = toSafeString(data.getString("code"), "");
        if (code != "1") {
            val reason = toSafeString(data.getString("reason"), "配置获取失败");
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason);
                return;
            }
            fail(reason);
            return;
        }
        val dataValue = data.getJSON("data");
        if (dataValue == null) {
            success(createDefaultConfig());
            return;
        }
        success(mapConfig(dataValue));
    }, fail);
}

/**
 * Both switches are sent as "on"/"off" text, the form that `mapConfig` reads back.
 */
fun saveAppConfig(config: AppConfig, success: () -> Unit, fail: (String) -> Unit) {
    val token = getToken();
    val url = buildApiUrl("/api/v1/app/config" + buildTokenQuery(token));
    val payload = _uO(
        "allow_chat_apply" to toSwitchValue(config.allowChatApply),
        "allow_push_lecture_to_email" to toSwitchValue(config.allowPushLectureToEmail)
    );
    postJson(url, payload, fun(data, statusCode) {
        handleConfigResponse(data, statusCode, "配置保存失败", success, fail);
    }, fail);
}

/**
 * Both settings start off until the config is loaded.
 */
fun createDefaultSettings(): SettingsState {
	return SettingsState(false, false)
}

/**
 * Order matters: `allowChatApply` maps to `receiveApply` and `allowPushLectureToEmail` maps to
 * `emailPush`.
 */
fun mapConfigToSettings(config: AppConfig): SettingsState {
	return SettingsState(config.allowChatApply, config.allowPushLectureToEmail)
}

/**
 * Inverse of `mapConfigToSettings`, with the same field order.
 */
fun mapSettingsToConfig(settings: SettingsState): AppConfig {
	return AppConfig(settings.receiveApply, settings.emailPush)
}

/**
 * Exposes the settings page definition under a fixed JVM name.
 */
@JvmName("getGenPagesSettingsSettingsClassAccessor")
fun getGenPagesSettingsSettingsClass(): CreateVueComponent {
	return GenPagesSettingsSettingsClass
}

/**
 * Returns false for an empty url, when there is no current activity, or when no installed app
 * resolves the view intent. Otherwise it starts the intent in a new task and returns true.
 */
fun openExternalUrl(url: String): Boolean {
	if (url == "") {
		return false
	}
	val activity = UTSAndroid.getUniActivity() ?: return false
	val uri = Uri.parse(url)
	val intent = Intent(Intent.ACTION_VIEW, uri)
	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
	intent.setData(uri)
	if (intent.resolveActivity(activity.getPackageManager()) == null) {
		return false
	}
	activity.startActivity(intent)
	return true
}

/**
 * Always returns "android", like `getUpgradePlatform`.
 */
fun getUpgradePlatform__1(): String {
	return "android"
}

/**
 * Fixed JVM-name getter for the about page definition.
 */
@JvmName("getGenPagesAboutAboutClassAccessor")
fun getGenPagesAboutAboutClass(): CreateVueComponent {
	return GenPagesAboutAboutClass
}

/**
 * Fixed JVM-name getter for the privacy page definition.
 */
@JvmName("getGenPagesPrivacyPrivacyClassAccessor")
fun getGenPagesPrivacyPrivacyClass(): CreateVueComponent {
	return GenPagesPrivacyPrivacyClass
}

/**
 * Fixed JVM-name getter for the consent dialog page definition.
 */
@JvmName("getGenPagesPrivacyConsentPrivacyConsentClassAccessor")
fun getGenPagesPrivacyConsentPrivacyConsentClass(): CreateVueComponent {
	return GenPagesPrivacyConsentPrivacyConsentClass
}

/**
 * Fixed JVM-name getter for the user agreement page definition.
 */
@JvmName("getGenPagesAgreementAgreementClassAccessor")
fun getGenPagesAgreementAgreementClass(): CreateVueComponent {
	return GenPagesAgreementAgreementClass
}

/**
 * Fixed JVM-name getter for the sponsorship agreement page definition.
 */
@JvmName("getGenPagesVipAgreementVipAgreementClassAccessor")
fun getGenPagesVipAgreementVipAgreementClass(): CreateVueComponent {
	return GenPagesVipAgreementVipAgreementClass
}

/**
 * Sends title and content as given, with the token in the query. Only code "1" succeeds, and other
 * reasons are checked for token errors.
 */
fun submitFeedback(
	title: String,
	content: String,
	success: () -> Unit,
	fail: (String) -> Unit
) {
	val token = getToken()
	val payload = _uO("title" to title, "content" to content)
	postJson(buildApiUrl("/api/v1/app/feedback" + buildTokenQuery(token)), payload, { data, statusCode ->
		if (!numberEquals(statusCode, 200)) {
			fail("提交反馈失败")
			return@postJson
		}
		val code = toSafeString(data.getString("code"), "")
		if (code != "1") {
			val reason = toSafeString(data.getString("reason"), "提交反馈失败")
			if (handleTokenErrorIfNeeded(reason)) {
				fail(reason)
				return@postJson
			}
			fail(reason)
			return@postJson
		}
		success()
	}, fail)
}

/**
 * Fixed JVM-name getter for the feedback page definition.
 */
@JvmName("getGenPagesFeedbackFeedbackClassAccessor")
fun getGenPagesFeedbackFeedbackClass(): CreateVueComponent {
	return GenPagesFeedbackFeedbackClass
}

/**
 * Fixed JVM-name getter for the extra settings page definition.
 */
@JvmName("getGenPagesOtherSettingsOtherSettingsClassAccessor")
fun getGenPagesOtherSettingsOtherSettingsClass(): CreateVueComponent {
	return GenPagesOtherSettingsOtherSettingsClass
}

/**
 * Wraps the app under the key "app". `main` reads it back by that key and casts it to `VueApp`.
 */
fun createApp(): UTSJSONObject {
	return _uO("app" to createSSRApp(GenAppClass))
}
/**
 * Registers routes and then the config before mounting, so both are in place when the app mounts.
 */
fun main(app: UniNativeApp) {
	definePageRoutes()
	defineAppConfig()
	(createApp()["app"] as VueApp).mount(app, GenUniApp())
}

/**
 * The entry order follows the pages above. Only the index page has `isQuit` true. Paths have no
 * leading slash, the same form `handleRoute` compares against.
 */
fun definePageRoutes() {
	__uniRoutes.push(UniPageRoute(path = "pages/index/index", component = GenPagesIndexIndexClass, meta = UniPageMeta(isQuit = true), style = _uM("navigationBarTitleText" to "学术报告和讲座")))
	__uniRoutes.push(UniPageRoute(path = "pages/subscribe/subscribe", component = GenPagesSubscribeSubscribeClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "会员专属订阅")))
	__uniRoutes.push(UniPageRoute(path = "pages/me/me", component = GenPagesMeMeClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "个人中心")))
	__uniRoutes.push(UniPageRoute(path = "pages/login/login", component = GenPagesLoginLoginClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "登录")))
	__uniRoutes.push(UniPageRoute(path = "pages/register/register", component = GenPagesRegisterRegisterClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "用户注册")))
	__uniRoutes.push(UniPageRoute(path = "pages/reset-pwd/reset-pwd", component = GenPagesResetPwdResetPwdClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "重置密码")))
	__uniRoutes.push(UniPageRoute(path = "pages/search/search", component = GenPagesSearchSearchClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "搜索")))
	__uniRoutes.push(UniPageRoute(path = "pages/detail/detail", component = GenPagesDetailDetailClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "讲座报告详情")))
	__uniRoutes.push(UniPageRoute(path = "pages/attend-list/attend-list", component = GenPagesAttendListAttendListClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "意向参加人员")))
	__uniRoutes.push(UniPageRoute(path = "pages/subscribe-discipline/subscribe-discipline", component = GenPagesSubscribeDisciplineSubscribeDisciplineClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "订阅学科")))
	__uniRoutes.push(UniPageRoute(path = "pages/chat-apply/chat-apply", component = GenPagesChatApplyChatApplyClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "发起交流申请")))
	__uniRoutes.push(UniPageRoute(path = "pages/chat-detail/chat-detail", component = GenPagesChatDetailChatDetailClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "申请交流详情")))
	__uniRoutes.push(UniPageRoute(path = "pages/record/record", component = GenPagesRecordRecordClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "参加活动讲座记录")))
	__uniRoutes.push(UniPageRoute(path = "pages/vip-renew/vip-renew", component = GenPagesVipRenewVipRenewClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "会员续费")))
	__uniRoutes.push(UniPageRoute(path = "pages/notice/notice", component = GenPagesNoticeNoticeClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "通知列表")))
	__uniRoutes.push(UniPageRoute(path = "pages/notice-detail/notice-detail", component = GenPagesNoticeDetailNoticeDetailClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "通知详情")))
	__uniRoutes.push(UniPageRoute(path = "pages/vip-rights/vip-rights", component = GenPagesVipRightsVipRightsClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "会员权益")))
	__uniRoutes.push(UniPageRoute(path = "pages/edit-profile/edit-profile", component = GenPagesEditProfileEditProfileClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "编辑个人信息")))
	__uniRoutes.push(UniPageRoute(path = "pages/settings/settings", component = GenPagesSettingsSettingsClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "应用设置")))
	__uniRoutes.push(UniPageRoute(path = "pages/about/about", component = GenPagesAboutAboutClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "关于我们")))
	__uniRoutes.push(UniPageRoute(path = "pages/privacy/privacy", component = GenPagesPrivacyPrivacyClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "隐私政策")))
	__uniRoutes.push(UniPageRoute(path = "pages/privacy-consent/privacy-consent", component = GenPagesPrivacyConsentPrivacyConsentClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "隐私政策确认")))
	__uniRoutes.push(UniPageRoute(path = "pages/agreement/agreement", component = GenPagesAgreementAgreementClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "用户协议")))
	__uniRoutes.push(UniPageRoute(path = "pages/vip-agreement/vip-agreement", component = GenPagesVipAgreementVipAgreementClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "赞助协议")))
	__uniRoutes.push(UniPageRoute(path = "pages/feedback/feedback", component = GenPagesFeedbackFeedbackClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "意见反馈")))
	__uniRoutes.push(UniPageRoute(path = "pages/other-settings/other-settings", component = GenPagesOtherSettingsOtherSettingsClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "其他设置")))
}
/**
 * Fixed JVM-name getter returning the module-level tab bar map.
 */
@JvmName("get__uniTabBarAccessor")
fun get__uniTabBar(): Map<String, Any?> {
	return __uniTabBar
}
/**
 * Fixed JVM-name getter returning the launch page map.
 */
@JvmName("get__uniLaunchPageAccessor")
fun get__uniLaunchPage(): Map<String, Any?> {
	return __uniLaunchPage
}

/**
 * The entry path here has a leading slash. The tab bar is produced once by calling the stored
 * getter, and `ready` is set last, after all other fields are filled.
 */
fun defineAppConfig() {
	__uniConfig.entryPagePath = "/pages/index/index"
	__uniConfig.globalStyle = _uM("navigationBarTextStyle" to "black", "navigationBarTitleText" to "报告板", "navigationBarBackgroundColor" to "#96e6e0", "backgroundColor" to "#F8F8F8")
	__uniConfig.getTabBarConfig = fun(): Map<String, Any>? {
		return _uM("backgroundColor" to "#D9D9D9", "selectedColor" to "#1B88A1", "color" to "#696969", "borderStyle" to "black", "list" to _uA(_uM("iconPath" to "/static/images/boot_nav_lecture.png", "selectedIconPath" to "/static/images/boot_nav_lecture_active.png", "text" to "主页", "pagePath" to "pages/index/index"), _uM("iconPath" to "/static/images/boot_nav_subscribed.png", "selectedIconPath" to "/static/images/boot_nav_subscribed_active.png", "text" to "订阅", "pagePath" to "pages/subscribe/subscribe"), _uM("iconPath" to "/static/images/boot_nav_me.png", "selectedIconPath" to "/static/images/boot_nav_me_active.png", "text" to "我的", "pagePath" to "pages/me/me")))
	}
	__uniConfig.tabBar = __uniConfig.getTabBarConfig.invoke()
	__uniConfig.conditionUrl = ""
	__uniConfig.uniIdRouter = _uM()
	__uniConfig.ready = true
}
/**
 * Casts the framework's app object. The cast throws if that object is not a `GenUniApp`.
 */
fun getApp(): GenUniApp {
	return uniApp as GenUniApp
}
/**
 * Replaces only null. Zero and negative numbers pass through, which is why the id mappers then
 * check for values of 0 or below.
 */
fun toSafeNumber(value: Number?, fallback: Number): Number {
	if (value != null) {
		return value
	}
	return fallback
}
/**
 * Same rule as `toSafeNumber`: only null is replaced by the fallback.
 */
fun toSafeNumber__1(value: Number?, fallback: Number): Number {
	if (value != null) {
		return value
	}
	return fallback
}
/**
 * Same rule as `toSafeNumber`, used for chat request ids and unread counts.
 */
fun toSafeNumber__2(value: Number?, fallback: Number): Number {
	if (value != null) {
		return value
	}
	return fallback
}
/**
 * Same rule as `toSafeNumber`, used for message ids and notice counts.
 */
fun toSafeNumber__3(value: Number?, fallback: Number): Number {
	if (value != null) {
		return value
	}
	return fallback
}
/**
 * Same rule as `toSafeNumber`, used for membership plan ids and days.
 */
fun toSafeNumber__4(value: Number?, fallback: Number): Number {
	if (value != null) {
		return value
	}
	return fallback
}
