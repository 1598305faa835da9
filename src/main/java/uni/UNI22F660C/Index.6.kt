package uni.UNI22F660C

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf

/**
 * Reading genPagesMeMeClass before this is assigned throws UninitializedPropertyAccessException.
 */
private lateinit var GenPagesMeMeClass: CreateVueComponent

val genPagesMeMeClass: CreateVueComponent
    get() = GenPagesMeMeClass

fun mapChatApplyListItem(itemJson: UTSJSONObject): ChatApplyListItem? {
    // Ids that are missing, zero or negative fall back to 0 and reject the item. Every item that
    // is kept has id > 0.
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

fun applyChatForAttendUser(titleHash: String, username: String, success: () -> Unit, fail: (reason: String) -> Unit) {
    val token = getToken()
    val payload = _uO("username" to username)
    // The transport-level fail is passed straight through. A non-200 status, by contrast, is
    // reported with a fixed message and the body is not read.
    postJson(buildApiUrl("/api/v1/app/lecture/" + titleHash + "/chat/apply" + buildTokenQuery(token)), payload, { response, statusCode ->
        if (!numberEquals(statusCode, 200)) {
            fail("发起交流申请失败")
            return@postJson
        }
        // Read only as a string here. A code sent as a number becomes "" and takes the generic
        // reason path, unlike the login and signup calls that use parseApiCode.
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
        // handleTokenErrorIfNeeded is called for its side effect. fail(reason) runs whether it
        // returns true or false, so the caller is always told.
        if (handleTokenErrorIfNeeded(reason)) {
            fail(reason)
            return@postJson
        }
        fail(reason)
    }, fail)
}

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
        // A missing `data` array is treated as an empty list, not an error.
        if (dataJson == null) {
            success(utsArrayOf())
            return@getJson
        }
        val list = utsArrayOf<ChatApplyListItem>()
        var i: Number = 0
        while (i < dataJson.length) {
            // Only null entries are skipped. An element of another type makes this cast throw.
            val item = dataJson[i] as UTSJSONObject?
            if (item != null) {
                // Items without a positive id come back null and are dropped, so the list may be
                // shorter than `data`.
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

fun setChatApplyAction(applyId: Number, action: String, success: () -> Unit, fail: (reason: String) -> Unit) {
    val token = getToken()
    // apply_id is sent as a decimal string, e.g. 42 becomes "42", not as a JSON number.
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
        // A missing `data` object counts as zero unread, so a badge shows nothing rather than an
        // error.
        if (dataJson == null) {
            success(0)
            return@getJson
        }
        success(toSafeNumber__2(dataJson.getNumber("count"), 0))
    }, fail)
}

fun mapMessageListItem(itemJson: UTSJSONObject): MessageListItem? {
    val messageId = toSafeNumber__3(itemJson.getNumber("id"), 0)
    if (messageId <= 0) {
        return null
    }
    // A missing status defaults to "read", so an item without a status is never flagged unread.
    val status = toSafeString(itemJson.getString("status"), "read")
    return MessageListItem(
        id = messageId,
        title = toSafeString(itemJson.getString("title"), "系统消息"),
        status = status,
        noticeType = toSafeString(itemJson.getString("notice_type"), ""),
        createdAt = toSafeString(itemJson.getString("created_at"), ""),
        unread = status == "unread"
    )
}

fun mapMessageDetailItem(itemJson: UTSJSONObject): MessageDetailItem {
    // Same defaults as the list item. There is no id check here because the id comes from the
    // request path.
    val status = toSafeString(itemJson.getString("status"), "read")
    return MessageDetailItem(
        title = toSafeString(itemJson.getString("title"), "系统消息"),
        status = status,
        noticeType = toSafeString(itemJson.getString("notice_type"), ""),
        content = toSafeString(itemJson.getString("notice_content"), ""),
        createdAt = toSafeString(itemJson.getString("created_at"), ""),
        unread = status == "unread"
    )
}

fun fetchMessageList(page: Number, success: (list: UTSArray<MessageListItem>) -> Unit, fail: (reason: String) -> Unit) {
    val token = getToken()
    // The page goes into the path in base 10, e.g. page 3 becomes ".../messages/3".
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
        // Unlike the list and count calls, a missing `data` object here is a failure, because
        // there is nothing to show.
        if (dataJson == null) {
            fail("消息详情解析失败")
            return@getJson
        }
        success(mapMessageDetailItem(dataJson))
    }, fail)
}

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
 * These are the placeholder values shown while no user profile is available. membershipLeftDays is
 * 0.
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

fun getUpgradePlatform(): String {
    // This always returns "android".
    return "android"
}

// The API may send "code" either as a string or as a number.
fun parseApiCode(json: UTSJSONObject): String {
    val strCode = json.getString("code")
    if (strCode != null && strCode != "") {
        return strCode
    }
    val numCode = json.getNumber("code")
    if (numCode != null) {
        return numCode.toString(10)
    }
    return ""
}

fun parseApiReason(json: UTSJSONObject, fallback: String): String {
    return toSafeString(json.getString("reason"), fallback)
}

fun buildEmailPayload(email: String, username: String, password: String, code: String): UTSJSONObject {
    return _uO(
        "email" to email,
        "username" to username,
        "password" to password,
        "code" to code
    )
}

fun buildResetPasswordPayload(email: String, password: String, code: String): UTSJSONObject {
    return _uO(
        "email" to email,
        "password" to password,
        "code" to code
    )
}

fun buildLoginPayload(account: String, password: String): UTSJSONObject {
    return _uO(
        "email" to account,
        "password" to password
    )
}

fun loginByAccount(account: String, password: String, success: (token: String) -> Unit, fail: (reason: String) -> Unit) {
    // Login carries no token query, since no token exists yet.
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
            // A success code with an empty or missing token is still a failure, so success()
            // always receives a non-empty token.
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

fun sendEmailCaptcha(email: String, success: () -> Unit, fail: (reason: String) -> Unit) {
    // The email is percent-encoded so characters such as '+' and '@' survive as a query value.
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
        // There is no token-error check here, since this request carries no token.
        val reason = parseApiReason(response, "验证码发送失败")
        fail(reason)
    }, fail)
}

fun signupByEmail(email: String, username: String, password: String, code: String, success: () -> Unit, fail: (reason: String) -> Unit) {
    postJson(buildApiUrl("/api/v1/app/signup/email"), buildEmailPayload(email, username, password, code), { response, statusCode ->
        if (!numberEquals(statusCode, 200)) {
            fail("注册失败")
            return@postJson
        }
        // This local `code` shadows the captcha parameter, so from here on `code` is the server's
        // result code, not the one the user typed.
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
