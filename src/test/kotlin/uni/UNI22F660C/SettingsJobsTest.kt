/*
 * Drives the settings-side screens end to end: VIP renewal and rights, app settings saved to the
 * server, logout and account cancellation, the about page with its upgrade check, feedback, and
 * where the H5 pages take their URLs from. Screen checks read the text dump line by line. Each
 * line starts with the node kind and its classes and ends with the node's quoted text, and the
 * helpers here find nodes by that text. Server state is set up and checked through h.server, so an
 * app action can be matched with what the server stored.
 */
package uni.UNI22F660C

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Feedback

/** Jobs J18–J24: vip renew, vip rights, settings, other settings, about, feedback, H5 pages. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var h: AppHarness

    @Before fun start() { h = AppHarness() }

    @After fun stop() { h.stop() }

    private fun tap(vararg texts: String) = texts.forEach { h.tap(it) }

    private fun lines() = h.app.screen().lines().map { it.trim() }

    /** Whether the checkbox nearest above the node with this text shows checked. */
    private fun checked(text: String): Boolean {
        val l = lines()
        // Takes the first line ending in the quoted text, then the last checkbox line above it.
        // first and last throw NoSuchElementException when the text or a checkbox above it is
        // missing.
        return l.subList(0, l.indexOf(l.first { it.endsWith("\"$text\"") })).last { it.startsWith("view.checkbox") }.contains("checked")
    }

    private fun switchOn(label: String): Boolean {
        val l = lines()
        // Searches from the label's line downwards for the first switch and reads its [on] suffix.
        // A missing label gives indexOfFirst -1, and drop(-1) then throws
        // IllegalArgumentException.
        return l.drop(l.indexOfFirst { it.endsWith("\"$label\"") }).first { it.startsWith("switch") }.endsWith("[on]")
    }

    /**
     * The src of the first web-view on screen, or null when none is shown.
     */
    private fun webSrc() = lines().firstOrNull { it.startsWith("web-view") }?.substringAfter("src=")

    private fun login() = h.login("alice", "alice123")

    private fun agreeAndLogin() { h.consent(); login() }

    private fun config(p: String) = H5PageConfig("https://$p/agreement", "https://$p/privacy", "https://$p/about", "https://$p/vip")

    /**
     * null removes the stored H5 cache. Otherwise a complete cache is stored with all four URLs on
     * host p, so a page's src shows which source was used.
     */
    private fun cache(p: String?) = if (p == null) removeStorageSync(H5_PAGE_CACHE_KEY) else setStorageSync(H5_PAGE_CACHE_KEY,
        """{"agreementUrl":"https://$p/agreement","privacyUrl":"https://$p/privacy","vipAgreementUrl":"https://$p/vip","aboutUsUrl":"https://$p/about"}""")

    @Test fun j18VipRenewPlansPayAndLinks() {
        agreeAndLogin(); tap("会员续费")
        val l = lines()
        listOf("30天会员" to "¥ 30.00", "90天会员" to "¥ 80.00", "365天会员" to "¥ 298.00").forEach { (name, price) ->
            assertEquals("text.plan-price \"$price\"", l[l.indexOf("text.plan-name \"$name\"") + 1])
        }
        // By default the first plan and the first payment method are checked.
        assertTrue(checked("30天会员") && !checked("90天会员") && checked("支付宝") && !checked("微信"))
        assertTrue(l.contains("text.total-price \"¥ 30.00\""))
        tap("90天会员", "微信")
        assertTrue(!checked("30天会员") && checked("90天会员") && !checked("支付宝") && checked("微信"))
        assertTrue(lines().contains("text.total-price \"¥ 80.00\""))
        tap("支付")
        // The toast carries the chosen method and fee, with no space after ¥, unlike the price
        // lines.
        assertEquals("使用微信支付 ¥80.00", h.app.toasts.last())
        tap("赞助协议")
        assertEquals("pages/vip-agreement/vip-agreement", h.app.route)
        h.app.back(); tap("会员权益")
        assertEquals("pages/vip-rights/vip-rights", h.app.route)
    }

    @Test fun j19VipRightsTable() {
        agreeAndLogin(); tap("会员权益")
        assertEquals("pages/vip-rights/vip-rights", h.app.route)
        val joined = lines().joinToString("|")
        // The user column header comes right before the VIP tag header.
        assertTrue(joined.contains("\"普通用户\"|text.header-item.bgb-vip-tag \"VIP会员\""))
        // Each row becomes name:UV, where U or V is set when a check icon follows the user or vip
        // column and - is used otherwise. For example, 学科订阅:-V is ticked for VIP only.
        val rows = joined.split("text.row-item.func-col ").drop(1).map { r ->
            r.substringBefore("|").removeSurrounding("\"") + ":" + (if (r.contains("user-col|text.check-icon")) "U" else "-") +
                (if (r.contains("vip-col|text.check-icon")) "V" else "-")
        }
        assertEquals(listOf("报告讲座查看:UV", "报告讲座检索:UV", "接收\"交流申请\":UV", "学科订阅:-V", "发起\"交流申请\":-V",
            "推送到邮箱:-V", "三方广告屏蔽:-V"), rows)
    }

    @Test fun j20SettingsLoadSaveAndRefusal() {
        val alice = h.server.user("alice")!!
        // Set on the server before login, so the settings page shows the values it loaded.
        alice.allow_chat_apply = "off"; alice.allow_push_lecture_to_email = "on"
        agreeAndLogin(); tap("应用设置")
        assertFalse(switchOn("接收交流申请")); assertTrue(switchOn("向邮箱推送订阅的讲座"))
        h.app.change("向邮箱推送订阅的讲座", false); h.app.idle(300)
        assertEquals("已关闭", h.app.toasts.last())
        // Turning push off saves both switches, and chat stays off, as the server fields show.
        assertEquals("off" to "off", alice.allow_chat_apply to alice.allow_push_lecture_to_email)
        assertFalse(switchOn("向邮箱推送订阅的讲座"))
        h.app.change("向邮箱推送订阅的讲座", true); h.app.idle(300)
        // Turning push on again as a non-member is refused. The server's reason becomes the toast,
        // and both the switch and the stored value stay off.
        assertEquals("您还不是会员，无法开启讲座邮件推送", h.app.toasts.last())
        assertFalse(switchOn("向邮箱推送订阅的讲座"))
        assertEquals("off", alice.allow_push_lecture_to_email)
    }

    @Test fun j21LogoutAndCancelAccount() {
        agreeAndLogin()
        var token = getToken()
        assertTrue(h.server.isTokenValid(token))
        tap("其他设置", "退出登录"); h.app.answerModal(true); h.app.idle(300)
        // Logout ends the token on the server and returns to the index page.
        assertFalse(h.server.isTokenValid(token))
        assertEquals("已退出登录" to "pages/index/index", h.app.toasts.last() to h.app.route)
        login(); token = getToken()
        assertEquals("pages/me/me", h.app.route)
        tap("其他设置", "注销账号"); h.app.answerModal(true); h.app.idle(300)
        assertFalse(h.server.isTokenValid(token))
        assertEquals("账号已注销" to "pages/index/index", h.app.toasts.last() to h.app.route)
        login()
        // A cancelled account can no longer log in: the login page stays open with the
        // cancellation message.
        assertEquals("账号已注销" to "pages/login/login", h.app.toasts.last() to h.app.route)
    }

    @Test fun j22AboutPageAndUpgrade() {
        agreeAndLogin(); tap("关于我们")
        assertEquals("https://h5.app.example/about-us.html", webSrc())
        assertTrue(lines().contains("text.version-text \"当前版本 v1.0.5\""))
        tap("检查更新")
        assertEquals("发现新版本", h.app.modal?.title)
        assertTrue(h.app.modal?.content!!.startsWith("v1.1.0"))
        h.app.answerModal(true); h.app.idle(100)
        // With no activity handling https yet, the download link cannot be opened and a toast is
        // shown instead.
        assertEquals("无法打开下载链接", h.app.toasts.last())
        val viewer = ComponentName("com.example.browser", "com.example.browser.View")
        // An activity with a VIEW filter for https makes the download URL resolvable, so the
        // second attempt starts it.
        shadowOf(h.activity.packageManager).apply {
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
            })
        }
        tap("检查更新"); h.app.answerModal(true); h.app.idle(100)
        val started = shadowOf(h.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://download.app.example/baogaoban-1.1.0.apk"), started.data)
    }

    @Test fun j23Feedback() {
        agreeAndLogin(); tap("意见反馈", "提交")
        // The empty title is reported before the empty content. Nothing reaches the server until
        // both are filled in, and after a successful submit the app is back on the me page.
        assertEquals("请输入标题", h.app.toasts.last())
        h.app.type("请输入标题", "页面太慢"); tap("提交")
        assertEquals("请输入反馈内容", h.app.toasts.last())
        assertTrue(h.server.feedbacks.isEmpty())
        h.app.type("请输入反馈内容", "首页加载要很久"); tap("提交"); h.app.idle(1000)
        assertEquals(listOf(Feedback("alice", "页面太慢", "首页加载要很久")), h.server.feedbacks)
        assertEquals("pages/me/me", h.app.route)
    }

    @Test fun j24H5PagesMemoryCacheServerFailure() {
        saveH5PageConfig(config("mem.example")); cache("cache.example")
        tap("查看《隐私政策》")
        // A complete in-memory config wins over whatever the storage cache holds.
        assertEquals("https://mem.example/privacy", webSrc())
        h.app.back()
        saveH5PageConfig(H5PageConfig("", "", "", "")); cache("cache.example")
        tap("查看《用户协议》")
        // An all-empty in-memory config falls back to the storage cache.
        assertEquals("https://cache.example/agreement", webSrc())
        h.app.back(); agreeAndLogin(); tap("会员续费")
        saveH5PageConfig(H5PageConfig("", "", "", "")); cache(null)
        tap("赞助协议")
        // With neither source available, the config is fetched from the server.
        assertEquals("https://h5.app.example/vip-agreement.html", webSrc())
        h.app.back()
        saveH5PageConfig(H5PageConfig("", "", "", "")); cache(null); h.server.stop()
        tap("赞助协议")
        // With the server stopped as well, no web-view is shown, and the loading text shows the
        // request failure.
        assertEquals(null, webSrc())
        assertTrue(lines().any { it.startsWith("text.web-loading-text \"request:fail") })
    }
}
