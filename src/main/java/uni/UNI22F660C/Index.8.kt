package uni.UNI22F660C

import android.content.Intent
import android.net.Uri
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.uniApp
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

/**
 * App root component. mixins is a new empty list, so no mixins are applied to the root.
 */
private val GenAppClass = CreateVueAppComponent(
	GenApp.styles,
	inheritAttrs = GenApp.inheritAttrs,
	inject = GenApp.inject,
	props = GenApp.props,
	propsNeedCastKeys = GenApp.propsNeedCastKeys,
	emits = GenApp.emits,
	components = GenApp.components,
	name = "App",
	mixins = mutableListOf()
)
/**
 * The path string here must equal the route path pushed in definePageRoutes for this component.
 */
private val GenPagesIndexIndexClass = CreateVueComponent(
	GenPagesIndexIndex.inheritAttrs,
	GenPagesIndexIndex.inject,
	GenPagesIndexIndex.props,
	GenPagesIndexIndex.propsNeedCastKeys,
	GenPagesIndexIndex.emits,
	GenPagesIndexIndex.components,
	"pages/index/index",
	GenPagesIndexIndex.styles,
	GenPagesIndexIndex::class.java
)
private val GenPagesSubscribeSubscribeClass = CreateVueComponent(
	GenPagesSubscribeSubscribe.inheritAttrs,
	GenPagesSubscribeSubscribe.inject,
	GenPagesSubscribeSubscribe.props,
	GenPagesSubscribeSubscribe.propsNeedCastKeys,
	GenPagesSubscribeSubscribe.emits,
	GenPagesSubscribeSubscribe.components,
	"pages/subscribe/subscribe",
	GenPagesSubscribeSubscribe.styles,
	GenPagesSubscribeSubscribe::class.java
)
private val GenPagesMeMeClass = CreateVueComponent(
	GenPagesMeMe.inheritAttrs,
	GenPagesMeMe.inject,
	GenPagesMeMe.props,
	GenPagesMeMe.propsNeedCastKeys,
	GenPagesMeMe.emits,
	GenPagesMeMe.components,
	"pages/me/me",
	GenPagesMeMe.styles,
	GenPagesMeMe::class.java
)
private val GenPagesLoginLoginClass = CreateVueComponent(
	GenPagesLoginLogin.inheritAttrs,
	GenPagesLoginLogin.inject,
	GenPagesLoginLogin.props,
	GenPagesLoginLogin.propsNeedCastKeys,
	GenPagesLoginLogin.emits,
	GenPagesLoginLogin.components,
	"pages/login/login",
	GenPagesLoginLogin.styles,
	GenPagesLoginLogin::class.java
)
private val GenPagesRegisterRegisterClass = CreateVueComponent(
	GenPagesRegisterRegister.inheritAttrs,
	GenPagesRegisterRegister.inject,
	GenPagesRegisterRegister.props,
	GenPagesRegisterRegister.propsNeedCastKeys,
	GenPagesRegisterRegister.emits,
	GenPagesRegisterRegister.components,
	"pages/register/register",
	GenPagesRegisterRegister.styles,
	GenPagesRegisterRegister::class.java
)
private val GenPagesResetPwdResetPwdClass = CreateVueComponent(
	GenPagesResetPwdResetPwd.inheritAttrs,
	GenPagesResetPwdResetPwd.inject,
	GenPagesResetPwdResetPwd.props,
	GenPagesResetPwdResetPwd.propsNeedCastKeys,
	GenPagesResetPwdResetPwd.emits,
	GenPagesResetPwdResetPwd.components,
	"pages/reset-pwd/reset-pwd",
	GenPagesResetPwdResetPwd.styles,
	GenPagesResetPwdResetPwd::class.java
)
private val GenPagesSearchSearchClass = CreateVueComponent(
	GenPagesSearchSearch.inheritAttrs,
	GenPagesSearchSearch.inject,
	GenPagesSearchSearch.props,
	GenPagesSearchSearch.propsNeedCastKeys,
	GenPagesSearchSearch.emits,
	GenPagesSearchSearch.components,
	"pages/search/search",
	GenPagesSearchSearch.styles,
	GenPagesSearchSearch::class.java
)
private val GenPagesDetailDetailClass = CreateVueComponent(
	GenPagesDetailDetail.inheritAttrs,
	GenPagesDetailDetail.inject,
	GenPagesDetailDetail.props,
	GenPagesDetailDetail.propsNeedCastKeys,
	GenPagesDetailDetail.emits,
	GenPagesDetailDetail.components,
	"pages/detail/detail",
	GenPagesDetailDetail.styles,
	GenPagesDetailDetail::class.java
)
private val GenPagesAttendListAttendListClass = CreateVueComponent(
	GenPagesAttendListAttendList.inheritAttrs,
	GenPagesAttendListAttendList.inject,
	GenPagesAttendListAttendList.props,
	GenPagesAttendListAttendList.propsNeedCastKeys,
	GenPagesAttendListAttendList.emits,
	GenPagesAttendListAttendList.components,
	"pages/attend-list/attend-list",
	GenPagesAttendListAttendList.styles,
	GenPagesAttendListAttendList::class.java
)
private val GenPagesSubscribeDisciplineSubscribeDisciplineClass = CreateVueComponent(
	GenPagesSubscribeDisciplineSubscribeDiscipline.inheritAttrs,
	GenPagesSubscribeDisciplineSubscribeDiscipline.inject,
	GenPagesSubscribeDisciplineSubscribeDiscipline.props,
	GenPagesSubscribeDisciplineSubscribeDiscipline.propsNeedCastKeys,
	GenPagesSubscribeDisciplineSubscribeDiscipline.emits,
	GenPagesSubscribeDisciplineSubscribeDiscipline.components,
	"pages/subscribe-discipline/subscribe-discipline",
	GenPagesSubscribeDisciplineSubscribeDiscipline.styles,
	GenPagesSubscribeDisciplineSubscribeDiscipline::class.java
)
private val GenPagesChatApplyChatApplyClass = CreateVueComponent(
	GenPagesChatApplyChatApply.inheritAttrs,
	GenPagesChatApplyChatApply.inject,
	GenPagesChatApplyChatApply.props,
	GenPagesChatApplyChatApply.propsNeedCastKeys,
	GenPagesChatApplyChatApply.emits,
	GenPagesChatApplyChatApply.components,
	"pages/chat-apply/chat-apply",
	GenPagesChatApplyChatApply.styles,
	GenPagesChatApplyChatApply::class.java
)
private val GenPagesChatDetailChatDetailClass = CreateVueComponent(
	GenPagesChatDetailChatDetail.inheritAttrs,
	GenPagesChatDetailChatDetail.inject,
	GenPagesChatDetailChatDetail.props,
	GenPagesChatDetailChatDetail.propsNeedCastKeys,
	GenPagesChatDetailChatDetail.emits,
	GenPagesChatDetailChatDetail.components,
	"pages/chat-detail/chat-detail",
	GenPagesChatDetailChatDetail.styles,
	GenPagesChatDetailChatDetail::class.java
)
private val GenPagesRecordRecordClass = CreateVueComponent(
	GenPagesRecordRecord.inheritAttrs,
	GenPagesRecordRecord.inject,
	GenPagesRecordRecord.props,
	GenPagesRecordRecord.propsNeedCastKeys,
	GenPagesRecordRecord.emits,
	GenPagesRecordRecord.components,
	"pages/record/record",
	GenPagesRecordRecord.styles,
	GenPagesRecordRecord::class.java
)
private val GenPagesVipRenewVipRenewClass = CreateVueComponent(
	GenPagesVipRenewVipRenew.inheritAttrs,
	GenPagesVipRenewVipRenew.inject,
	GenPagesVipRenewVipRenew.props,
	GenPagesVipRenewVipRenew.propsNeedCastKeys,
	GenPagesVipRenewVipRenew.emits,
	GenPagesVipRenewVipRenew.components,
	"pages/vip-renew/vip-renew",
	GenPagesVipRenewVipRenew.styles,
	GenPagesVipRenewVipRenew::class.java
)
private val GenPagesNoticeNoticeClass = CreateVueComponent(
	GenPagesNoticeNotice.inheritAttrs,
	GenPagesNoticeNotice.inject,
	GenPagesNoticeNotice.props,
	GenPagesNoticeNotice.propsNeedCastKeys,
	GenPagesNoticeNotice.emits,
	GenPagesNoticeNotice.components,
	"pages/notice/notice",
	GenPagesNoticeNotice.styles,
	GenPagesNoticeNotice::class.java
)
private val GenPagesNoticeDetailNoticeDetailClass = CreateVueComponent(
	GenPagesNoticeDetailNoticeDetail.inheritAttrs,
	GenPagesNoticeDetailNoticeDetail.inject,
	GenPagesNoticeDetailNoticeDetail.props,
	GenPagesNoticeDetailNoticeDetail.propsNeedCastKeys,
	GenPagesNoticeDetailNoticeDetail.emits,
	GenPagesNoticeDetailNoticeDetail.components,
	"pages/notice-detail/notice-detail",
	GenPagesNoticeDetailNoticeDetail.styles,
	GenPagesNoticeDetailNoticeDetail::class.java
)
private val GenPagesVipRightsVipRightsClass = CreateVueComponent(
	GenPagesVipRightsVipRights.inheritAttrs,
	GenPagesVipRightsVipRights.inject,
	GenPagesVipRightsVipRights.props,
	GenPagesVipRightsVipRights.propsNeedCastKeys,
	GenPagesVipRightsVipRights.emits,
	GenPagesVipRightsVipRights.components,
	"pages/vip-rights/vip-rights",
	GenPagesVipRightsVipRights.styles,
	GenPagesVipRightsVipRights::class.java
)
private val GenPagesEditProfileEditProfileClass = CreateVueComponent(
	GenPagesEditProfileEditProfile.inheritAttrs,
	GenPagesEditProfileEditProfile.inject,
	GenPagesEditProfileEditProfile.props,
	GenPagesEditProfileEditProfile.propsNeedCastKeys,
	GenPagesEditProfileEditProfile.emits,
	GenPagesEditProfileEditProfile.components,
	"pages/edit-profile/edit-profile",
	GenPagesEditProfileEditProfile.styles,
	GenPagesEditProfileEditProfile::class.java
)
private val GenPagesSettingsSettingsClass = CreateVueComponent(
	GenPagesSettingsSettings.inheritAttrs,
	GenPagesSettingsSettings.inject,
	GenPagesSettingsSettings.props,
	GenPagesSettingsSettings.propsNeedCastKeys,
	GenPagesSettingsSettings.emits,
	GenPagesSettingsSettings.components,
	"pages/settings/settings",
	GenPagesSettingsSettings.styles,
	GenPagesSettingsSettings::class.java
)
private val GenPagesAboutAboutClass = CreateVueComponent(
	GenPagesAboutAbout.inheritAttrs,
	GenPagesAboutAbout.inject,
	GenPagesAboutAbout.props,
	GenPagesAboutAbout.propsNeedCastKeys,
	GenPagesAboutAbout.emits,
	GenPagesAboutAbout.components,
	"pages/about/about",
	GenPagesAboutAbout.styles,
	GenPagesAboutAbout::class.java
)
private val GenPagesPrivacyPrivacyClass = CreateVueComponent(
	GenPagesPrivacyPrivacy.inheritAttrs,
	GenPagesPrivacyPrivacy.inject,
	GenPagesPrivacyPrivacy.props,
	GenPagesPrivacyPrivacy.propsNeedCastKeys,
	GenPagesPrivacyPrivacy.emits,
	GenPagesPrivacyPrivacy.components,
	"pages/privacy/privacy",
	GenPagesPrivacyPrivacy.styles,
	GenPagesPrivacyPrivacy::class.java
)
private val GenPagesPrivacyConsentPrivacyConsentClass = CreateVueComponent(
	GenPagesPrivacyConsentPrivacyConsent.inheritAttrs,
	GenPagesPrivacyConsentPrivacyConsent.inject,
	GenPagesPrivacyConsentPrivacyConsent.props,
	GenPagesPrivacyConsentPrivacyConsent.propsNeedCastKeys,
	GenPagesPrivacyConsentPrivacyConsent.emits,
	GenPagesPrivacyConsentPrivacyConsent.components,
	"pages/privacy-consent/privacy-consent",
	GenPagesPrivacyConsentPrivacyConsent.styles,
	GenPagesPrivacyConsentPrivacyConsent::class.java
)
private val GenPagesAgreementAgreementClass = CreateVueComponent(
	GenPagesAgreementAgreement.inheritAttrs,
	GenPagesAgreementAgreement.inject,
	GenPagesAgreementAgreement.props,
	GenPagesAgreementAgreement.propsNeedCastKeys,
	GenPagesAgreementAgreement.emits,
	GenPagesAgreementAgreement.components,
	"pages/agreement/agreement",
	GenPagesAgreementAgreement.styles,
	GenPagesAgreementAgreement::class.java
)
private val GenPagesVipAgreementVipAgreementClass = CreateVueComponent(
	GenPagesVipAgreementVipAgreement.inheritAttrs,
	GenPagesVipAgreementVipAgreement.inject,
	GenPagesVipAgreementVipAgreement.props,
	GenPagesVipAgreementVipAgreement.propsNeedCastKeys,
	GenPagesVipAgreementVipAgreement.emits,
	GenPagesVipAgreementVipAgreement.components,
	"pages/vip-agreement/vip-agreement",
	GenPagesVipAgreementVipAgreement.styles,
	GenPagesVipAgreementVipAgreement::class.java
)
private val GenPagesFeedbackFeedbackClass = CreateVueComponent(
	GenPagesFeedbackFeedback.inheritAttrs,
	GenPagesFeedbackFeedback.inject,
	GenPagesFeedbackFeedback.props,
	GenPagesFeedbackFeedback.propsNeedCastKeys,
	GenPagesFeedbackFeedback.emits,
	GenPagesFeedbackFeedback.components,
	"pages/feedback/feedback",
	GenPagesFeedbackFeedback.styles,
	GenPagesFeedbackFeedback::class.java
)
private val GenPagesOtherSettingsOtherSettingsClass = CreateVueComponent(
	GenPagesOtherSettingsOtherSettings.inheritAttrs,
	GenPagesOtherSettingsOtherSettings.inject,
	GenPagesOtherSettingsOtherSettings.props,
	GenPagesOtherSettingsOtherSettings.propsNeedCastKeys,
	GenPagesOtherSettingsOtherSettings.emits,
	GenPagesOtherSettingsOtherSettings.components,
	"pages/other-settings/other-settings",
	GenPagesOtherSettingsOtherSettings.styles,
	GenPagesOtherSettingsOtherSettings::class.java
)
/**
 * Both switches start off until a config is mapped in.
 */
