package uni.UNI22F660C

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalFail
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions

/**
 * Only exact path matches count. A query string such as "/pages/me/me?x=1" or a missing leading
 * slash returns false.
 */
fun isTabBarPath(path: String): Boolean {
    return path == "/pages/index/index" || path == "/pages/subscribe/subscribe" || path == "/pages/me/me";
}

val GenPagesLoginLoginClass: CreateVueComponent = CreateVueComponent(GenPagesLoginLogin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesLoginLogin.inheritAttrs, inject = GenPagesLoginLogin.inject, props = GenPagesLoginLogin.props, propsNeedCastKeys = GenPagesLoginLogin.propsNeedCastKeys, emits = GenPagesLoginLogin.emits, components = GenPagesLoginLogin.components, styles = GenPagesLoginLogin.styles);
}, fun(instance, renderer): GenPagesLoginLogin {
    return GenPagesLoginLogin(instance, renderer);
});

fun isEmailAccount(value: String): Boolean {
    val emailRegex = UTSRegExp("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$", "");
    return emailRegex.test(value);
}

val GenPagesRegisterRegisterClass: CreateVueComponent = CreateVueComponent(GenPagesRegisterRegister::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesRegisterRegister.inheritAttrs, inject = GenPagesRegisterRegister.inject, props = GenPagesRegisterRegister.props, propsNeedCastKeys = GenPagesRegisterRegister.propsNeedCastKeys, emits = GenPagesRegisterRegister.emits, components = GenPagesRegisterRegister.components, styles = GenPagesRegisterRegister.styles);
}, fun(instance, renderer): GenPagesRegisterRegister {
    return GenPagesRegisterRegister(instance, renderer);
});

fun isEmailAccount__1(value: String): Boolean {
    // Same pattern as isEmailAccount. Both must change together to keep validation consistent
    // between pages.
    val emailRegex = UTSRegExp("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$", "");
    return emailRegex.test(value);
}

val GenPagesResetPwdResetPwdClass: CreateVueComponent = CreateVueComponent(GenPagesResetPwdResetPwd::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesResetPwdResetPwd.inheritAttrs, inject = GenPagesResetPwdResetPwd.inject, props = GenPagesResetPwdResetPwd.props, propsNeedCastKeys = GenPagesResetPwdResetPwd.propsNeedCastKeys, emits = GenPagesResetPwdResetPwd.emits, components = GenPagesResetPwdResetPwd.components, styles = GenPagesResetPwdResetPwd.styles);
}, fun(instance, renderer): GenPagesResetPwdResetPwd {
    return GenPagesResetPwdResetPwd(instance, renderer);
});

