// Replacement for the app's API server (https://api.app.example/api/v1/app/...), which cannot be
// had here; used by the start example and the tests. It serves the same paths from memory on the
// JDK HttpServer, seeded from api-seed.json (classpath /api-seed.json); start() binds a free
// loopback port, and the app reaches it through the `uni.hosts` setting of the runtime stand-in.
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.UTF_8
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class User(
    var username: String = "",
    var email: String = "",
    var password: String = "",
    var nickname: String = "",
    var avatar: String = "",
    var contact_info: String = "",
    var personal_signature: String = "",
    var mobile: String = "",
    var frozen: Boolean = false,
    var cancelled: Boolean = false,
    var allow_chat_apply: String = "on",
    var allow_push_lecture_to_email: String = "off",
    /** Ids of the subscribed subjects. */
    var subjects: MutableList<Int> = mutableListOf(),
    /** Membership end in epoch milliseconds; 0 = never a member. */
    var member_until: Long = 0,
)

class Subject(var id: Int = 0, var category_name: String = "", var subject_name: String = "")

class ChatApply(
    var id: Int = 0,
    var applicant: String = "",
    var target: String = "",
    var title_hash: String = "",
    var status: String = "pending",
)

/** A system message (every user) or a personal one (`owner` only); read per user in `read_by`. */
class Message(
    var id: Int = 0,
    var notice_type: String = "system",
    var owner: String = "",
    var title: String = "",
    var notice_content: String = "",
    var created_at: String = "",
    var read_by: MutableSet<String> = mutableSetOf(),
)

data class Feedback(val username: String, val title: String, val content: String)

private class Seed(
    var h5: JsonObject = JsonObject(),
    var latest_version: JsonObject = JsonObject(),
    var plans: MutableList<JsonObject> = mutableListOf(),
    var subjects: MutableList<Subject> = mutableListOf(),
    var lecture_defaults: JsonObject = JsonObject(),
    var lectures: MutableList<JsonObject> = mutableListOf(),
    var users: MutableList<User> = mutableListOf(),
    var attends: Map<String, List<String>> = mapOf(),
    var chat_applies: MutableList<ChatApply> = mutableListOf(),
    var messages: MutableList<Message> = mutableListOf(),
)

private class Request(
    val method: String,
    val path: List<String>,
    val query: Map<String, String>,
    val contentType: String,
    val body: ByteArray,
) {
    val json: JsonObject by lazy {
        val text = String(body, UTF_8)
        if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }

    fun field(name: String): String = json.str(name)
}

private fun JsonObject.str(name: String): String {
    val value = get(name)
    return if (value == null || value.isJsonNull) "" else value.asString
}

private fun JsonObject.int(name: String): Int = get(name)?.takeUnless { it.isJsonNull }?.asInt ?: 0

class ApiServer {
    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val seed: Seed = ApiServer::class.java.getResourceAsStream("/api-seed.json").use {
        requireNotNull(it) { "api-seed.json is not on the classpath" }
        gson.fromJson(String(it.readBytes(), UTF_8), Seed::class.java)
    }
    private val users = seed.users
    private val lectures = seed.lectures
    private val marks = mutableListOf<Pair<String, String>>() // username to title_hash, in marking order
    private val applies = seed.chat_applies
    private val messages = seed.messages
    private val tokens = mutableMapOf<String, String>() // token to username
    private val captchas = mutableMapOf<String, String>() // lower-case email to the last code sent
    private val uploads = mutableMapOf<String, ByteArray>()
    private val feedbackList = mutableListOf<Feedback>()
    private var server: HttpServer? = null

    /** How many requests reached each path under /api/v1/app/ (e.g. "h5"), for the tests. */
    val hits: MutableMap<String, Int> = java.util.concurrent.ConcurrentHashMap()

    init {
        for (lecture in lectures) {
            for ((key, value) in seed.lecture_defaults.entrySet()) if (!lecture.has(key)) lecture.add(key, value.deepCopy())
            val hash = lecture.str("title_hash")
            if (!lecture.has("ai_title")) lecture.addProperty("ai_title", lecture.str("title"))
            if (!lecture.has("url")) lecture.addProperty("url", "https://news.example.edu/lectures/$hash")
            if (!lecture.has("published_at")) lecture.addProperty("published_at", lecture.str("created_at"))
        }
        for ((hash, names) in seed.attends) for (name in names) marks += name to hash
    }

