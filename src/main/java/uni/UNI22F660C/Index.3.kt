package uni.UNI22F660C

import io.dcloud.uniapp.extapi.addInterceptor as uni_addInterceptor
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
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

public fun setLogin(token: String) {
    uni_setStorageSync(TOKEN_KEY, token)
}

public fun isLogin(): Boolean {
    val token = uni_getStorageSync(TOKEN_KEY) as String?
    return token != null && token != ""
}

public fun clearLogin() {
    uni_removeStorageSync(TOKEN_KEY)
}

public fun getToken(): String {
    return (uni_getStorageSync(TOKEN_KEY) as String?) ?: ""
}

public fun setRedirectPath(path: String) {
    uni_setStorageSync(REDIRECT_PATH_KEY, path)
}

public fun getRedirectPath(): String {
    return (uni_getStorageSync(REDIRECT_PATH_KEY) as String?) ?: ""
}

public fun clearRedirectPath() {
    uni_removeStorageSync(REDIRECT_PATH_KEY)
}

public fun handleRoute(url: String): Boolean {
    // The query is stripped before matching, so "pages/me/me?tab=1" matches "pages/me/me". The
    // match is exact against the entries as listed.
    val path = url.split("?")[0]
    val protectedPages = _uA(
        "pages/me/me",
        "pages/subscribe/subscribe"
    )
    if (protectedPages.includes(path)) {
        if (!isLogin()) {
            // The stored redirect gets a leading slash.
            setRedirectPath("/" + path)
            uni_navigateTo(NavigateToOptions(url = "/pages/login/login"))
            // False means the requested navigation is not carried out. The login page opens
            // instead.
            return false
        }
    }
    return true
}

public fun setupRouterGuard() {
    uni_addInterceptor("navigateTo", navigateToInterceptor)
    uni_addInterceptor("redirectTo", redirectToInterceptor)
    uni_addInterceptor("switchTab", switchTabInterceptor)
}

public fun toSafeString(value: String?, fallback: String): String {
    // An empty string gets the fallback here. toSafeOptionalString replaces only null.
    if (value == null || value == "") {
        return fallback
    }
    return value
}

public fun toSafeOptionalString(value: String?): String {
    if (value == null) {
        return ""
    }
    return value
}

public fun buildApiUrl(path: String): String {
    return API_BASE_URL + path
}

public fun buildTokenQuery(token: String): String {
    return "?token=" + token
}