fun resetPasswordByEmail(
    email: String,
    password: String,
    code: String,
    success: () -> Unit,
    fail: (String) -> Unit
) {
    val url = buildApiUrl("/api/v1/app/reset-password");
    val payload = buildResetPasswordPayload(email, password, code);
    // The trailing fail also receives request-level errors from postJson.
    postJson(url, payload, fun(dataObj, statusCode) {
        // A non-200 status reports a generic message without looking at the body.
        if (!numberEquals(statusCode, 200)) {
            fail("重置密码失败");
            return;
        }
        // Result codes are compared as strings. "1" means success, "-2" means a wrong verification
        // code and "-3" means an unknown account. Any other code uses the server reason, or the
        // generic message if there is none.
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

val GenPagesSearchSearchClass: CreateVueComponent = CreateVueComponent(GenPagesSearchSearch::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSearchSearch.inheritAttrs, inject = GenPagesSearchSearch.inject, props = GenPagesSearchSearch.props, propsNeedCastKeys = GenPagesSearchSearch.propsNeedCastKeys, emits = GenPagesSearchSearch.emits, components = GenPagesSearchSearch.components, styles = GenPagesSearchSearch.styles);
}, fun(instance, renderer): GenPagesSearchSearch {
    return GenPagesSearchSearch(instance, renderer);
});

/**
 * These placeholders mirror mapReportDetail's fallbacks. The lecture type here is "线下", while an
 * empty type mapped through mapLectureType gives "待定".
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
 * "online" and "offline" are translated. Any other non-empty value passes through unchanged, and
 * empty becomes "待定".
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

fun mapReportDetail(detail: LectureDetailItem): ReportDetail {
    // An empty keyword list is replaced by the single tag "讲座" so the list is never empty.
    val keywordList = if (detail.keywords.length > 0) detail.keywords else _uA(
        "讲座"
    );
    // titleHash is passed through as-is, even when empty.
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
        if (detail.subject != "") detail.subject else "待 定",
        mapLectureType(detail.lectureType),
        if (detail.onlineAddress != "") detail.onlineAddress else ""
    );
}

val GenPagesDetailDetailClass: CreateVueComponent = CreateVueComponent(GenPagesDetailDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesDetailDetail.inheritAttrs, inject = GenPagesDetailDetail.inject, props = GenPagesDetailDetail.props, propsNeedCastKeys = GenPagesDetailDetail.propsNeedCastKeys, emits = GenPagesDetailDetail.emits, components = GenPagesDetailDetail.components, styles = GenPagesDetailDetail.styles);
}, fun(instance, renderer): GenPagesDetailDetail {
    return GenPagesDetailDetail(instance, renderer);
});

val GenPagesAttendListAttendListClass: CreateVueComponent = CreateVueComponent(GenPagesAttendListAttendList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAttendListAttendList.inheritAttrs, inject = GenPagesAttendListAttendList.inject, props = GenPagesAttendListAttendList.props, propsNeedCastKeys = GenPagesAttendListAttendList.propsNeedCastKeys, emits = GenPagesAttendListAttendList.emits, components = GenPagesAttendListAttendList.components, styles = GenPagesAttendListAttendList.styles);
}, fun(instance, renderer): GenPagesAttendListAttendList {
    return GenPagesAttendListAttendList(instance, renderer);
});

fun buildDisciplineList(subjectList: UTSArray<SubjectItem>, attendList: UTSArray<SubjectItem>): UTSArray<DisciplineItem> {
    val attendMap = _uO();
    var index: Number = 0;
    while (index < attendList.length) {
        // Ids are keyed as base-10 strings, so duplicate entries in attendList are harmless.
        attendMap[(attendList[index].id).toString(10)] = true;
        index++;
    }
    val result = UTSArray<DisciplineItem>();
    var subjectIndex: Number = 0;
    // The output keeps subjectList's order and length. Ids that appear only in attendList are
    // ignored. For example, subjects [1,2,3] with attend [2] give flags false, true, false.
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

val GenPagesSubscribeDisciplineSubscribeDisciplineClass: CreateVueComponent = CreateVueComponent(GenPagesSubscribeDisciplineSubscribeDiscipline::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSubscribeDisciplineSubscribeDiscipline.inheritAttrs, inject = GenPagesSubscribeDisciplineSubscribeDiscipline.inject, props = GenPagesSubscribeDisciplineSubscribeDiscipline.props, propsNeedCastKeys = GenPagesSubscribeDisciplineSubscribeDiscipline.propsNeedCastKeys, emits = GenPagesSubscribeDisciplineSubscribeDiscipline.emits, components = GenPagesSubscribeDisciplineSubscribeDiscipline.components, styles = GenPagesSubscribeDisciplineSubscribeDiscipline.styles);
}, fun(instance, renderer): GenPagesSubscribeDisciplineSubscribeDiscipline {
    return GenPagesSubscribeDisciplineSubscribeDiscipline(instance, renderer);
});

val GenPagesChatApplyChatApplyClass: CreateVueComponent = CreateVueComponent(GenPagesChatApplyChatApply::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesChatApplyChatApply.inheritAttrs, inject = GenPagesChatApplyChatApply.inject, props = GenPagesChatApplyChatApply.props, propsNeedCastKeys = GenPagesChatApplyChatApply.propsNeedCastKeys, emits = GenPagesChatApplyChatApply.emits, components = GenPagesChatApplyChatApply.components, styles = GenPagesChatApplyChatApply.styles);
}, fun(instance, renderer): GenPagesChatApplyChatApply {
    return GenPagesChatApplyChatApply(instance, renderer);
});

/**
 * Anything other than "accept" or "reject", including empty or unknown values, shows as pending.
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

val GenPagesChatDetailChatDetailClass: CreateVueComponent = CreateVueComponent(GenPagesChatDetailChatDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesChatDetailChatDetail.inheritAttrs, inject = GenPagesChatDetailChatDetail.inject, props = GenPagesChatDetailChatDetail.props, propsNeedCastKeys = GenPagesChatDetailChatDetail.propsNeedCastKeys, emits = GenPagesChatDetailChatDetail.emits, components = GenPagesChatDetailChatDetail.components, styles = GenPagesChatDetailChatDetail.styles);
}, fun(instance, renderer): GenPagesChatDetailChatDetail {
    return GenPagesChatDetailChatDetail(instance, renderer);
});

val GenPagesRecordRecordClass: CreateVueComponent = CreateVueComponent(GenPagesRecordRecord::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesRecordRecord.inheritAttrs, inject = GenPagesRecordRecord.inject, props = GenPagesRecordRecord.props, propsNeedCastKeys = GenPagesRecordRecord.propsNeedCastKeys, emits = GenPagesRecordRecord.emits, components = GenPagesRecordRecord.components, styles = GenPagesRecordRecord.styles);
}, fun(instance, renderer): GenPagesRecordRecord {
    return GenPagesRecordRecord(instance, renderer);
});

fun mapPlanItem(planJson: UTSJSONObject): MembershipPlanItem? {
    val id = toSafeNumber__4(planJson.getNumber("id"), 0);
    // Plans without a positive id are dropped. A missing id falls back to 0 and is therefore
    // dropped too.
    if (id <= 0) {
        return null;
    }
    return MembershipPlanItem(
        id,
        toSafeString(planJson.getString("fee"), "0.00"),
        toSafeNumber__4(planJson.getNumber("days"), 0)
    );
}

fun fetchMembershipPlans(success: (UTSArray<MembershipPlanItem>) -> Unit, fail: (String) -> Unit) {
    val token = getToken();
    // The token query is appended to the path before buildApiUrl builds the full URL.
    val url = buildApiUrl("/api/v1/app/membership/plans" + buildTokenQuery(token));
    getJson(url, fun(data, statusCode) {
        if (!numberEquals(statusCode, 200)) {
            fail("套餐列表获取失败");
            return;
        }
        val code = toSafeString(data.getString("code"), "");
        if (code != "1") {
            val reason = toSafeString(data.getString("reason"), "套餐列表获取失败");
            // handleTokenErrorIfNeeded is called for its side effect. fail(reason) runs whatever
            // it returns.
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason);
                return;
            }
            fail(reason);
            return;
        }
        val source = data.getArray("data");
        // A missing data array counts as success with an empty list, not as a failure.
        if (source == null) {
            success(UTSArray<MembershipPlanItem>());
            return;
        }
        val result = UTSArray<MembershipPlanItem>();
        var index: Number = 0;
        while (index < source.length) {
            // Null entries are skipped. Surviving plans keep the server's order.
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

val GenPagesVipRenewVipRenewClass: CreateVueComponent = CreateVueComponent(GenPagesVipRenewVipRenew::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesVipRenewVipRenew.inheritAttrs, inject = GenPagesVipRenewVipRenew.inject, props = GenPagesVipRenewVipRenew.props, propsNeedCastKeys = GenPagesVipRenewVipRenew.propsNeedCastKeys, emits = GenPagesVipRenewVipRenew.emits, components = GenPagesVipRenewVipRenew.components, styles = GenPagesVipRenewVipRenew.styles);
}, fun(instance, renderer): GenPagesVipRenewVipRenew {
    return GenPagesVipRenewVipRenew(instance, renderer);
});

val GenPagesNoticeNoticeClass: CreateVueComponent = CreateVueComponent(GenPagesNoticeNotice::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesNoticeNotice.inheritAttrs, inject = GenPagesNoticeNotice.inject, props = GenPagesNoticeNotice.props, propsNeedCastKeys = GenPagesNoticeNotice.propsNeedCastKeys, emits = GenPagesNoticeNotice.emits, components = GenPagesNoticeNotice.components, styles = GenPagesNoticeNotice.styles);
}, fun(instance, renderer): GenPagesNoticeNotice {
    return GenPagesNoticeNotice(instance, renderer);
});

fun createDefaultDetail(): NoticeDetailState {
    return NoticeDetailState("消息详情", "已读", "系统消息", "暂无消息内容", "");
}

/**
 * "personal" is translated. Other non-empty types pass through unchanged, and empty becomes 系统消息.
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
 * Only "unread" maps to 未读. Every other value, including empty, shows as read.
 */
fun mapStatus(status: String): String {
    if (status == "unread") {
        return "未读";
    }
    return "已读";
}

/**
 * title and createdAt are taken as-is, with no placeholder, unlike the content field.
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

val GenPagesNoticeDetailNoticeDetailClass: CreateVueComponent = CreateVueComponent(GenPagesNoticeDetailNoticeDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesNoticeDetailNoticeDetail.inheritAttrs, inject = GenPagesNoticeDetailNoticeDetail.inject, props = GenPagesNoticeDetailNoticeDetail.props, propsNeedCastKeys = GenPagesNoticeDetailNoticeDetail.propsNeedCastKeys, emits = GenPagesNoticeDetailNoticeDetail.emits, components = GenPagesNoticeDetailNoticeDetail.components, styles = GenPagesNoticeDetailNoticeDetail.styles);
}, fun(instance, renderer): GenPagesNoticeDetailNoticeDetail {
    return GenPagesNoticeDetailNoticeDetail(instance, renderer);
});

val GenPagesVipRightsVipRightsClass: CreateVueComponent = CreateVueComponent(GenPagesVipRightsVipRights::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesVipRightsVipRights.inheritAttrs, inject = GenPagesVipRightsVipRights.inject, props = GenPagesVipRightsVipRights.props, propsNeedCastKeys = GenPagesVipRightsVipRights.propsNeedCastKeys, emits = GenPagesVipRightsVipRights.emits, components = GenPagesVipRightsVipRights.components, styles = GenPagesVipRightsVipRights.styles);
}, fun(instance, renderer): GenPagesVipRightsVipRights {
    return GenPagesVipRightsVipRights(instance, renderer);
});

// 权限提示已展示标记的存储键前缀
val PERMISSION_NOTICE_PREFIX: String = "permission_notice_";

/**
 * 获取权限提示已展示标记
 */
fun getPermissionNoticeStorageKey(key: String): String {
    // Each key gets its own prefixed storage entry, so notices for different keys are tracked
    // independently. For example, "camera" is stored under "permission_notice_camera".
    return PERMISSION_NOTICE_PREFIX + key;
}

/**
 * 查询权限提示是否已经展示
 */
fun hasShownPermissionNotice(key: String): Boolean {
    val value = getStorageSync(getPermissionNoticeStorageKey(key));
    // Only the exact stored string "1" counts as shown. An absent key or any other value means not
    // shown, so this must match what markPermissionNoticeShown writes.
    return value == "1";
}

/**
 * 写入权限提示已展示标记
 */
fun markPermissionNoticeShown(key: String) {
    // The written value must stay "1" to match the check in hasShownPermissionNotice.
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
    // The flag is written only when the user confirms. Cancelling leaves it unset, so the dialog
    // appears again on the next call. A stored flag skips the dialog and goes straight to
    // onConfirm.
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
            // onCancel is optional. With null, a cancel simply ends the flow.
            onCancel?.invoke();
        },
        fail = fun(error: UniShowModalFail) {
            // If the dialog cannot be shown, the flow continues as if confirmed but the flag is
            // not written, so the next call tries the dialog again.
            onConfirm();
        }
    ));
}

