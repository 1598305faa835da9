/*
 * Drives the home list, search, lecture detail and expired-login flows end to end against the test
 * API server, and reads every result from the rendered screen text. setUp gives each test a new
 * harness with consent already given. Login goes through the me tab and then returns to the home
 * tab.
 */
package uni.UNI22F660C

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs J7-J9 and J25 of /work/shared/jobs.md: home list, search, lecture detail, expired login. */
@RunWith(RobolectricTestRunner::class)
class LectureJobsTest {
    private lateinit var h: AppHarness

    @Before
    fun setUp() {
        h = AppHarness()
        h.consent()
    }

    @After
    fun tearDown() = h.stop()

    /**
     * Throws NoSuchElementException if no toast has been shown yet.
     */
    private fun lastToast() = h.app.toasts.last()
    /**
     * Quoting the text makes it match a whole text node, so a longer text that only contains it
     * does not count.
     */
    private fun shows(vararg texts: String) = texts.forEach { assertTrue(it, h.app.screen().contains("\"$it\"")) }

    /** Titles of the nodes of class `cls` on the screen, top to bottom. */
    private fun titles(cls: String) =
        h.app.screen().lines().filter { it.contains("text.$cls \"") }.map { it.substringAfter('"').substringBeforeLast('"') }

    /** Logs in through the 我的 tab (the guard opens login) and comes back to the home tab. */
    private fun login(account: String, password: String) {
        h.login(account, password)
        assertEquals("pages/me/me", h.app.route)
        h.tap("主页")
    }

    @Test
    fun j7HomeTabsPagesOpenDetailAndSearch() {
        // The first page holds ten lectures, and 加载更多 appends three more after them without
        // reordering them.
        val latest = titles("report-title")
        assertEquals(10, latest.size)
        assertEquals(listOf("大模型时代的软件工程", "量子计算导论", "图神经网络前沿进展"), latest.take(3))
        h.tap("加载更多")
        assertEquals(latest + listOf("隐私计算与数据安全", "绿色化学与可持续发展", "高端装备的可靠性设计"), titles("report-title"))
        h.tap("最热")
        assertEquals(listOf("大模型时代的软件工程", "5G与6G通信系统展望", "量子计算导论", "隐私计算与数据安全"), titles("report-title").take(4))
        h.tap("线上")
        assertEquals(listOf("量子计算导论", "图神经网络前沿进展", "5G与6G通信系统展望", "拓扑学中的几何直观", "隐私计算与数据安全"), titles("report-title"))
        h.tap("拓扑学中的几何直观")
        assertEquals("pages/detail/detail", h.app.route)
        shows("郑琳 副教授")
        h.app.back(); h.app.idle(100)
        h.app.type("搜索讲座关键词", "量子")
        h.tap("搜索")
        assertEquals("pages/search/search", h.app.route)
        // The keyword typed on the home tab is carried into the search page's own input.
        assertTrue(h.app.screen().contains("placeholder=\"请输入关键词\" value=\"量子\""))
        assertEquals(listOf("量子计算导论", "凝聚态物理中的新奇量子态"), titles("result-title"))
    }

    @Test
    fun j8SearchListsMatchesNoneForEmptyAndOpensDetail() {
        h.tap("搜索")
        assertEquals("pages/search/search", h.app.route)
        shows("暂无搜索结果")
        h.app.type("请输入关键词", "图神经")
        h.tap("🔍")
        assertEquals(listOf("图神经网络前沿进展"), titles("result-title"))
        // Two searches start back to back with no idle between them. Once both answers arrive,
        // only the results for the last keyword may remain.
        val page = h.app.pages.last().page as GenPagesSearchSearch // a new keyword while the last search is in flight
        h.app.type("请输入关键词", "量子"); page.performSearch()
        h.app.type("请输入关键词", "储能"); page.performSearch(); h.app.idle(300)
        assertEquals(listOf("新型储能材料与电化学"), titles("result-title"))
        // An empty keyword confirmed from the keyboard clears the results rather than listing
        // every lecture.
        h.app.type("请输入关键词", "")
        h.app.confirm("请输入关键词"); h.app.idle(300)
        assertEquals(emptyList<String>(), titles("result-title"))
        h.app.type("请输入关键词", "储能")
        h.app.confirm("请输入关键词"); h.app.idle(300)
        h.tap("新型储能材料与电化学")
        assertEquals("pages/detail/detail", h.app.route)
        shows("孙浩 教授", "化学楼 301")
    }

    @Test
    fun j9DetailShowsLectureMarksAttendOpensRecommendAndAttendList() {
        login("alice", "alice123")
        h.tap("偏微分方程数值解法")
        assertEquals("pages/detail/detail", h.app.route)
        shows("偏微分方程数值解法", "偏微分方程", "数值分析", "2025-06-23 09:30", "理学楼 205", "赵敏 教授", "数学", "线下",
            "有限元与有限差分方法的比较。", "赵敏，数学科学学院教授。", "讲解常用数值格式的稳定性与收敛性。")
        // The mark is absent before the first tap, so the later check proves that the tap set it.
        assertTrue(!h.app.screen().contains("已标记意向"))
        h.tap("意向参加")
        assertEquals("已标记意向参加", lastToast())
        shows("已标记意向")
        // The server holds exactly one attendee for this lecture, even though 意向参加 is tapped
        // twice.
        assertEquals(listOf("alice"), h.server.attendees("lec04"))
        h.tap("意向参加")
        assertEquals("您已经标记意向，无需重复标记", lastToast())
        assertEquals(listOf("大模型时代的软件工程", "5G与6G通信系统展望", "量子计算导论", "隐私计算与数据安全", "凝聚态物理中的新奇量子态"),
            titles("recommend-title"))
        h.tap("量子计算导论")
        // Opening a recommendation pushes a second detail page instead of replacing the first one.
        assertEquals(2, h.app.pages.count { it.route.path == "pages/detail/detail" })
        shows("量子计算导论", "李青 研究员", "物理学", "线上", "腾讯会议 612 345 789")
        h.tap("意向参加人员")
        assertEquals("pages/attend-list/attend-list", h.app.route)
        shows("鲍勃")
    }

    @Test
    fun j25ExpiredLoginClearsTokenToastsAndOpensLoginLater() {
        login("bob", "bob123")
        val prefs = h.activity.getSharedPreferences("uni_storage", Context.MODE_PRIVATE)
        // Freezing the account on the server makes the next authenticated call fail. That failure
        // must wipe the stored token and show a toast before the app leaves for login.
        h.server.freeze("bob")
        h.tap("大模型时代的软件工程")
        h.tap("意向参加", 700)
        assertNull(prefs.getString(TOKEN_KEY, null))
        assertEquals("请先登录", lastToast())
        assertEquals("pages/detail/detail", h.app.route)
        // The switch to login is delayed: it has not happened 700 ms after the tap, but it has 150
        // ms later.
        h.app.idle(150)
        assertEquals("pages/login/login", h.app.route)
        // No tab was remembered: a new login goes home.
        h.app.type("请输入账号", "alice")
        h.app.type("请输入密码", "alice123")
        h.tap("☐")
        h.tap("立即登录", 1000)
        assertEquals("pages/index/index", h.app.route)
    }
}
