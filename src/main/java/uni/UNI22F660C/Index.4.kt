package uni.UNI22F660C

import io.dcloud.uts.*

fun toSafeTitleHash(value: String?): String {
    // The empty default lets callers test for "" and drop items that carry no title hash.
    return toSafeString(value, "")
}

// Splits comma separated keywords; falls back to the subject, then to a default tag.
fun normalizeKeywords(keywords: String, subject: String): UTSArray<String> {
    val list = UTSArray<String>()
    if (keywords != "") {
        val parts = keywords.split(",")
        run {
            var index: Number = 0
            while (index < parts.length) {
                val word = parts[index].trim()
                if (word != "") {
                    list.push(word)
                }
                index++
            }
        }
    }
    // The subject is used only when no keyword survives trimming, so keywords " , " still fall
    // back to the subject.
    if (numberEquals(list.length, 0) && subject != "") {
        list.push(subject)
    }
    // The result is never empty. For example, "a, ,b" gives [a, b], "" with subject "Math" gives
    // [Math], and two empty inputs give the single default tag.
    if (numberEquals(list.length, 0)) {
        list.push("\u8bb2\u5ea7")
    }
    return list
}

fun mapLectureItem(item: LectureApiItem): HomeLectureItem {
    val aiTitle = toSafeOptionalString(item.ai_title)
    val title = if (aiTitle == "") toSafeString(item.title, "\u672a\u547d\u540d\u8bb2\u5ea7") else aiTitle
    val aiTime = toSafeOptionalString(item.ai_lecture_time)
    val time = if (aiTime == "") toSafeString(item.created_at, "\u5f85\u5b9a") else aiTime
    val address = toSafeOptionalString(item.ai_address)
    val onlineAddress = toSafeOptionalString(item.ai_lecture_online_address)
    // A physical address wins over the online address, and the fixed placeholder is used only when
    // both are empty.
    val location = if (address != "") address else if (onlineAddress != "") onlineAddress else "\u5f85\u5b9a"
    val tags = normalizeKeywords(toSafeOptionalString(item.ai_key_words), toSafeOptionalString(item.ai_subject))
    val titleHash = toSafeTitleHash(item.title_hash)
    // A missing view_count is shown as 0.
    val viewCount: Number = if (item.view_count != null) item.view_count!! else 0
    return HomeLectureItem(titleHash, title, tags, time, location, viewCount, "")
}

fun mapRecommendLectureItem(itemJson: UTSJSONObject): RecommendLectureItem? {
    val titleHash = toSafeTitleHash(itemJson.getString("title_hash"))
    // Without a title hash the item has no key, so null is returned and the fetch loops skip it.
    if (titleHash == "") {
        return null
    }
    var title = toSafeOptionalString(itemJson.getString("ai_title"))
    if (title == "") {
        title = toSafeString(itemJson.getString("title"), "\u63a8\u8350\u8bb2\u5ea7")
    }
    // The subject is passed as "", so an item without keywords goes straight to the default tag.
    // Only the first keyword is kept.
    val keywords = normalizeKeywords(toSafeOptionalString(itemJson.getString("ai_key_words")), "")
    val tag: String = if (keywords.length > 0) keywords[0] else "\u8bb2\u5ea7"
    return RecommendLectureItem(titleHash, title, tag)
}

fun mapSearchLectureItem(itemJson: UTSJSONObject): SearchLectureItem? {
    val titleHash = toSafeTitleHash(itemJson.getString("title_hash"))
    if (titleHash == "") {
        return null
    }
    val title = toSafeString(itemJson.getString("title"), "\u672a\u547d\u540d\u8bb2\u5ea7")
    // A missing id becomes 0.
    val id: Number = itemJson.getNumber("id") ?: 0
    return SearchLectureItem(id, title, titleHash)
}

fun mapAttendUser(itemJson: UTSJSONObject): LectureAttendUser? {
    val username = toSafeString(itemJson.getString("username"), "")
    val nickname = toSafeOptionalString(itemJson.getString("nickname"))
    // The display name prefers the nickname, then the username, then a fixed placeholder. The raw
    // username is stored even when empty.
    val displayName = if (nickname != "") nickname else if (username != "") username else "\u7528\u6237"
    if (displayName == "") {
        return null
    }
    return LectureAttendUser(username, nickname, toSafeOptionalString(itemJson.getString("avatar")), displayName)
}

