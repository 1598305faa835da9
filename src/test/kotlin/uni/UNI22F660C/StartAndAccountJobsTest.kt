/*
 * Drives start-up and the account pages end to end: the privacy consent dialog and how it is
 * remembered, the route guard, login errors for each server code, and registration and password
 * reset with e-mail captchas. stored reads the uni_storage SharedPreferences of the harness
 * activity directly, so persisted values are checked apart from the app's own reads. Captchas are
 * read from the server, and wrongCode always returns a six-digit code that differs from the one
 * sent.
 */
package uni.UNI22F660C

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs J1-J6 of /work/shared/jobs.md: start, privacy consent, route guard, login, register, reset password. */
@RunWith(RobolectricTestRunner::class)
class StartAndAccountJobsTest {
    private lateinit var h: AppHarness

    @Before
    fun setUp() { h = AppHarness() }

    @After
    fun tearDown() = h.stop()

    private fun type(placeholder: String, text: String) { h.app.type(placeholder, text); h.app.idle(0) }
    private fun stored(key: String) = h.activity.getSharedPreferences("uni_storage", Context.MODE_PRIVATE).getString(key, null)
    private fun lastToast() = h.app.toasts.last()

    /** Fills the login form (policy ticked once) and taps 立即登录. */
    private fun login(account: String, password: String, tick: Boolean = true) {
        type("请输入账号", account)
        type("请输入密码", password)
        // Tests pass tick = false once the box has been ticked on the same form.
        if (tick) h.tap("☐")
        h.tap("立即登录")
    }

    /**
     * If the real code is 100000, 100001 is used, and 100000 otherwise, so the result never
     * matches.
     */
    private fun wrongCode(email: String) = if (h.server.captchaFor(email) == "100000") "100001" else "100000"

    @Test
    fun j1StartMountsHomeWithConsentDialogAndPreloadsH5() {
        assertEquals("pages/privacy-consent/privacy-consent", h.app.route)
        // The consent page is shown over the index page, and the H5 config is already stored
        // before any consent.
        assertTrue(h.app.screen().contains("over [pages/index/index]"))
        assertTrue(stored(H5_PAGE_CACHE_KEY)!!.contains("https://h5.app.example/privacy.html"))
        h.consent()
        val screen = h.app.screen()
        assertTrue(screen.startsWith("[pages/index/index] 学术报告和讲座"))
        assertTrue(screen.contains("大模型时代的软件工程"))
        assertTrue(screen.contains("tabbar: 主页 | 订阅 | 我的"))
    }

    @Test
    fun j2PrivacyConsentLinksRejectExitAndRemember() {
        h.tap("同意")
        assertEquals("请先勾选同意后再继续", lastToast())
        assertEquals("pages/privacy-consent/privacy-consent", h.app.route)
        for ((link, page) in listOf("查看《隐私政策》" to "privacy", "查看《用户协议》" to "agreement")) {
            h.tap(link)
            assertEquals("pages/$page/$page", h.app.route)
            assertTrue(h.app.screen().contains("src=https://h5.app.example/$page.html"))
            h.app.back(); h.app.idle(300)
            assertEquals("pages/privacy-consent/privacy-consent", h.app.route)
        }
        h.tap("拒绝", 400)
        assertEquals("你已拒绝隐私政策，应用即将关闭", lastToast())
        // Rejecting stores no consent, and the toast comes first: the exit follows only after the
        // further 150 ms.
        assertNull(stored(PRIVACY_CONSENT_ACCEPTED_KEY))
        assertFalse(h.app.exited)
        h.app.idle(150)
        assertTrue(h.app.exited)

        h.stop(); h = AppHarness() // rejected: the dialog comes again
        assertEquals("pages/privacy-consent/privacy-consent", h.app.route)
        h.consent()
        assertEquals("pages/index/index", h.app.route)
        assertEquals("1", stored(PRIVACY_CONSENT_ACCEPTED_KEY))

        h.stop(); h = AppHarness() // accepted: no dialog
        assertEquals("pages/index/index", h.app.route)
        assertTrue(h.app.screen().contains("tabbar: 主页 | 订阅 | 我的"))
    }