    // ---- control and read accessors for the start example and the tests ----

    /** Binds 127.0.0.1 on a free port, starts serving and returns the port. */
    fun start(): Int {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The last captcha "mailed" to `email`, or null. */
    @Synchronized
    fun captchaFor(email: String): String? = captchas[email.lowercase()]

    /** Makes `username` a member for `days` more days (the only way to membership). */
    @Synchronized
    fun grantMembership(username: String, days: Int) {
        val user = requireNotNull(findUser(username)) { "no user $username" }
        user.member_until = maxOf(System.currentTimeMillis(), user.member_until) + days * DAY
    }

    @Synchronized
    fun freeze(username: String) {
        requireNotNull(findUser(username)) { "no user $username" }.frozen = true
    }

    /** The account with this username or email (also cancelled or frozen ones), or null. */
    @Synchronized
    fun user(account: String): User? = findUser(account)

    /** Usernames that marked the lecture, in marking order. */
    @Synchronized
    fun attendees(titleHash: String): List<String> = marks.filter { it.second == titleHash }.map { it.first }

    val feedbacks: List<Feedback> @Synchronized get() = feedbackList.toList()

    val chatApplies: List<ChatApply> @Synchronized get() = applies.toList()

    /** Personal messages sent to `username`, oldest first. */
    @Synchronized
    fun personalMessages(username: String): List<Message> = messages.filter { it.notice_type == "personal" && it.owner == username }

    /** Sends `username` a personal message dated `createdAt` (yyyy-MM-dd HH:mm:ss), unread. */
    @Synchronized
    fun sendPersonalMessage(username: String, title: String, content: String, createdAt: String) {
        messages += Message((messages.maxOfOrNull { it.id } ?: 0) + 1, "personal", username, title, content, createdAt)
    }

    @Synchronized
    fun isTokenValid(token: String): Boolean = userOfToken(token) != null

    /** Bytes of the avatar file `username` uploaded last, or null. */
    @Synchronized
    fun avatarBytes(username: String): ByteArray? = findUser(username)?.avatar?.substringAfterLast('/')?.let { uploads[it] }

    // ---- HTTP ----

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            val uri = exchange.requestURI
            val path = uri.path.removePrefix(PREFIX).trim('/').split('/')
            hits.merge(path.joinToString("/"), 1, Int::plus)
            val query = (uri.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                val key = it.substringBefore('=')
                val value = if (it.contains('=')) it.substringAfter('=') else ""
                URLDecoder.decode(key, UTF_8) to URLDecoder.decode(value, UTF_8)
            }
            val request = Request(
                exchange.requestMethod.uppercase(), path, query,
                exchange.requestHeaders.getFirst("Content-Type") ?: "", exchange.requestBody.readBytes(),
            )
            synchronized(this) {
                if (!uri.path.startsWith(PREFIX)) fail("-1", "接口不存在") else route(request)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            fail("-1", "服务器错误：" + e.message)
        }
        val bytes = gson.toJson(answer).toByteArray(UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(r: Request): Map<String, Any?> {
        val p = r.path
        val get = r.method == "GET"
        val post = r.method == "POST"
        val joined = p.joinToString("/")
        return when {
            post && joined == "login" -> login(r)
            get && joined == "captcha/email" -> sendCaptcha(r)
            post && joined == "signup/email" -> signup(r)
            post && joined == "reset-password" -> resetPassword(r)
            get && joined == "h5" -> ok(seed.h5)
            get && joined == "upgrade" -> upgrade(r)
            get && joined == "membership/plans" -> ok(seed.plans)
            get && joined == "subjects" -> ok(seed.subjects.map(::subjectJson))
            get && joined == "lectures/recommend" -> ok(recommend())
            get && joined == "lectures/search" -> ok(search(r.query["keyword"] ?: ""))
            get && p.size == 2 && p[0] == "lectures" && p[1] != "my" -> lecturePage(p[1], r.query["order_by"] ?: "latest")
            get && p.size == 2 && p[0] == "lecture" -> lectureDetail(p[1])
            get && p.size == 3 && p[0] == "lecture" && p[2] == "attend" -> attendList(p[1])
            get && p.size == 4 && p[0] == "lecture" && p[2] == "attend" && p[3] == "status" -> attendStatus(r, p[1])
            else -> {
                val action = routeForUser(r, joined) ?: return fail("-1", "接口不存在：" + r.method + " " + joined)
                val user = userOfToken(r.query["token"] ?: "") ?: return fail("-100", "登录失效，请重新登录")
                action(user)
            }
        }
    }

    /** Endpoints that need a valid token: the handler to run for the user, or null for an unknown path. */
    private fun routeForUser(r: Request, joined: String): ((User) -> Map<String, Any?>)? {
        val p = r.path
        val get = r.method == "GET"
        val post = r.method == "POST"
        return when {
            get && joined == "user/profile" -> { u -> ok(profileJson(u)) }
            post && joined == "user/profile" -> { u -> updateProfile(r, u) }
            get && joined == "user/logout" -> { _ -> tokens.remove(r.query["token"]); ok(null) }
            get && joined == "user/cancel" -> { u -> u.cancelled = true; tokens.values.removeAll { it == u.username }; ok(null) }
            get && joined == "user/lecture/attend" -> { u ->
                ok(marks.filter { it.first == u.username }.mapNotNull { lecture(it.second) }
                    .map { mapOf("title" to it.str("title"), "title_hash" to it.str("title_hash")) })
            }
            get && joined == "lectures/my/subject" -> { u -> mySubjectLectures(u) }
            get && joined == "subjects/attend" -> { u -> ok(seed.subjects.filter { it.id in u.subjects }.map(::subjectJson)) }
            post && joined == "subject/attend" -> { u -> setSubjectAttend(r, u) }
            post && p.size == 3 && p[0] == "lecture" && p[2] == "attend" -> { u -> markAttend(u, p[1]) }
            post && p.size == 4 && p[0] == "lecture" && p[2] == "chat" && p[3] == "apply" -> { u -> applyChat(r, u, p[1]) }
            get && joined == "chat/apply" -> { u -> ok(applies.filter { it.target == u.username }.sortedByDescending { it.id }.map(::applyJson)) }
            get && joined == "user/chat/apply/unread/count" -> { u -> ok(mapOf("count" to applies.count { it.target == u.username && it.status == "pending" })) }
            post && joined == "chat/apply/set" -> { u -> setChatApply(r, u) }
            get && p.size == 2 && p[0] == "messages" -> { u -> messagePage(u, p[1]) }
            get && p.size == 2 && p[0] == "message" -> { u -> messageDetail(u, p[1]) }
            get && joined == "user/notice/unread/count" -> { u -> ok(mapOf("count" to messagesOf(u).count { u.username !in it.read_by })) }
            get && joined == "config" -> { u -> ok(configJson(u)) }
            post && joined == "config" -> { u -> saveConfig(r, u) }
            post && joined == "feedback" -> { u -> feedback(r, u) }
            else -> null
        }
    }

    // ---- accounts ----

    private fun login(r: Request): Map<String, Any?> {
        val user = findUser(r.field("email").trim())
        if (user == null || user.password != r.field("password")) return fail("-2", "账号或者密码错误")
        if (user.cancelled) return fail("-4", "账号已注销")
        if (user.frozen) return fail("-3", "用户被冻结")
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.username
        return ok(mapOf("token" to token))
    }

    private fun sendCaptcha(r: Request): Map<String, Any?> {
        val email = (r.query["email"] ?: "").trim()
        if (!email.contains('@')) return fail("-1", "邮箱格式不正确")
        val code = (100000..999999).random().toString()
        captchas[email.lowercase()] = code
        println("mail to $email: captcha $code")
        return ok(null)
    }

    private fun signup(r: Request): Map<String, Any?> {
        val email = r.field("email").trim()
        val username = r.field("username").trim()
        val password = r.field("password")
        if (email.isEmpty() || username.isEmpty() || password.isEmpty()) return fail("-1", "请填写完整的注册信息")
        if (users.any { it.email.equals(email, ignoreCase = true) }) return fail("-1", "该邮箱已被注册")
        if (users.any { it.username == username }) return fail("-1", "该用户名已被占用")
        if (!takeCaptcha(email, r.field("code"))) return fail("-2", "验证码错误")
        users += User(username = username, email = email, password = password, nickname = username)
        return ok(null)
    }

    private fun resetPassword(r: Request): Map<String, Any?> {
        val email = r.field("email").trim()
        val user = users.firstOrNull { it.email.equals(email, ignoreCase = true) } ?: return fail("-3", "没有该账号")
        if (r.field("password").isEmpty()) return fail("-1", "请输入新密码")
        if (!takeCaptcha(email, r.field("code"))) return fail("-2", "验证码错误")
        user.password = r.field("password")
        return ok(null)
    }

    /** True, and the code is used up, when `code` is the last one sent to `email`. */
    private fun takeCaptcha(email: String, code: String): Boolean {
        val key = email.lowercase()
        if (code.isEmpty() || captchas[key] != code.trim()) return false
        captchas.remove(key)
        return true
    }

    private fun profileJson(u: User): Map<String, Any?> {
        val member = isMember(u)
        return mapOf(
            "username" to u.username,
            "nickname" to u.nickname,
            "email" to u.email,
            "avatar" to u.avatar.ifEmpty { DEFAULT_AVATAR },
            "contact_info" to u.contact_info,
            "personal_signature" to u.personal_signature,
            "mobile" to u.mobile,
            "membership_expired_at" to if (u.member_until > 0) SimpleDateFormat("yyyy-MM-dd").format(Date(u.member_until)) else "",
            "membership_left_days" to if (member) ((u.member_until - System.currentTimeMillis() + DAY - 1) / DAY).toInt() else 0,
        )
    }

    private fun updateProfile(r: Request, u: User): Map<String, Any?> {
        val parts = parseMultipart(r.body, r.contentType)
        fun text(name: String): String? = parts.firstOrNull { it.name == name && it.filename == null }?.text
        if (!takeCaptcha(u.email, text("captcha") ?: "")) return fail("-2", "验证码错误")
        text("nickname")?.let { u.nickname = it.trim() }
        text("personal_signature")?.let { u.personal_signature = it.trim() }
        text("contact_info")?.let { u.contact_info = it.trim() }
        val avatar = parts.firstOrNull { it.name == "avatar" && it.filename != null && it.bytes.isNotEmpty() }
        if (avatar != null) {
            val ext = avatar.filename!!.substringAfterLast('.', "png").ifEmpty { "png" }
            val name = "${u.username}-${uploads.size + 1}.$ext"
            uploads[name] = avatar.bytes
            u.avatar = "https://api.app.example/uploads/$name"
        }
        return ok(null)
    }

    private fun configJson(u: User) = mapOf("allow_chat_apply" to u.allow_chat_apply, "allow_push_lecture_to_email" to u.allow_push_lecture_to_email)

    private fun saveConfig(r: Request, u: User): Map<String, Any?> {
        val chat = r.field("allow_chat_apply")
        val push = r.field("allow_push_lecture_to_email")
        if (push == "on" && u.allow_push_lecture_to_email != "on" && !isMember(u)) return fail("-1", "您还不是会员，无法开启讲座邮件推送")
        if (chat == "on" || chat == "off") u.allow_chat_apply = chat
        if (push == "on" || push == "off") u.allow_push_lecture_to_email = push
        return ok(configJson(u))
    }

    private fun feedback(r: Request, u: User): Map<String, Any?> {
        val title = r.field("title").trim()
        val content = r.field("content").trim()
        if (title.isEmpty() || content.isEmpty()) return fail("-1", "反馈标题和内容不能为空")
        feedbackList += Feedback(u.username, title, content)
        return ok(null)
    }

    private fun upgrade(r: Request): Map<String, Any?> {
        val latest = seed.latest_version
        val data = mutableMapOf<String, Any?>("is_upgrade" to versionBelow(r.query["version"] ?: "", latest.str("app_version")))
        for ((key, value) in latest.entrySet()) data[key] = value
        return ok(data)
    }

    // ---- lectures ----

    private fun lecture(hash: String): JsonObject? = lectures.firstOrNull { it.str("title_hash") == hash }

    private fun lecturePage(pageText: String, orderBy: String): Map<String, Any?> {
        val newest = lectures.sortedByDescending { it.str("created_at") }
        val list = when (orderBy) {
            "hot" -> newest.sortedByDescending { it.int("view_count") }
            "online_meet" -> newest.filter { it.str("ai_lecture_type") == "online" }
            else -> newest
        }
        return page(list, pageText) { it }
    }

    private fun lectureDetail(hash: String): Map<String, Any?> {
        val lecture = lecture(hash) ?: return fail("-1", "讲座不存在")
        lecture.addProperty("view_count", lecture.int("view_count") + 1)
        return ok(lecture)
    }

    private fun recommend() = lectures.sortedByDescending { it.int("view_count") }.take(5).map {
        mapOf("id" to it.int("id"), "title_hash" to it.str("title_hash"), "title" to it.str("title"),
            "ai_title" to it.str("ai_title"), "ai_key_words" to it.str("ai_key_words"))
    }

    private fun search(keyword: String): List<Map<String, Any?>> {
        val word = keyword.trim()
        if (word.isEmpty()) return emptyList()
        return lectures.filter { l -> listOf("title", "ai_title", "ai_key_words").any { l.str(it).contains(word, ignoreCase = true) } }
            .map { mapOf("id" to it.int("id"), "title" to it.str("title"), "title_hash" to it.str("title_hash")) }
    }

    private fun attendList(hash: String): Map<String, Any?> {
        if (lecture(hash) == null) return fail("-1", "讲座不存在")
        return ok(attendees(hash).mapNotNull { findUser(it) }.filter { !it.cancelled }.map {
            mapOf("username" to it.username, "nickname" to it.nickname, "avatar" to it.avatar.ifEmpty { DEFAULT_AVATAR })
        })
    }

    private fun attendStatus(r: Request, hash: String): Map<String, Any?> {
        val user = userOfToken(r.query["token"] ?: "")
        return ok(mapOf("is_attend" to (user != null && (user.username to hash) in marks)))
    }

    private fun markAttend(u: User, hash: String): Map<String, Any?> {
        if (lecture(hash) == null) return fail("-1", "讲座不存在")
        if ((u.username to hash) in marks) return fail("-3", "您已经标记意向，无需重复标记")
        marks += u.username to hash
        return ok(null)
    }

    private fun mySubjectLectures(u: User): Map<String, Any?> {
        val names = seed.subjects.filter { it.id in u.subjects }.map { it.subject_name }.toSet()
        return ok(lectures.filter { it.str("ai_subject") in names }.sortedByDescending { it.str("created_at") })
    }

    // ---- subjects ----

    private fun subjectJson(s: Subject) = mapOf("id" to s.id, "category_name" to s.category_name, "subject_name" to s.subject_name)

    private fun setSubjectAttend(r: Request, u: User): Map<String, Any?> {
        val id = r.field("subject_id").trim().toIntOrNull()
        if (id == null || seed.subjects.none { it.id == id }) return fail("-1", "学科不存在")
        when (r.field("action")) {
            "on" -> {
                if (!isMember(u)) return fail("-1", "您还不是会员")
                if (id !in u.subjects) u.subjects += id
            }
            "off" -> u.subjects.remove(id)
            else -> return fail("-1", "操作类型错误")
        }
        return ok(null)
    }

    // ---- chat applies ----

    private fun applyChat(r: Request, u: User, hash: String): Map<String, Any?> {
        if (lecture(hash) == null) return fail("-1", "讲座不存在")
        val target = findUser(r.field("username").trim())?.takeIf { !it.cancelled } ?: return fail("-1", "用户不存在")
        if (target.username == u.username) return fail("-5", "不能对自己发起交流")
        if (!isMember(u)) return fail("-7", "您还不是会员")
        if (applies.any { it.applicant == u.username && it.target == target.username && it.title_hash == hash }) {
            return fail("-6", "已经发起过交流申请")
        }
        if (target.allow_chat_apply != "on") return fail("-1", "对方未开启交流申请")
        applies += ChatApply((applies.maxOfOrNull { it.id } ?: 0) + 1, u.username, target.username, hash)
        return ok(null)
    }

    private fun applyJson(a: ChatApply): Map<String, Any?> {
        val applicant = findUser(a.applicant)
        return mapOf(
            "id" to a.id,
            "status" to a.status,
            "apply_user_nickname" to (applicant?.nickname?.ifEmpty { null } ?: a.applicant),
            "contact_content" to (applicant?.contact_info ?: ""),
            "lecture_title" to (lecture(a.title_hash)?.str("title") ?: ""),
        )
    }

    private fun setChatApply(r: Request, u: User): Map<String, Any?> {
        val id = r.field("apply_id").trim().toIntOrNull()
        val apply = applies.firstOrNull { it.id == id && it.target == u.username } ?: return fail("-1", "交流申请不存在")
        val action = r.field("action")
        if (action != "accept" && action != "reject") return fail("-1", "操作类型错误")
        apply.status = action
        val who = u.nickname.ifEmpty { u.username }
        val title = lecture(apply.title_hash)?.str("title") ?: ""
        sendPersonalMessage(
            apply.applicant,
            if (action == "accept") "交流申请已同意" else "交流申请被拒绝",
            if (action == "accept") "${who}同意了您在《$title》的交流申请，联系方式：${u.contact_info.ifEmpty { "暂无" }}"
            else "${who}拒绝了您在《$title》的交流申请。",
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
        )
        return ok(null)
    }

    // ---- messages ----

    private fun messagesOf(u: User): List<Message> =
        messages.filter { it.notice_type == "system" || it.owner == u.username }
            .sortedWith(compareByDescending<Message> { it.created_at }.thenByDescending { it.id })

    private fun messageJson(m: Message, u: User) = mutableMapOf<String, Any?>(
        "id" to m.id, "title" to m.title, "status" to if (u.username in m.read_by) "read" else "unread",
        // System messages go out without a type, which the app shows as 系统消息.
        "notice_type" to if (m.notice_type == "system") "" else m.notice_type, "created_at" to m.created_at,
    )

    private fun messagePage(u: User, pageText: String): Map<String, Any?> = page(messagesOf(u), pageText) { messageJson(it, u) }

    /** The detail shows the status it had when opened; the message is read from then on. */
    private fun messageDetail(u: User, idText: String): Map<String, Any?> {
        val message = messagesOf(u).firstOrNull { it.id == idText.toIntOrNull() } ?: return fail("-1", "消息不存在")
        val data = messageJson(message, u)
        data["notice_content"] = message.notice_content
        message.read_by += u.username
        return ok(data)
    }

    // ---- helpers ----

    /** Page `pageText` (from 1) of `list`, PAGE_SIZE a page, each item as `json` gives it. */
    private fun <T> page(list: List<T>, pageText: String, json: (T) -> Any?): Map<String, Any?> {
        val page = pageText.toIntOrNull() ?: return fail("-1", "页码错误")
        return ok(list.drop((maxOf(page, 1) - 1) * PAGE_SIZE).take(PAGE_SIZE).map(json))
    }

    private fun findUser(account: String): User? =
        users.firstOrNull { it.username == account } ?: users.firstOrNull { account.isNotEmpty() && it.email.equals(account, ignoreCase = true) }

    private fun userOfToken(token: String): User? =
        tokens[token]?.let { name -> users.firstOrNull { it.username == name } }?.takeIf { !it.cancelled && !it.frozen }

    private fun isMember(u: User) = u.member_until > System.currentTimeMillis()

    private fun ok(data: Any?): Map<String, Any?> = mapOf("code" to "1", "reason" to "", "data" to data)

    private fun fail(code: String, reason: String): Map<String, Any?> = mapOf("code" to code, "reason" to reason, "data" to null)

    private companion object {
        const val PREFIX = "/api/v1/app/"
        const val PAGE_SIZE = 10
        const val DAY = 24L * 60 * 60 * 1000
        const val DEFAULT_AVATAR = "https://api.app.example/app/user/default-avatar.png"

        /** Dotted numbers compared part by part; a missing or non-numeric part counts as 0. */
        fun versionBelow(version: String, latest: String): Boolean {
            val a = version.trim().split('.').map { it.toIntOrNull() ?: 0 }
            val b = latest.trim().split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
                if (diff != 0) return diff < 0
            }
            return false
        }
    }
}