fun createDefaultSettings(): SettingsState {
	return SettingsState(false, false)
}

/**
 * Field mapping: allowChatApply goes to receiveApply and allowPushLectureToEmail goes to
 * emailPush. Arguments are positional, so their order must match the SettingsState constructor.
 */
fun mapConfigToSettings(config: AppConfig): SettingsState {
	return SettingsState(config.allowChatApply, config.allowPushLectureToEmail)
}

/**
 * Inverse of mapConfigToSettings; a round trip keeps both flags, e.g. (true, false) stays (true,
 * false).
 */
fun mapSettingsToConfig(settings: SettingsState): AppConfig {
	return AppConfig(settings.receiveApply, settings.emailPush)
}

/**
 * Returns the shared instance built at file load, not a new component per call.
 */
fun getGenPagesSettingsSettingsClass(): CreateVueComponent {
	return GenPagesSettingsSettingsClass
}

/**
 * Opens url with whatever app handles ACTION_VIEW. Returns false for an empty string, when no
 * activity is available, or when nothing can handle the URI; true only after startActivity was
 * called.
 */
fun openExternalUrl(url: String): Boolean {
	if (url == "") {
		return false
	}
	val activity = UTSAndroid.getUniActivity() ?: return false
	// Uri.parse does not validate; a malformed string still yields a Uri and is caught only by the
	// resolve check below.
	val uri = Uri.parse(url)
	val intent = Intent(Intent.ACTION_VIEW, uri)
	// NEW_TASK lets the viewer start in its own task, apart from the app's activity stack.
	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
	intent.setData(uri)
	// Checking first means startActivity is never reached for an unhandled URI, so it cannot throw
	// ActivityNotFoundException for that reason.
	if (intent.resolveActivity(activity.getPackageManager()) == null) {
		return false
	}
	activity.startActivity(intent)
	return true
}