fun mapLectureDetailFromJson(detailJson: UTSJSONObject): LectureDetailItem? {
    val titleHash = toSafeTitleHash(detailJson.getString("title_hash"))
    if (titleHash == "") {
        return null
    }
    val aiTitle = toSafeOptionalString(detailJson.getString("ai_title"))
    val title = if (aiTitle == "") toSafeString(detailJson.getString("title"), "\u8bb2\u5ea7\u8be6\u60c5") else aiTitle
    val aiTime = toSafeOptionalString(detailJson.getString("ai_lecture_time"))
    val time = if (aiTime == "") toSafeString(detailJson.getString("created_at"), "\u5f85\u5b9a") else aiTime
    var address = toSafeOptionalString(detailJson.getString("ai_address"))
    val onlineAddress = toSafeOptionalString(detailJson.getString("ai_lecture_online_address"))
    if (address == "") {
        // The online address fills in for an empty physical address but is also passed on
        // separately as onlineAddress.
        address = if (onlineAddress != "") onlineAddress else "\u5f85\u5b9a"
    }
    val speaker = toSafeString(detailJson.getString("ai_speaker"), "\u5f85\u5b9a")
    val summary = toSafeString(detailJson.getString("ai_summary"), "\u6682\u65e0\u7b80\u4ecb")
    val speakerIntroduction = toSafeString(detailJson.getString("ai_speaker_introduction"), "\u6682\u65e0\u8bb2\u8005\u4ecb\u7ecd")
    val lectureIntroduction = toSafeString(detailJson.getString("ai_lecture_introduction"), "\u6682\u65e0\u8bb2\u5ea7\u4ecb\u7ecd")
    val subject = toSafeOptionalString(detailJson.getString("ai_subject"))
    val lectureType = toSafeOptionalString(detailJson.getString("ai_lecture_type"))
    val tags = normalizeKeywords(toSafeOptionalString(detailJson.getString("ai_key_words")), subject)
    return LectureDetailItem(titleHash, title, time, address, speaker, summary, speakerIntroduction, lectureIntroduction, tags, subject, lectureType, onlineAddress)
}

fun fetchLectureList(page: Number, orderBy: String, success: (UTSArray<HomeLectureItem>) -> Unit, fail: (String) -> Unit) {
    // The page number is written in base 10, so page 2 requests
    // /api/v1/app/lectures/2?order_by=<orderBy>.
    getJson(buildApiUrl("/api/v1/app/lectures/" + page.toString(10) + "?order_by=" + orderBy), { body, status ->
        if (numberEquals(status, 200)) {
            // The body is re-serialized and parsed into the typed LectureListResponse. A null
            // result is reported as a parse failure rather than an empty list.
            val resp = JSON.parse<LectureListResponse>(JSON.stringify(body))
            if (resp == null) {
                fail("\u8bb2\u5ea7\u5217\u8868\u89e3\u6790\u5931\u8d25")
                return@getJson
            }
            if (resp.code != "1") {
                val reason = if (resp.reason != "") resp.reason else "\u8bb2\u5ea7\u5217\u8868\u83b7\u53d6\u5931\u8d25 "
                // Token handling runs before fail, and fail receives the same reason whichever way
                // the check goes.
                if (handleTokenErrorIfNeeded(reason)) {
                    fail(reason)
                    return@getJson
                }
                fail(reason)
                return@getJson
            }
            val list = UTSArray<HomeLectureItem>()
            val items: UTSArray<LectureApiItem>? = resp.data
            if (items != null) {
                run {
                    var index: Number = 0
                    while (index < items.length) {
                        val mapped = mapLectureItem(items.get(index))
                        // mapLectureItem never returns null, so entries whose title hash came back
                        // empty are filtered out here. The other mappers reject such entries
                        // themselves.
                        if (mapped.titleHash != "") {
                            list.push(mapped)
                        }
                        index++
                    }
                }
            }
            success(list)
            return@getJson
        }
        fail("\u8bb2\u5ea7\u5217\u8868\u83b7\u53d6\u5931\u8d25")
    }, fail)
}