/**
 * "code" may arrive as a string or a number. For example, numeric -100 becomes "-100". An empty
 * string falls through to the numeric read.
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

public fun isTokenErrorReason(reason: String): Boolean {
    val lowerReason = reason.toLowerCase()
    // Only the English phrases need lowercasing. The Chinese phrases are matched on the original
    // text.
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

public fun handleTokenErrorIfNeeded(reason: String): Boolean {
    if (!isTokenErrorReason(reason)) {
        return false
    }
    clearLogin()
    uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
    var timer: Number = 0
    // The timer clears itself once it fires. The toast stays visible for 800 ms before the login
    // page opens.
    timer = setTimeout(fun() {
        clearTimeout(timer)
        uni_navigateTo(NavigateToOptions(url = "/pages/login/login"))
    }, 800)
    return true
}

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

public fun normalizeJsonObject(data: Any?): UTSJSONObject? {
    if (data == null) {
        return null
    }
    if (data is UTSJSONObject) {
        return data
    }
    // A string body is parsed as a JSON object. A body that is neither an object nor a parsable
    // string gives null, which requestJson reports as a format error.
    if (UTSAndroid.`typeof`(data) == "string") {
        val parsed = JSON.parseObject(data as String)
        if (parsed != null) {
            return parsed
        }
    }
    return null
}

public fun getJson(
    url: String,
    success: (response: UTSJSONObject, statusCode: Number) -> Unit,
    fail: (reason: String) -> Unit
) {
    requestJson(url, "GET", null, success, fail)
}

public fun postJson(
    url: String,
    data: UTSJSONObject,
    success: (response: UTSJSONObject, statusCode: Number) -> Unit,
    fail: (reason: String) -> Unit
) {
    requestJson(url, "POST", data, success, fail)
}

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
            // A "-100" code ends in fail, never success, so callers need no check of their own for
            // an expired login.
            if (handleUnauthorizedCodeIfNeeded(responseData)) {
                fail("请先登录")
                return
            }
            success(responseData, res.statusCode)
        },
        fail = fun(err: RequestFail) {
            // An empty or null errMsg is replaced so fail always gets a non-empty reason.
            val errMsg = if (err.errMsg != null && err.errMsg != "") err.errMsg else "网络请求失败"
            fail(errMsg)
        }
    )
    // The listener needs the response type and its class name to convert the result
    val responseType = object : TypeToken<Any>() {}.type
    val responseTypeName = object : TypeToken<Any>() {}.rawType.name
    NetworkManager.getInstance()
        .request(requestOptions, RequestNetworkListener<Any>(requestOptions, responseType, responseTypeName))
}

public fun mapH5PageConfig(dataJson: UTSJSONObject): H5PageConfig {
    return H5PageConfig(
        agreementUrl = toSafeString(dataJson.getString("page_agreement"), ""),
        privacyUrl = toSafeString(dataJson.getString("page_privacy"), ""),
        aboutUsUrl = toSafeString(dataJson.getString("page_about_us"), ""),
        vipAgreementUrl = toSafeString(dataJson.getString("page_vip_agreement"), "")
    )
}

public fun fetchH5PageConfig(
    success: (config: H5PageConfig) -> Unit,
    fail: (reason: String) -> Unit
) {
    val url = buildApiUrl("/api/v1/app/h5")
    getJson(url, fun(response: UTSJSONObject, statusCode: Number):Unit {
        // Both an HTTP 200 and a string code of "1" are needed before "data" is read.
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

public fun notifyH5PageConfigCallbacks(config: H5PageConfig?, message: String) {
    // The list is swapped out before any callback runs, so a callback that calls
    // requestH5PageConfig again registers for the next fetch and is not called a second time in
    // this loop.
    val callbacks = h5PageConfigCallbacks
    h5PageConfigCallbacks = UTSArray<(config: H5PageConfig?, errMsg: String) -> Unit>()
    var index: Number = 0
    while (index < callbacks.length) {
        callbacks[index](config, message)
        index++
    }
}

public fun isH5PageConfigReady(config: H5PageConfig?): Boolean {
    if (config == null) {
        return false
    }
    // All four URLs are required. One empty URL makes the whole config not ready.
    return config.agreementUrl != ""
        && config.privacyUrl != ""
        && config.vipAgreementUrl != ""
        && config.aboutUsUrl != ""
}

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

public fun loadH5PageConfigFromCache(): H5PageConfig? {
    val cacheText = uni_getStorageSync(H5_PAGE_CACHE_KEY) as String?
    if (cacheText == null || cacheText == "") {
        return null
    }
    val cache = JSON.parseObject(cacheText) ?: return null
    // A missing key becomes "", so a partial cache fails isH5PageConfigReady and a fetch is made.
    return H5PageConfig(
        agreementUrl = if (cache.getString("agreementUrl") != null) cache.getString("agreementUrl") as String else "",
        privacyUrl = if (cache.getString("privacyUrl") != null) cache.getString("privacyUrl") as String else "",
        aboutUsUrl = if (cache.getString("aboutUsUrl") != null) cache.getString("aboutUsUrl") as String else "",
        vipAgreementUrl = if (cache.getString("vipAgreementUrl") != null) cache.getString("vipAgreementUrl") as String else ""
    )
}

/**
 * A callback that arrives while a fetch is in flight is queued and gets that fetch's result, so at
 * most one request runs at a time. A null callback only starts the fetch.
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
        isLoadingH5PageConfig = false
        saveH5PageConfig(config)
        notifyH5PageConfigCallbacks(config, "")
    }, fun(errMsg: String) {
        // The flag is reset before notifying on both paths, so a retry from inside a callback
        // starts a new request instead of being dropped.
        isLoadingH5PageConfig = false
        notifyH5PageConfigCallbacks(null, errMsg)
    })
}

public fun preloadH5Pages() {
    requestH5PageConfig(fun(config: H5PageConfig?, errMsg: String) {
        if (config == null && errMsg != "") {
            console.log("preloadH5Pages fail:", errMsg)
        }
    })
}

/**
 * The config is looked up in memory, then in storage, then over the network. The first two are
 * used only when all four URLs are non-empty.
 */
public fun ensureH5PageConfig(callback: (config: H5PageConfig?, errMsg: String) -> Unit) {
    if (isH5PageConfigReady(h5PageConfig)) {
        callback(h5PageConfig, "")
        return
    }
    val cachedConfig = loadH5PageConfigFromCache()
    if (isH5PageConfigReady(cachedConfig)) {
        h5PageConfig = cachedConfig
        callback(cachedConfig, "")
        return
    }
    requestH5PageConfig(callback)
}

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
    // Any unrecognized key is treated as the about-us page.
    return "关于我们"
}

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
    // Unknown keys map to the about-us URL, matching getH5PageTitle.
    return config.aboutUsUrl
}

public fun setPrivacyConsentAccepted() {
    uni_setStorageSync(PRIVACY_CONSENT_ACCEPTED_KEY, "1")
}

public fun hasAcceptedPrivacyConsent(): Boolean {
    // Only the exact string "1" counts as accepted.
    return uni_getStorageSync(PRIVACY_CONSENT_ACCEPTED_KEY) == "1"
}

public fun acceptPrivacyConsent() {
    setPrivacyConsentAccepted()
}

public fun rejectPrivacyConsent() {
    uni_removeStorageSync(PRIVACY_CONSENT_ACCEPTED_KEY)
}

public fun showPrivacyConsentIfNeeded() {
    if (hasAcceptedPrivacyConsent()) {
        return
    }
    var timer: Number = 0
    // The dialog opens after 300 ms and the timer clears itself when it fires.
    timer = setTimeout(fun() {
        clearTimeout(timer)
        uni_openDialogPage(
            OpenDialogPageOptions(
                url = "/pages/privacy-consent/privacy-consent"
            )
        )
    }, 300)
}