/**
 * 权限被拒绝时提供打开系统授权页的措辞提示
 */
fun showPermissionDeniedTip(title: String, content: String) {
    showModal(ShowModalOptions(
        title = title,
        content = content,
        cancelText = "暂不设置",
        confirmText = "去开启",
        success = fun(result: UniShowModalResult) {
            // Only confirm opens the system settings. Cancel, or a dialog that fails to show, does
            // nothing.
            if (result.confirm) {
                openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions());
            }
        }
    ));
}

val GenPagesEditProfileEditProfileClass: CreateVueComponent = CreateVueComponent(GenPagesEditProfileEditProfile::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesEditProfileEditProfile.inheritAttrs, inject = GenPagesEditProfileEditProfile.inject, props = GenPagesEditProfileEditProfile.props, propsNeedCastKeys = GenPagesEditProfileEditProfile.propsNeedCastKeys, emits = GenPagesEditProfileEditProfile.emits, components = GenPagesEditProfileEditProfile.components, styles = GenPagesEditProfileEditProfile.styles);
}, fun(instance, renderer): GenPagesEditProfileEditProfile {
    return GenPagesEditProfileEditProfile(instance, renderer);
});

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
 * Fields not assigned here keep the values from createDefaultForm.
 */
fun mapProfileToForm(profile: UserProfile): EditProfileForm {
    val form = createDefaultForm();
    form.nickname = profile.nickname;
    form.personalSignature = profile.personalSignature;
    form.email = profile.email;
    form.mobile = profile.mobile;
    form.contactInfo = profile.contactInfo;
    // The profile avatar always replaces the default image, even when it is empty.
    form.avatarPreview = profile.avatar;
    return form;
}

