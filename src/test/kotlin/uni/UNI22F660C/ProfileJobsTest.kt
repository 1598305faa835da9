/*
 * Checks profile editing, attendance records, chat apply handling and notices; each test logs in
 * with the same account after giving consent. Results are read both from the rendered screen and
 * from the server's stored state, so a test proves that a change reached the server and not only
 * the page. The uni.album system property controls the album: while it is unset the app gets no
 * album access, and when it holds a file path that file is picked.
 */
package uni.UNI22F660C

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Jobs J14-J17: edit profile, attend records, chat applies, notices. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private lateinit var h: AppHarness

    @Before
    fun setUp() {
        h = AppHarness()
    }

    @After
    fun tearDown() {
        // Cleared here because j14 sets it, and a leftover path would give later tests album
        // access.
        System.clearProperty("uni.album")
        h.stop()
    }

    /** Agrees to the privacy consent and logs in as alice through the 我的 tab; ends on the me tab. */
    private fun loginAlice() {
        h.consent()
        h.login("alice", "alice123")
        assertEquals("pages/me/me", h.app.route)
    }

    /**
     * Reads the value attribute of the input with this placeholder, as in placeholder="请输入昵称"
     * value="爱丽丝".
     */
    private fun input(placeholder: String) =
        h.app.screen().substringAfter("placeholder=\"$placeholder\" value=\"").substringBefore("\"")

    @Test
    fun j14EditProfileSavesFormAndAvatar() {
        loginAlice()
        h.tap("编辑资料")
        assertEquals(listOf("爱丽丝", "喜欢听报告", "微信 alice_wx"), listOf("请输入昵称", "请输入个性签名", "请输入联系方式").map(::input))
        h.tap("更换头像") // no album access: notice first, then the settings tip
        assertEquals("相册权限说明", h.app.modal?.title)
        h.app.answerModal(true)
        assertEquals("无法访问相册", h.app.modal?.title)
        h.app.answerModal(false)
        // Four known bytes let the upload be checked byte for byte on the server afterwards.
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)); deleteOnExit() }
        System.setProperty("uni.album", picture.path)
        h.tap("更换头像") // the notice shows only once
        assertNull(h.app.modal)
        // The picked file shows at once as the avatar source, before any save.
        assertTrue(h.app.screen().contains("src=" + picture.path))
        h.app.type("请输入昵称", "新爱丽丝")
        h.app.type("请输入个性签名", "新的签名")
        h.app.type("请输入联系方式", "QQ 2024")
        h.tap("获取验证码")
        assertEquals("验证码已发送", h.app.toasts.last())
        val code = h.server.captchaFor("alice@example.com")
        assertNotNull(code)
        // Picks whichever of the two codes differs from the real one, so this entry is always
        // wrong.
        h.app.type("请输入邮箱验证码", if (code == "000000") "111111" else "000000")
        h.tap("保存")
        assertEquals("验证码错误", h.app.toasts.last())
        // A rejected code must leave the server profile untouched.
        assertEquals("爱丽丝", h.server.user("alice")!!.nickname)
        h.app.type("请输入邮箱验证码", code!!)
        // The longer wait covers the save, the avatar upload and the return to the me tab.
        h.tap("保存", 1000)
        assertEquals("保存成功", h.app.toasts.last())
        val alice = h.server.user("alice")!!
        assertEquals(listOf("新爱丽丝", "新的签名", "QQ 2024"), listOf(alice.nickname, alice.personal_signature, alice.contact_info))
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), h.server.avatarBytes("alice"))
        assertEquals("pages/me/me", h.app.route)
        val screen = h.app.screen()
        // After the save, the me tab shows the avatar address stored on the server, not the local
        // file path.
        assertTrue(screen, screen.contains("\"新爱丽丝\"") && screen.contains("\"新的签名\"") && screen.contains("src=" + alice.avatar))
    }

    @Test
    fun j15AttendRecordsListMarkedLecturesAndOpenDetail() {
        loginAlice()
        h.tap("参加记录")
        val screen = h.app.screen()
        assertTrue(screen, screen.contains("大模型时代的软件工程") && screen.contains("图神经网络前沿进展"))
        // Lectures that were never marked stay out of the records list.
        assertFalse(screen, screen.contains("量子计算导论"))
        h.tap("图神经网络前沿进展")
        assertEquals("pages/detail/detail", h.app.route)
        assertTrue(h.app.screen(), h.app.screen().contains("陈晨 副教授"))
    }

    @Test
    fun j16ChatApplyAcceptedSetsStatusAndNotifiesApplicant() {
        loginAlice()
        h.tap("交流申请")
        assertTrue(h.app.screen(), h.app.screen().contains("大模型时代的软件工程"))
        h.tap("来自【鲍勃】的交流申请")
        assertEquals("pages/chat-detail/chat-detail", h.app.route)
        var screen = h.app.screen()
        assertTrue(screen, listOf("\"鲍勃\"", "\"QQ 100001\"", "\"待处理\"").all { screen.contains(it) })
        h.tap("同意交换")
        assertEquals("已同意交换", h.app.toasts.last())
        screen = h.app.screen()
        assertTrue(screen, screen.contains("\"已同意\"") && !screen.contains("拒绝交换"))
        h.app.back(); h.app.idle(300)
        h.tap("来自【鲍勃】的交流申请") // the list reloads, so the settled status comes again
        screen = h.app.screen()
        assertTrue(screen, screen.contains("\"已同意\"") && !screen.contains("拒绝交换"))
        assertEquals("accept", h.server.chatApplies.single { it.id == 1 }.status)
        val notice = h.server.personalMessages("bob").single()
        assertEquals("交流申请已同意", notice.title)
        // The applicant's notice must carry the accepting account's contact info.
        assertTrue(notice.notice_content, notice.notice_content.contains("微信 alice_wx"))
    }

    @Test
    fun j17NoticesNewestFirstPagedAndReadAfterDetail() {
        // Nine messages with rising timestamps, so the newest-first order puts 通知9 on top.
        for (i in 1..9) h.server.sendPersonalMessage("alice", "通知$i", "内容$i", "2025-07-0$i 08:00:00")
        loginAlice()
        h.tap("通知")
        var screen = h.app.screen()
        val order = (9 downTo 1).map { "\"通知$it\"" } + "\"会员服务上线\""
        // Sorting the expected list by screen position leaves it unchanged only if the screen
        // shows the notices in that order.
        assertEquals(screen, order, order.sortedBy { screen.indexOf(it) })
        // The first page holds ten notices, so the older 欢迎使用报告板 only appears after 加载更多.
        assertTrue(screen, order.all { screen.contains(it) } && !screen.contains("欢迎使用报告板"))
        assertEquals(screen, 10, Regex("\"未读\"").findAll(screen).count())
        h.tap("加载更多")
        screen = h.app.screen()
        assertTrue(screen, screen.indexOf("会员服务上线") < screen.indexOf("欢迎使用报告板"))
        assertEquals(screen, 11, Regex("\"未读\"").findAll(screen).count())
        h.tap("通知9")
        assertEquals("pages/notice-detail/notice-detail", h.app.route)
        screen = h.app.screen()
        assertTrue(screen, listOf("\"通知9\"", "\"个人消息\"", "\"未读\"", "\"内容9\"").all { screen.contains(it) })
        h.app.back()
        h.app.idle(300)
        screen = h.app.screen()
        // The slice from 通知9 to the next notice-item is that notice's own row, which must no
        // longer be marked unread.
        assertFalse(screen, screen.substringAfter("\"通知9\"").substringBefore("notice-item").contains("未读"))
        assertEquals(screen, 9, Regex("\"未读\"").findAll(screen).count())
        // The read is stored on the server under the account that read it.
        assertTrue(h.server.personalMessages("alice").single { it.title == "通知9" }.read_by.contains("alice"))
    }
}
