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

// Hands the app-level styles to the framework configuration.
val runBlock1 = run {
    // The lambda is stored, not run here, so GenApp.styles is read each time the framework asks
    // for app styles. This top-level property runs once, when the file's top-level properties are
    // first initialised.
    __uniConfig.getAppStyles = {
        GenApp.styles
    }
}
/**
 * The key names are plain strings. Changing one means anything saved under the old string is no
 * longer found by code that reads it through this constant.
 */
val TOKEN_KEY = "USER_LOGIN_TOKEN"
val REDIRECT_PATH_KEY = "REDIRECT_PATH"
/**
 * navigateTo, redirectTo and switchTab all pass their target url to the same handleRoute check.
 * None of the three kinds of navigation skips it. Any new route kind needs its own interceptor
 * built the same way to get the same check.
 */
val navigateToInterceptor = Interceptor(
    invoke = fun(args: NavigateToOptions): Boolean {
        // Whatever handleRoute returns is passed through unchanged. The allow-or-block rule lives
        // entirely in handleRoute.
        return handleRoute(args.url)
    }
)
val redirectToInterceptor = Interceptor(
    invoke = fun(args: RedirectToOptions): Boolean {
        return handleRoute(args.url)
    }
)
val switchTabInterceptor = Interceptor(
    invoke = fun(args: SwitchTabOptions): Boolean {
        // switchTab only reaches pages listed in __uniTabBar, so the url seen here should be one
        // of those pagePath entries.
        return handleRoute(args.url)
    }
)
/**
 * The base has no trailing slash. Paths joined onto it need their own leading slash to form one
 * separator.
 */
val API_BASE_URL = "https://api.app.example"
val H5_PAGE_CACHE_KEY = "BGB_H5_PAGE_CONFIG"
/**
 * This is a var holding a shared, process-wide list. It can be reassigned as well as appended to,
 * so code that captures the array itself may miss a later replacement. Both callback arguments are
 * nullable, and each callback must cope with either one being null.
 */
var h5PageConfigCallbacks: UTSArray<(H5PageConfig?, String?) -> Unit> = _uA<(H5PageConfig?, String?) -> Unit>()
val PRIVACY_CONSENT_ACCEPTED_KEY = "BGB_PRIVACY_CONSENT_ACCEPTED"
/**
 * The app component has type "app" and, unlike the pages below, supplies its own setup. It reads
 * GenApp.styles, the same source runBlock1 hands to __uniConfig, so the two stay in step.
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
            // The cast assumes the framework passes back an instance made by the factory below.
            // Any other VueComponent here would throw ClassCastException.
            return GenApp.setup(component as GenApp)
        }
    )
}
, fun(instance): GenApp {
    // The app factory takes only the instance. Page factories below also take a renderer.
    return GenApp(instance)
}
)
/**
 * Every page registration follows this shape. Type is "page", name is empty, and each option is
 * copied from the page class's own static members, so a page's props, emits or styles are changed
 * on that class, not here. No setup is given for pages.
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
    // The factory must return the same class named in CreateVueComponent. The framework builds the
    // page through it with both instance and renderer.
    return GenPagesIndexIndex(instance, renderer)
}
)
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
 * This is a prefix, not a whole key. Every key built from it starts with this text, so renaming it
 * leaves entries stored under the old prefix unreachable through this constant.
 */
val PERMISSION_NOTICE_PREFIX = "BGB_PERMISSION_NOTICE_"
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
 * The list order is the order the tabs appear. uni-app expects between two and five entries. Each
 * pagePath has no leading slash and must match a registered page route, while the icon paths are
 * absolute from the project root. The tab bar border style takes only black or white.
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
 * The url has no leading slash, matching the tab bar pagePath format. The title here is the style
 * the launch page opens with.
 */
val __uniLaunchPage: Map<String, Any?> = _uM(
    "url" to "pages/index/index",
    "style" to _uM(
        "navigationBarTitleText" to "学术报告和讲座"
    )
)