fun parseSwitchValue(value: String?): Boolean {
    // Only the exact string "on" is true. The fallback passed is "off", and any other text such as
    // "ON" or "1" is false.
    return toSafeString(value, "off") == "on";
}

fun toSwitchValue(value: Boolean): String {
    return if (value) "on" else "off";
}

fun createDefaultConfig(): AppConfig {
    return AppConfig(true, true);
}

fun mapConfig(dataJson: UTSJSONObject): AppConfig {
    val defaultConfig = createDefaultConfig();
    return AppConfig(
        parseSwitchValue(dataJson.getString("allow_chat_apply")),
        parseSwitchValue(dataJson.getString("allow_push_lecture_to_email"))
    );
}

fun handleConfigResponse(
    responseJson: UTSJSONObject,
    statusCode: Number,
    fallbackMessage: String,
    success: () -> Unit,
    fail: (String) -> Unit
) {
    // Only HTTP 200 with code "1" reaches success, which receives no response data. Any other
    // status gives fallbackMessage without reading the body.
    if (!numberEquals(statusCode, 200)) {
        fail(fallbackMessage);
        return;
    }
    val code = toSafeString(responseJson.getString("code"), "");
    if (code != "1") {
        val reason = toSafeString(responseJson.getString("reason"), fallbackMessage);
        // handleTokenErrorIfNeeded is called for its side effect. fail(reason) runs whatever it
        // returns.
        if (handleTokenErrorIfNeeded(reason)) {
            fail(reason);
            return;
        }
        fail(reason);
        return;
    }
    success();
}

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
            // handleTokenErrorIfNeeded is called for its side effect. fail(reason) runs whatever
            // it returns.
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason);
                return;
            }
            fail(reason);
            return;
        }
        // A missing data object gives createDefaultConfig, with both switches true. A present
        // object with an absent key goes through parseSwitchValue instead.
        val dataValue = data.getJSON("data");
        if (dataValue == null) {
            success(createDefaultConfig());
            return;
        }
        success(mapConfig(dataValue));
    }, fail);
}

fun saveAppConfig(config: AppConfig, success: () -> Unit, fail: (String) -> Unit) {
    val token = getToken();
    val url = buildApiUrl("/api/v1/app/config" + buildTokenQuery(token));
    // Booleans are sent as "on"/"off", the same strings parseSwitchValue reads back.
    val payload = _uO(
        "allow_chat_apply" to toSwitchValue(config.allowChatApply),
        "allow_push_lecture_to_email" to toSwitchValue(config.allowPushLectureToEmail)
    );
    postJson(url, payload, fun(data, statusCode) {
        handleConfigResponse(data, statusCode, "配置保存失败", success, fail);
    }, fail);
}