/**
 * Fixed value; this build only ever reports "android".
 */
fun getUpgradePlatform__1(): String {
	return "android"
}

fun getGenPagesAboutAboutClass(): CreateVueComponent {
	return GenPagesAboutAboutClass
}

fun getGenPagesPrivacyPrivacyClass(): CreateVueComponent {
	return GenPagesPrivacyPrivacyClass
}

fun getGenPagesPrivacyConsentPrivacyConsentClass(): CreateVueComponent {
	return GenPagesPrivacyConsentPrivacyConsentClass
}

fun getGenPagesAgreementAgreementClass(): CreateVueComponent {
	return GenPagesAgreementAgreementClass
}

fun getGenPagesVipAgreementVipAgreementClass(): CreateVueComponent {
	return GenPagesVipAgreementVipAgreementClass
}

/**
 * Sends a feedback title and body for the current token. Exactly one of success or fail is called
 * per request, assuming postJson calls one of its callbacks once.
 */
fun submitFeedback(
	title: String,
	content: String,
	success: () -> Unit,
	fail: (String) -> Unit
) {
	val token = getToken()
	val payload = _uO("title" to title, "content" to content)
	// The token travels as a query string on the URL. Transport errors go straight to fail; the
	// lambda only runs once a response arrives.
	postJson(buildApiUrl("/api/v1/app/feedback" + buildTokenQuery(token)), payload, { data, code ->
		if (!numberEquals(code, 200)) {
			fail("提交反馈失败")
			return@postJson
		}
		// A missing "code" falls back to "", so it counts as failure just like any value other
		// than "1".
		val status = toSafeString(data.getString("code"), "")
		if (status != "1") {
			val reason = toSafeString(data.getString("reason"), "提交反馈失败")
			// The token handler runs first for its side effect; the caller gets the server reason
			// as fail either way.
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

fun getGenPagesFeedbackFeedbackClass(): CreateVueComponent {
	return GenPagesFeedbackFeedbackClass
}

fun getGenPagesOtherSettingsOtherSettingsClass(): CreateVueComponent {
	return GenPagesOtherSettingsOtherSettingsClass
}

/**
 * Wraps the app under the key "app"; main reads that same key back and casts it to VueApp, so
 * renaming the key here breaks startup.
 */
fun createApp(): UTSJSONObject {
	return _uO("app" to createSSRApp(GenAppClass))
}
/**
 * Routes, then app config, then mount. defineAppConfig sets ready only after every field is
 * filled, and mount comes last so it sees both the route list and the config.
 */
fun main(app: UniNativeApp) {
	definePageRoutes()
	defineAppConfig()
	(createApp()["app"] as VueApp).mount(app, GenUniApp())
}

/**
 * Push order is the route list order. Only the index page has isQuit true; every other page has
 * false. Each path must match the path string given to its CreateVueComponent above.
 */
fun definePageRoutes() {
	// Same title as the launch page style, so both show one title for this page.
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
 * Always empty; the tab bar actually used is built in defineAppConfig.
 */
private val __uniTabBar: Map<String, Any> = _uM()
fun get__uniTabBar(): Map<String, Any> {
	return __uniTabBar
}
/**
 * url and title must stay in step with the index route and entryPagePath.
 */
private val __uniLaunchPage: Map<String, Any> = _uM(
	"url" to "pages/index/index",
	"style" to _uM("navigationBarTitleText" to "学术报告和讲座")
)
fun get__uniLaunchPage(): Map<String, Any> {
	return __uniLaunchPage
}

/**
 * Entry path carries a leading slash, while route paths, tab pagePath values and the launch url do
 * not; keep each form where it is used.
 */
fun defineAppConfig() {
	__uniConfig.entryPagePath = "/pages/index/index"
	__uniConfig.globalStyle = _uM("navigationBarTextStyle" to "black", "navigationBarTitleText" to "报告板", "navigationBarBackgroundColor" to "#96e6e0", "backgroundColor" to "#F8F8F8")
	// Every call builds a fresh map. Each tab pagePath must equal a path pushed in
	// definePageRoutes, or that tab has no page.
	__uniConfig.getTabBarConfig = fun(): Map<String, Any>? {
		return _uM("backgroundColor" to "#D9D9D9", "selectedColor" to "#1B88A1", "color" to "#696969", "borderStyle" to "black", "list" to _uA(_uM("iconPath" to "/static/images/boot_nav_lecture.png", "selectedIconPath" to "/static/images/boot_nav_lecture_active.png", "text" to "主页", "pagePath" to "pages/index/index"), _uM("iconPath" to "/static/images/boot_nav_subscribed.png", "selectedIconPath" to "/static/images/boot_nav_subscribed_active.png", "text" to "订阅", "pagePath" to "pages/subscribe/subscribe"), _uM("iconPath" to "/static/images/boot_nav_me.png", "selectedIconPath" to "/static/images/boot_nav_me_active.png", "text" to "我的", "pagePath" to "pages/me/me")))
	}
	// tabBar is a snapshot taken once here; replacing getTabBarConfig later does not change it
	// unless this line runs again.
	__uniConfig.tabBar = __uniConfig.getTabBarConfig.invoke()
	__uniConfig.conditionUrl = ""
	__uniConfig.uniIdRouter = _uM()
	// Kept last so ready is never true while entry path, styles or tab bar are still unset.
	__uniConfig.ready = true
}
/**
 * Throws if uniApp is null or is not a GenUniApp; call only after main has mounted the app.
 */
fun getApp(): GenUniApp {
	return uniApp as GenUniApp
}
/**
 * Only null falls back; 0 and negative values are returned as given, e.g. (0, 5) gives 0 and
 * (null, 5) gives 5.
 */
fun toSafeNumber(value: Number?, fallback: Number): Number {
	if (value != null) {
		return value
	}
	return fallback
}
/**
 * Same rule as toSafeNumber: null yields fallback, any other value is returned.
 */
fun toSafeNumber__1(value: Number?, fallback: Number): Number {
	if (value != null) {
		return value
	}
	return fallback
}
fun toSafeNumber__2(value: Number?, fallback: Number): Number {
	if (value != null) {
		return value
	}
	return fallback
}
fun toSafeNumber__3(value: Number?, fallback: Number): Number {
	if (value != null) {
		return value
	}
	return fallback
}
fun toSafeNumber__4(value: Number?, fallback: Number): Number {
	if (value != null) {
		return value
	}
	return fallback
}