fun fetchLectureDetail(titleHash: String, success: (LectureDetailItem) -> Unit, fail: (String) -> Unit) {
    getJson(buildApiUrl("/api/v1/app/lecture/" + titleHash + "?token=" + getToken()), { body, status ->
        if (!numberEquals(status, 200)) {
            fail("\u8bb2\u5ea7\u8be6\u60c5\u83b7\u53d6\u5931\u8d25")
            return@getJson
        }
        // A missing code becomes "" and is therefore handled as an error response.
        val code = toSafeString(body.getString("code"), "")
        if (code != "1") {
            val reason = toSafeString(body.getString("reason"), "\u8bb2\u5ea7\u8be6\u60c5\u83b7\u53d6\u5931\u8d25")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@getJson
            }
            fail(reason)
            return@getJson
        }
        // A missing data object gives the parse-failure message. Data that maps to null, such as
        // data without a title hash, gives the invalid-data message.
        val dataValue = body.getJSON("data")
        if (dataValue == null) {
            fail("\u8bb2\u5ea7\u8be6\u60c5\u89e3\u6790\u5931\u8d25")
            return@getJson
        }
        val mapped = mapLectureDetailFromJson(dataValue)
        if (mapped == null) {
            fail("\u8bb2\u5ea7\u8be6\u60c5\u6570\u636e\u65e0\u6548 ")
            return@getJson
        }
        success(mapped)
    }, fail)
}

fun fetchRecommendLectureList(success: (UTSArray<RecommendLectureItem>) -> Unit, fail: (String) -> Unit) {
    getJson(buildApiUrl("/api/v1/app/lectures/recommend?token=" + getToken()), { body, status ->
        if (!numberEquals(status, 200)) {
            fail("\u63a8\u8350\u8bb2\u5ea7\u83b7\u53d6\u5931\u8d25")
            return@getJson
        }
        val code = toSafeString(body.getString("code"), "")
        if (code != "1") {
            val reason = toSafeString(body.getString("reason"), "\u63a8\u8350\u8bb2\u5ea7\u83b7\u53d6\u5931\u8d25")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@getJson
            }
            fail(reason)
            return@getJson
        }
        val dataArray = body.getArray("data")
        // A missing data array is a successful empty result, not a failure.
        if (dataArray == null) {
            success(UTSArray<RecommendLectureItem>())
            return@getJson
        }
        val list = UTSArray<RecommendLectureItem>()
        run {
            var index: Number = 0
            while (index < dataArray.length) {
                // Null entries in the array are skipped instead of failing the whole list.
                val itemObj = dataArray.get(index) as UTSJSONObject?
                if (itemObj != null) {
                    val mapped = mapRecommendLectureItem(itemObj)
                    if (mapped != null) {
                        list.push(mapped)
                    }
                }
                index++
            }
        }
        success(list)
    }, fail)
}

fun fetchSearchLectureList(keyword: String, success: (UTSArray<SearchLectureItem>) -> Unit, fail: (String) -> Unit) {
    // The keyword is percent-encoded because it may contain spaces, '&' or non-ASCII text that
    // would otherwise break the query string.
    getJson(buildApiUrl("/api/v1/app/lectures/search?token=" + getToken() + "&keyword=" + encodeURIComponent(keyword)), { body, status ->
        if (!numberEquals(status, 200)) {
            fail("\u641c\u7d22\u7ed3\u679c\u83b7\u53d6\u5931\u8d25")
            return@getJson
        }
        val code = toSafeString(body.getString("code"), "")
        if (code != "1") {
            val reason = toSafeString(body.getString("reason"), "\u641c\u7d22\u7ed3\u679c\u83b7\u53d6\u5931\u8d25")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@getJson
            }
            fail(reason)
            return@getJson
        }
        val dataArray = body.getArray("data")
        if (dataArray == null) {
            success(UTSArray<SearchLectureItem>())
            return@getJson
        }
        val list = UTSArray<SearchLectureItem>()
        run {
            var index: Number = 0
            while (index < dataArray.length) {
                val itemObj = dataArray.get(index) as UTSJSONObject?
                if (itemObj != null) {
                    val mapped = mapSearchLectureItem(itemObj)
                    if (mapped != null) {
                        list.push(mapped)
                    }
                }
                index++
            }
        }
        success(list)
    }, fail)
}

