/*
 * Calls the app's top-level rule functions directly under Robolectric, with one test per rule: the
 * route guard and post-login redirect, token-error detection, response-code parsing, JSON body
 * normalising, the H5 page config lookup, the item mappers and their fallbacks, switch values, the
 * first-time permission notice and opening external URLs. A new AppHarness is built before every
 * test and stopped after it. Some effects of the code under test arrive only after a delay, such
 * as navigation after a toast or a finished request. Assertions on those effects follow an
 * h.app.idle call that lets the delay pass.
 */
package uni.UNI22F660C

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts._uA
import io.dcloud.uts._uO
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
import org.robolectric.Shadows.shadowOf

/** The rules, branches and error paths the jobs rest on (issue 9), called directly. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private lateinit var h: AppHarness

    @Before
    fun start() {
        h = AppHarness()
    }

    @After
    fun end() {
        h.stop()
    }

    @Test
    fun routeGuardAndLoginRedirect() {
        h.consent()
        assertTrue(handleRoute("pages/index/index"))
        // Before login the index page passes the guard but the subscribe tab does not. handleRoute
        // returns false and stores the target with a leading slash and without its query, so
        // from=tab is dropped. The login page is the route only after the 300 ms idle.
        assertFalse(handleRoute("pages/subscribe/subscribe?from=tab"))
        assertEquals("/pages/subscribe/subscribe", getRedirectPath())
        h.app.idle(300)
        assertEquals("pages/login/login", h.app.route)
        // isTabBarPath matches only the exact slash-led tab path. A query string, a missing
        // leading slash or a page that is not a tab all give false.
        assertTrue(isTabBarPath("/pages/subscribe/subscribe"))
        assertFalse(isTabBarPath("/pages/me/me?x=1"))
        assertFalse(isTabBarPath("pages/me/me"))
        assertFalse(isTabBarPath("/pages/about/about"))
        // A non-tab target is reached by redirectTo after login.
        setRedirectPath("/pages/about/about")
        h.app.type("请输入账号", "alice")
        h.app.type("请输入密码", "alice123")
        // Ticking the policy box is part of the form; j4 in StartAndAccountJobsTest shows a login
        // without it is refused.
        h.app.tap("☐")
        h.app.tap("立即登录")
        h.app.idle(1000)
        // After 1000 ms the stored non-tab page is open and the stored path has been cleared to an
        // empty string.
        assertEquals("pages/about/about", h.app.route)
        assertEquals("", getRedirectPath())
        // Once logged in, the me tab passes the guard.
        assertTrue(handleRoute("pages/me/me"))
    }

    @Test
    fun tokenErrorsAndUnauthorizedCode() {
        h.consent()
        // Matching ignores case and accepts English and Chinese phrasings alike. The assertion
        // message is the reason itself, so a failure names the phrase that was missed.
        for (reason in listOf("Token Error", "invalid token", "TOKEN EXPIRED", "login expired", "token失效", "登录失效，请重新登录")) {
            assertTrue(reason, isTokenErrorReason(reason))
        }
        // A login error that has nothing to do with the token, and an empty reason, are not token
        // errors.
        assertFalse(isTokenErrorReason("账号或者密码错误"))
        assertFalse(isTokenErrorReason(""))
        setLogin("t1")
        // A reason that is not a token error returns false, keeps the login and shows no toast.
        assertFalse(handleTokenErrorIfNeeded("网络请求失败"))
        assertTrue(isLogin())
        assertTrue(h.app.toasts.isEmpty())
        // A token error returns true, logs out and shows exactly one toast. The test expects the
        // index page after 600 ms and the login page after a further 400 ms.
        assertTrue(handleTokenErrorIfNeeded("token expired"))
        assertFalse(isLogin())
        assertEquals(listOf("请先登录"), h.app.toasts)
        h.app.idle(600)
        assertEquals("pages/index/index", h.app.route)
        h.app.idle(400)
        assertEquals("pages/login/login", h.app.route)
        h.app.back()
        setLogin("t2")
        // Only code -100 counts, whether it arrives as a number or as a string; code "1" keeps the
        // login.
        assertFalse(handleUnauthorizedCodeIfNeeded(_uO("code" to "1")))
        assertTrue(isLogin())
        assertTrue(handleUnauthorizedCodeIfNeeded(_uO("code" to -100)))
        assertFalse(isLogin())
        setLogin("t3")
        assertTrue(handleUnauthorizedCodeIfNeeded(_uO("code" to "-100")))
        // Lets the navigation started by the last logout finish before the network case begins.
        h.app.idle(1000)
        // Through the network: the server's -100 for an unknown token ends in fail("请先登录").
        setLogin("not-a-token")
        var reason = ""
        // fetchUserProfile reports through its second callback; reason stays empty until a
        // callback runs.
        fetchUserProfile({ reason = "success" }, { reason = it })
        h.app.idle(1000)
        assertEquals("请先登录", reason)
        assertFalse(isLogin())
        assertEquals("pages/login/login", h.app.route)
    }

    @Test
    fun responseCodes() {
        // Both parsers must agree. A string code or a numeric code, including one from an object
        // parsed out of JSON text, comes back as its text. An empty or missing code gives an empty
        // string.
        for (parse in listOf(::parseResponseCode, ::parseApiCode)) {
            assertEquals("1", parse(_uO("code" to "1")))
            assertEquals("-100", parse(_uO("code" to -100)))
            assertEquals("-2", parse(JSON.parseObject("{\"code\":-2}")!!))
            assertEquals("", parse(_uO("code" to "")))
            assertEquals("", parse(_uO()))
        }
    }

    @Test
    fun jsonBodies() {
        val obj = _uO("code" to "1")
        // An object passes through as the same instance, which is checked by identity, not
        // equality. A string is parsed only when it holds a JSON object, so HTML, an array, a
        // number or null all give null.
        assertTrue(normalizeJsonObject(obj) === obj)
        assertEquals("1", normalizeJsonObject("{\"code\":\"1\",\"data\":{\"a\":2}}")?.getString("code"))
        assertNull(normalizeJsonObject("<html>"))
        assertNull(normalizeJsonObject("[1,2]"))
        assertNull(normalizeJsonObject(42))
        assertNull(normalizeJsonObject(null))
    }

    @Test
    fun h5ConfigLookup() {
        val privacy = "https://h5.app.example/privacy.html"
        // Reads how many requests the server saw on the h5 path, so a lookup served from memory or
        // storage leaves the count unchanged.
        val hits = { h.server.hits["h5"] ?: 0 }
        val got = mutableListOf<String>()
        // Records the privacy URL on success, or "fail: " plus the error, so got lists both
        // outcomes in the order the callbacks ran.
        val record = { c: H5PageConfig?, e: String -> got += c?.privacyUrl ?: "fail: $e"; Unit }
        val before = hits()
        // Memory partial: the stored cache is used, with no request.
        saveH5PageConfig(H5PageConfig("a", "", "u", "v"))
        setStorageSync(H5_PAGE_CACHE_KEY, JSON.stringify(_uO("agreementUrl" to "a1", "privacyUrl" to "p1", "aboutUsUrl" to "u1", "vipAgreementUrl" to "v1")))
        ensureH5PageConfig(record)
        assertEquals(listOf("p1"), got)
        // Memory first: the cached config is now in memory, so no storage is needed.
        removeStorageSync(H5_PAGE_CACHE_KEY)
        ensureH5PageConfig(record)
        assertEquals(listOf("p1", "p1"), got)
        // Neither lookup above sent a request.
        assertEquals(before, hits())
        // A partial cache (a key missing) goes to the network; a failure is reported.
        saveH5PageConfig(H5PageConfig("a", "", "u", "v"))
        setStorageSync(H5_PAGE_CACHE_KEY, JSON.stringify(_uO("agreementUrl" to "a1", "privacyUrl" to "p1", "aboutUsUrl" to "u1")))
        got.clear()
        // The api host is pointed at port 1 on loopback so that the request fails, and the earlier
        // value is put back before the assertions.
        val hosts = System.getProperty("uni.hosts")
        System.setProperty("uni.hosts", "api.app.example=127.0.0.1:1")
        ensureH5PageConfig(record)
        h.app.idle(300)
        System.setProperty("uni.hosts", hosts)
        // The error text after the "fail: " prefix must not be empty, so the whole entry has more
        // than 6 characters.
        assertTrue(got.toString(), got.single().startsWith("fail: ") && got.single().length > 6)
        // Callers that wait together share one request.
        got.clear()
        // The partial config is still in memory and in storage, so both calls wait. No callback
        // runs before the idle, then each gets the server's privacy URL from one shared request,
        // and hits rises by exactly one.
        ensureH5PageConfig(record)
        ensureH5PageConfig(record)
        assertTrue(got.isEmpty())
        h.app.idle(300)
        assertEquals(listOf(privacy, privacy), got)
        assertEquals(before + 1, hits())
        // The fetched config is also written back to the storage cache.
        assertEquals(privacy, loadH5PageConfigFromCache()?.privacyUrl)
    }

    @Test
    fun mappersFallBackAndReject() {
        // Keywords are split on commas and blank ones are dropped. When none remain, the second
        // argument is used, and when that is empty too, the fixed 讲座 fallback is used.
        assertEquals(listOf("a", "b"), normalizeKeywords("a, ,b", "数学"))
        assertEquals(listOf("数学"), normalizeKeywords(" , ", "数学"))
        assertEquals(listOf("讲座"), normalizeKeywords("", ""))
        // With the ai_ fields present, the mapper prefers ai_title, ai_lecture_time and
        // ai_address, and the tags come from ai_key_words.
        val ai = mapLectureItem(LectureApiItem(title = "T", title_hash = "h", ai_title = "AT", ai_lecture_time = "周一", created_at = "c",
            ai_address = "A楼", ai_lecture_online_address = "https://meet", ai_key_words = "x,y", view_count = 3))
        assertEquals(listOf("h", "AT", "周一", "A楼", "x,y", "3"), listOf(ai.titleHash, ai.title, ai.time, ai.location, ai.tags.joinToString(","), ai.viewCount.toString()))
        // Without them, time falls back to created_at, location to the online address and tags to
        // ai_subject. The view count becomes 0 and titleHash stays empty.
        val plain = mapLectureItem(LectureApiItem(title = "T", created_at = "2025-01-01", ai_lecture_online_address = "https://meet", ai_subject = "数学"))
        assertEquals(listOf("", "T", "2025-01-01", "https://meet", "数学", "0"), listOf(plain.titleHash, plain.title, plain.time, plain.location, plain.tags.joinToString(","), plain.viewCount.toString()))
        // An empty item gets the placeholder title, 待定 for both time and location, and the default
        // tag.
        val bare = mapLectureItem(LectureApiItem())
        assertEquals(listOf("未命名讲座", "待定", "待定", "讲座"), listOf(bare.title, bare.time, bare.location, bare.tags.joinToString(",")))

        // A recommend item without title_hash maps to null. The title comes from ai_title, then
        // title, then a placeholder, and an empty ai_title counts as absent. The tag is the first
        // keyword that is not blank, e.g. k2 from " ,k2,k3".
        assertNull(mapRecommendLectureItem(_uO("title" to "T")))
        val rec = mapRecommendLectureItem(_uO("title_hash" to "h"))!!
        assertEquals(listOf("推荐讲座", "讲座"), listOf(rec.title, rec.tag))
        val rec2 = mapRecommendLectureItem(_uO("title_hash" to "h", "ai_title" to "", "title" to "T", "ai_key_words" to " ,k2,k3"))!!
        assertEquals(listOf("T", "k2"), listOf(rec2.title, rec2.tag))

        // A search item also needs title_hash, and an id alone is not enough; a missing id maps to
        // 0.
        assertNull(mapSearchLectureItem(_uO("title" to "T", "id" to 1)))
        val found = mapSearchLectureItem(_uO("title_hash" to "h"))!!
        assertEquals(listOf("0", "未命名讲座", "h"), listOf(found.id.toString(), found.title, found.titleHash))

        // displayName prefers the nickname, then the username, then the 用户 placeholder.
        assertEquals("Bobby", mapAttendUser(_uO("username" to "bob", "nickname" to "Bobby"))!!.displayName)
        assertEquals("bob", mapAttendUser(_uO("username" to "bob"))!!.displayName)
        val nobody = mapAttendUser(_uO())!!
        assertEquals(listOf("", "用户"), listOf(nobody.username, nobody.displayName))

        // Subjects, plans, chat applies and messages need a positive id. An id of 0 or -1 rejects
        // the item even when the other fields are set, and once the id passes, missing fields get
        // their defaults.
        assertNull(mapSubjectItem(_uO()))
        assertNull(mapSubjectItem(_uO("id" to 0, "subject_name" to "数学")))
        assertNull(mapSubjectItem(_uO("id" to -1)))
        val subject = mapSubjectItem(_uO("id" to 3))!!
        assertEquals(listOf("未分类", "未命名学科"), listOf(subject.categoryName, subject.subjectName))

        assertNull(mapPlanItem(_uO("fee" to "30.00", "days" to 30)))
        assertNull(mapPlanItem(_uO("id" to 0)))
        val plan = mapPlanItem(_uO("id" to 2))!!
        // The fee defaults to the text "0.00", not a number, and days default to 0.
        assertEquals(listOf("0.00", "0"), listOf(plan.fee, plan.days.toString()))

        assertNull(mapChatApplyListItem(_uO("id" to 0, "status" to "pending")))
        val apply = mapChatApplyListItem(_uO("id" to 5))!!
        assertEquals(listOf("", "未命名用户", "", "未知讲座"), listOf(apply.status, apply.applyUserNickname, apply.contactContent, apply.lectureTitle))

        assertNull(mapMessageListItem(_uO("id" to 0, "title" to "T")))
        val msg = mapMessageListItem(_uO("id" to 4))!!
        // A missing status defaults to read, so isUnread is true only for the status unread.
        assertEquals(listOf("系统消息", "read", "false"), listOf(msg.title, msg.status, msg.isUnread.toString()))
        assertTrue(mapMessageListItem(_uO("id" to 4, "status" to "unread"))!!.isUnread)
        // The detail mapper has no id check and returns an item even for an empty object.
        val detail = mapMessageDetailItem(_uO())
        assertEquals(listOf("系统消息", "read", "", "", "false"), listOf(detail.title, detail.status, detail.noticeType, detail.noticeContent, detail.isUnread.toString()))
        assertTrue(mapMessageDetailItem(_uO("status" to "unread")).isUnread)
    }

    @Test
    fun reportDetailAndLectureType() {
        // Every empty field gets its own placeholder, and an empty keyword array becomes the
        // default keyword. The online address alone stays empty.
        val empty = mapReportDetail(LectureDetailItem("h", "", "", "", "", "", "", "", _uA(), "", "", ""))
        assertEquals(listOf("h", "讲座详情", "待定", "待定", "待定", "暂无简介", "暂无讲者介绍", "暂无讲座介绍", "讲座", "待定", "待定", ""),
            listOf(empty.titleHash, empty.title, empty.time, empty.location, empty.speaker, empty.summary, empty.speakerIntroduction,
                empty.lectureIntroduction, empty.keywords.joinToString(","), empty.subject, empty.lectureTypeText, empty.onlineAddress))
        // Filled fields pass through unchanged, and lecture type online maps to its label 线上.
        val full = mapReportDetail(LectureDetailItem("h", "T", "t", "L", "S", "s", "si", "li", _uA("k1", "k2"), "数学", "online", "https://m"))
        assertEquals(listOf("T", "t", "L", "S", "s", "si", "li", "k1,k2", "数学", "线上", "https://m"),
            listOf(full.title, full.time, full.location, full.speaker, full.summary, full.speakerIntroduction,
                full.lectureIntroduction, full.keywords.joinToString(","), full.subject, full.lectureTypeText, full.onlineAddress))
        // offline maps to its label, an unknown value such as 混合 passes through unchanged, and an
        // empty one becomes 待定.
        assertEquals("线下", mapLectureType("offline"))
        assertEquals("混合", mapLectureType("混合"))
        assertEquals("待定", mapLectureType(""))
    }

    @Test
    fun disciplineList() {
        val subjects = _uA(SubjectItem(1, "工学", "计算机"), SubjectItem(2, "理学", "数学"), SubjectItem(3, "理学", "物理"))
        // The result keeps the order and the items of the first list and sets added by id from the
        // second. A duplicate in the second list changes nothing, and id 9, present only in the
        // second list, is not added.
        val list = buildDisciplineList(subjects, _uA(SubjectItem(2, "理学", "数学"), SubjectItem(2, "理学", "数学"), SubjectItem(9, "x", "y")))
        assertEquals(listOf("1 计算机 false", "2 数学 true", "3 物理 false"), list.map { "${it.id} ${it.subjectName} ${it.added}" })
        assertEquals(listOf(false, false), buildDisciplineList(_uA(subjects[0], subjects[2]), _uA()).map { it.added })
    }

    @Test
    fun noticeTypeStatusAndDetail() {
        // Unknown notice types pass through, and an empty type shows as a system message.
        // mapStatus shows unread only for "unread" and treats every other value, empty included,
        // as read.
        assertEquals("个人消息", mapNoticeType("personal"))
        assertEquals("系统消息", mapNoticeType(""))
        assertEquals("活动", mapNoticeType("活动"))
        assertEquals("未读", mapStatus("unread"))
        assertEquals("已读", mapStatus("read"))
        assertEquals("已读", mapStatus(""))
        // mapDetail puts in a placeholder only for empty content, while the title, the date and
        // the mapped labels pass through.
        val d = mapDetail(MessageDetailItem("T", "unread", "personal", "", "2025-06-01", true))
        assertEquals(listOf("T", "未读", "个人消息", "暂无消息内容", "2025-06-01"), listOf(d.title, d.statusText, d.noticeTypeText, d.noticeContent, d.createdAt))
        assertEquals("内容", mapDetail(MessageDetailItem("T", "read", "", "内容", "")).noticeContent)
    }

    @Test
    fun applyStatusText() {
        // Only accept and reject get their own text. pending and any other value, empty included,
        // show as pending.
        assertEquals("已同意", mapStatusText("accept"))
        assertEquals("已拒绝", mapStatusText("reject"))
        assertEquals("待处理", mapStatusText("pending"))
        assertEquals("待处理", mapStatusText(""))
    }

    @Test
    fun switchValuesAndConfig() {
        // Only the exact lower-case "on" is true, so "ON", "off" and null are all false.
        assertTrue(parseSwitchValue("on"))
        assertFalse(parseSwitchValue("off"))
        assertFalse(parseSwitchValue(null))
        assertFalse(parseSwitchValue("ON"))
        assertEquals("on", toSwitchValue(true))
        assertEquals("off", toSwitchValue(false))
        // mapConfig reads the two switches independently of each other, and absent keys read as
        // off.
        val config = mapConfig(_uO("allow_chat_apply" to "off", "allow_push_lecture_to_email" to "on"))
        assertEquals(listOf(false, true), listOf(config.allowChatApply, config.allowPushLectureToEmail))
        val flipped = mapConfig(_uO("allow_chat_apply" to "on", "allow_push_lecture_to_email" to "off"))
        assertEquals(listOf(true, false), listOf(flipped.allowChatApply, flipped.allowPushLectureToEmail))
        val absent = mapConfig(_uO())
        assertEquals(listOf(false, false), listOf(absent.allowChatApply, absent.allowPushLectureToEmail))
    }

    @Test
    fun permissionNoticeFirstTime() {
        val options = PermissionNoticeOptions("album", "相册权限说明", "更换头像需要访问相册", "知道了", "取消")
        var confirms = 0
        var cancels = 0
        showPermissionNotice(options, { confirms++ }, { cancels++ })
        assertEquals("相册权限说明", h.app.modal?.title)
        // Cancelling runs only the cancel callback and records nothing, so the notice is shown
        // again on the next call.
        h.app.answerModal(false)
        assertEquals(listOf(0, 1), listOf(confirms, cancels))
        assertFalse(hasShownPermissionNotice("album"))
        showPermissionNotice(options, { confirms++ }, { cancels++ })
        assertNotNull(h.app.modal)
        // Confirming records the notice for its key. After that, showPermissionNotice opens no
        // modal and calls confirm directly, while other keys such as camera are unaffected.
        h.app.answerModal(true)
        assertEquals(listOf(1, 1), listOf(confirms, cancels))
        assertTrue(hasShownPermissionNotice("album"))
        showPermissionNotice(options, { confirms++ }, { cancels++ })
        assertNull(h.app.modal)
        assertEquals(listOf(2, 1), listOf(confirms, cancels))
        assertFalse(hasShownPermissionNotice("camera"))
    }

    @Test
    fun externalUrlOutcomes() {
        // Reads the activities that the harness activity started; nextStartedActivity is null
        // while none was started.
        val started = shadowOf(h.activity)
        // Both an empty URL and a URL that no activity resolves return false and start nothing.
        assertFalse(openExternalUrl(""))
        assertFalse(openExternalUrl("https://dl.app.example/none.apk"))
        assertNull(started.nextStartedActivity)
        val url = "https://dl.app.example/app.apk"
        val handler = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" } }
        // Registering a resolve result for the exact VIEW intent of this URL makes it openable.
        // The started intent then carries the URL and FLAG_ACTIVITY_NEW_TASK.
        shadowOf(h.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), handler)
        assertTrue(openExternalUrl(url))
        val intent = started.nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, url), listOf(intent.action, intent.dataString))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