    @Test
    fun j3GuardSendsToLoginAndReturnsToRememberedTab() {
        h.consent()
        h.tap("订阅")
        assertEquals("pages/login/login", h.app.route)
        login("alice", "alice123")
        // Login succeeds, but the route stays on login until 800 ms have passed; then the
        // remembered subscribe tab opens.
        assertEquals("pages/login/login", h.app.route)
        h.app.idle(800)
        assertEquals("pages/subscribe/subscribe", h.app.route)
        assertTrue(h.app.screen().contains("tabbar: 主页 | 订阅 | 我的"))
        h.tap("我的")
        assertEquals("pages/me/me", h.app.route)
    }

    @Test
    fun j4LoginChecksFieldsAndServerCodes() {
        h.consent()
        h.tap("我的")
        h.tap("立即登录")
        // The empty account is checked first, then the empty password, then the policy tick, and
        // only after that the server's credential check.
        assertEquals("请输入账号", lastToast())
        type("请输入账号", "alice")
        h.tap("立即登录")
        assertEquals("请输入密码", lastToast())
        login("alice", "wrong", tick = false)
        assertEquals("请先同意隐私政策", lastToast())
        login("alice", "wrong")
        assertEquals("账号或者密码错误", lastToast())
        login("dave", "dave123", tick = false)
        // Each server refusal shows the server's reason as the toast.
        assertEquals("用户被冻结", lastToast())
        h.server.user("carol")!!.cancelled = true
        // The account is cancelled on the server and logs in by its e-mail address; no token is
        // stored after any of these failures.
        login("carol@example.com", "carol123", tick = false)
        assertEquals("账号已注销", lastToast())
        assertNull(stored(TOKEN_KEY))
        login("alice", "alice123", tick = false)
        assertEquals("登录成功", lastToast())
        assertTrue(h.server.isTokenValid(stored(TOKEN_KEY)!!))
        h.app.idle(800)
        assertEquals("pages/me/me", h.app.route)
    }

    @Test
    fun j5RegisterChecksEmailAndCaptchaThenAccountLogsIn() {
        h.consent()
        h.tap("我的")
        h.tap("马上注册")
        type("请输入邮箱", "eve@example")
        h.tap("获取验证码")
        // An address without a domain dot is refused by the app before any request, so the server
        // holds no captcha for it.
        assertEquals("请输入正确的邮箱", lastToast())
        assertNull(h.server.captchaFor("eve@example"))
        type("请输入邮箱", "eve@example.com")
        h.tap("获取验证码")
        assertEquals("验证码已发送", lastToast())
        val code = h.server.captchaFor("eve@example.com")!!
        type("请输入用户名", "eve")
        type("请输入密码", "eve123")
        type("请输入验证码", wrongCode("eve@example.com"))
        h.tap("注册")
        assertEquals("验证码错误", lastToast())
        // A wrong code creates no account.
        assertNull(h.server.user("eve"))
        type("请输入验证码", code)
        h.tap("注册", 1000)
        assertEquals("注册成功", lastToast())
        assertEquals("eve@example.com", h.server.user("eve")!!.email)
        assertEquals("pages/login/login", h.app.route)
        login("eve", "eve123")
        assertEquals("登录成功", lastToast())
    }

    @Test
    fun j6ResetPasswordThenNewPasswordLogsIn() {
        h.consent()
        h.tap("我的")
        h.tap("忘记密码？")
        type("请输入邮箱", "alice@example.com")
        h.tap("获取验证码")
        assertEquals("验证码已发送", lastToast())
        val code = h.server.captchaFor("alice@example.com")!!
        type("请输入新密码", "newpass1")
        type("请输入验证码", wrongCode("alice@example.com"))
        h.tap("重置密码")
        assertEquals("验证码错误", lastToast())
        type("请输入邮箱", "nobody@example.com")
        h.tap("重置密码")
        // An unknown e-mail gets the no-account reason, although the code is still wrong.
        assertEquals("没有该账号", lastToast())
        type("请输入邮箱", "alice@example.com")
        type("请输入验证码", code)
        h.tap("重置密码", 1000)
        assertEquals("密码重置成功", lastToast())
        assertEquals("pages/login/login", h.app.route)
        login("alice", "alice123")
        // After the reset, the old password no longer works.
        assertEquals("账号或者密码错误", lastToast())
        login("alice", "newpass1", tick = false)
        assertEquals("登录成功", lastToast())
        assertNotNull(stored(TOKEN_KEY))
    }
}