fun fetchLectureAttendList(titleHash: String, success: (UTSArray<LectureAttendUser>) -> Unit, fail: (String) -> Unit) {
    getJson(buildApiUrl("/api/v1/app/lecture/" + titleHash + "/attend"), { body, status ->
        if (!numberEquals(status, 200)) {
            fail("\u610f\u5411\u53c2\u52a0\u4eba\u5458\u83b7\u53d6\u5931\u8d25")
            return@getJson
        }
        val code = toSafeString(body.getString("code"), "")
        if (code != "1") {
            fail(toSafeString(body.getString("reason"), "\u610f\u5411\u53c2\u52a0\u4eba\u5458\u83b7\u53d6\u5931\u8d25"))
            return@getJson
        }
        val dataArray = body.getArray("data")
        if (dataArray == null) {
            success(UTSArray<LectureAttendUser>())
            return@getJson
        }
        val list = UTSArray<LectureAttendUser>()
        run {
            var index: Number = 0
            while (index < dataArray.length) {
                val itemObj = dataArray.get(index) as UTSJSONObject?
                if (itemObj != null) {
                    val mapped = mapAttendUser(itemObj)
                    if (mapped != null) {
                        list.push(mapped)
                    }
                }
                index++
            }
        }
        success(list)
    }, fail)
}

fun attendLecture(titleHash: String, success: () -> Unit, fail: (String) -> Unit) {
    postJson(buildApiUrl("/api/v1/app/lecture/" + titleHash + "/attend?token=" + getToken()), _uO(), { body, status ->
        if (!numberEquals(status, 200)) {
            fail("\u63d0\u4ea4\u610f\u5411\u53c2\u52a0\u5931\u8d25")
            return@postJson
        }
        val code = toSafeString(body.getString("code"), "")
        // The "-3" code is checked before the general non-"1" branch, so a repeated attend gets
        // its own message and never reaches the token handling.
        if (code == "-3") {
            fail("\u60a8\u5df2\u7ecf\u6807\u8bb0\u610f\u5411\uff0c\u65e0\u9700\u91cd\u590d\u6807\u8bb0")
            return@postJson
        }
        if (code != "1") {
            val reason = toSafeString(body.getString("reason"), "\u63d0\u4ea4\u610f\u5411\u53c2\u52a0\u5931\u8d25")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@postJson
            }
            fail(reason)
            return@postJson
        }
        success()
    }, fail)
}

fun fetchLectureAttendStatus(titleHash: String, success: (Boolean) -> Unit, fail: (String) -> Unit) {
    getJson(buildApiUrl("/api/v1/app/lecture/" + titleHash + "/attend/status?token=" + getToken()), { body, status ->
        if (!numberEquals(status, 200)) {
            fail("\u610f\u5411\u72b6\u6001\u83b7\u53d6\u5931\u8d25")
            return@getJson
        }
        val code = toSafeString(body.getString("code"), "")
        if (code != "1") {
            val reason = toSafeString(body.getString("reason"), "\u610f\u5411\u72b6\u6001\u83b7\u53d6\u5931\u8d25")
            if (handleTokenErrorIfNeeded(reason)) {
                fail(reason)
                return@getJson
            }
            fail(reason)
            return@getJson
        }
        val dataValue = body.getJSON("data")
        if (dataValue == null) {
            // A response without a data object is treated as not attending, not as a failure.
            success(false)
            return@getJson
        }
        // Comparing with true makes a missing or null is_attend count as not attending.
        val isAttend = dataValue.getBoolean("is_attend") == true
        success(isAttend)
    }, fail)
}
