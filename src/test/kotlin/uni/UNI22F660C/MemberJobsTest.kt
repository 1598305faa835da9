/*
 * Covers the attend list, the subscribe tab, the discipline picker and the me tab, mostly checking
 * how membership gates actions. Membership is granted on the server in the middle of a test, so
 * the same tap can be seen failing and then succeeding without reloading the app. setUp gives no
 * consent; the login helper gives it and ends on the me tab.
 */
package uni.UNI22F660C

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs J10-J13: attend list, subscribe tab, subscribe discipline, me tab. */
@RunWith(RobolectricTestRunner::class)
class MemberJobsTest {
    private lateinit var h: AppHarness

    @Before
    fun setUp() {
        h = AppHarness()
    }

    @After
    fun tearDown() {
        h.stop()
    }

    /** Agrees to the privacy consent and logs in through the 我的 tab; ends on the me tab. */
    private fun login(name: String) {
        h.consent()
        // Every test account's password is its name followed by 123.
        h.login(name, name + "123")
        assertEquals("pages/me/me", h.app.route)
    }

    /** The text of the first `add-icon` after the row named `name` on the discipline screen. */
    private fun mark(name: String) = h.app.screen().substringAfter("\"$name\"").substringAfter("add-icon \"").substringBefore("\"")

    @Test
    fun j10AttendListAppliesForChatAsMemberOnly() {
        login("carol")
        h.tap("主页")
        h.tap("大模型时代的软件工程")
        h.tap("意向参加人员")
        val screen = h.app.screen()
        assertTrue(screen, listOf("鲍勃", "卡罗尔", "爱丽丝").all { screen.contains(it) })
        // There are two buttons for three attendees, because the logged-in account's own row
        // offers none.
        assertEquals(screen, 2, Regex("申请交流").findAll(screen).count())
        // The slice from the own account name to the next attend-item is that row alone.
        assertFalse(screen, screen.substringAfter("\"carol\"").substringBefore("attend-item").contains("申请交流"))
        h.tap("申请交流") // the last one: alice's
        assertTrue(h.app.modal?.content ?: "no modal", h.app.modal?.content?.contains("您还不是会员") == true)
        h.app.answerModal(true)
        h.app.idle(300)
        assertEquals("pages/vip-renew/vip-renew", h.app.route)
        h.app.back()
        h.app.idle(300)
        // The grant is made on the server only; the next tap must see it without the page being
        // reloaded.
        h.server.grantMembership("carol", 30)
        h.tap("申请交流")
        assertEquals("已发起交流申请", h.app.toasts.last())
        assertTrue(h.server.chatApplies.any { it.applicant == "carol" && it.target == "alice" && it.title_hash == "lec01" })
    }

    @Test
    fun j11SubscribeTabListsRemovesAndAdds() {
        login("alice")
        h.tap("订阅")
        var screen = h.app.screen()
        assertTrue(screen, screen.contains("\"计算机科学与技术\"") && screen.contains("\"数学\""))
        assertTrue(screen, screen.contains("偏微分方程数值解法") && !screen.contains("量子计算导论"))
        h.tap("🗑") // the last tag: 数学
        assertEquals("确定要取消订阅“数学”吗？", h.app.modal?.content)
        // Until the modal is answered, the server still holds both subjects.
        assertEquals(listOf(1, 4), h.server.user("alice")!!.subjects)
        h.app.answerModal(true)
        h.app.idle(300)
        assertEquals("已取消订阅", h.app.toasts.last())
        assertEquals(listOf(1), h.server.user("alice")!!.subjects)
        screen = h.app.screen()
        // Removing the subscription also drops that discipline's lectures from the tab.
        assertTrue(screen, !screen.contains("\"数学\"") && !screen.contains("偏微分方程数值解法") && screen.contains("大模型时代的软件工程"))
        h.tap("+ 添加订阅")
        assertEquals("pages/subscribe-discipline/subscribe-discipline", h.app.route)
    }

    @Test
    fun j12SubscribeDisciplineMarksFiltersAndToggles() {
        login("alice")
        h.tap("订阅")
        h.tap("+ 添加订阅")
        assertEquals(listOf("已订阅", "已订阅", "订阅"), listOf("计算机科学与技术", "数学", "物理学").map(::mark))
        h.app.type("搜索学科名称", "物理")
        h.app.idle(50)
        val screen = h.app.screen()
        assertTrue(screen, screen.contains("物理学") && !screen.contains("化学") && !screen.contains("数学"))
        // With the filter leaving one discipline, this tap hits that discipline's button. As a
        // non-member, the tap must change nothing.
        h.tap("订阅")
        assertEquals("您还不是会员", h.app.toasts.last())
        assertEquals("订阅", mark("物理学"))
        h.server.grantMembership("alice", 30)
        h.tap("订阅")
        assertEquals("订阅成功", h.app.toasts.last())
        assertEquals("已订阅", mark("物理学"))
        assertEquals(listOf(1, 4, 5), h.server.user("alice")!!.subjects)
        // Tapping a subscribed mark unsubscribes again, which restores the original subject list.
        h.tap("已订阅")
        assertEquals("订阅", mark("物理学"))
        assertEquals(listOf(1, 4), h.server.user("alice")!!.subjects)
    }

    @Test
    fun j13MeTabShowsProfileCountsAndOpensEachPage() {
        // Membership is granted before login so that the me tab shows the remaining days from the
        // start.
        h.server.grantMembership("alice", 30)
        login("alice")
        val screen = h.app.screen()
        for (text in listOf("爱丽丝", "喜欢听报告", "alice@example.com", "13800000001", "会员剩余30天", "有新版本")) {
            assertTrue("$text in\n$screen", screen.contains("\"$text\""))
        }
        // The badge count must be the text right after its label, separated only by whitespace.
        assertTrue(screen, Regex("\"交流申请\"\\s+text\\.badge \"1\"").containsMatchIn(screen))
        assertTrue(screen, Regex("\"通知\"\\s+text\\.badge \"2\"").containsMatchIn(screen))
        val entries = listOf(
            "编辑资料" to "edit-profile", "参加记录" to "record", "交流申请" to "chat-apply", "通知" to "notice",
            "会员续费" to "vip-renew", "会员权益" to "vip-rights", "应用设置" to "settings",
            "其他设置" to "other-settings", "意见反馈" to "feedback", "关于我们" to "about",
        )
        // Each entry must open its page and come back to the me tab before the next entry is
        // tapped.
        for ((label, page) in entries) {
            h.tap(label)
            assertEquals("pages/$page/$page", h.app.route)
            h.app.back()
            h.app.idle(300)
        }
    }
}
