package uni.UNI22F660C

import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess

fun fetchMySubjectLectureList(
	success: (items: UTSArray<HomeLectureItem>) -> Unit,
	fail: (reason: String) -> Unit
) {
	// The token is concatenated directly after "token=" here, instead of going through
	// buildTokenQuery like the other calls.
	val url = buildApiUrl("/api/v1/app/lectures/my/subject?token=" + getToken())
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		// For a non-200 status the body is not read, and the caller gets only the fixed message.
		if (!numberEquals(statusCode, 200)) {
			fail("订阅讲座获取失败")
			return
		}
		// The untyped response is turned into a typed LectureListResponse by serialising it and
		// parsing it again. A shape that does not fit gives null, which is reported as a parse
		// failure.
		val response = JSON.parse<LectureListResponse>(JSON.stringify(dataJson))
		if (response == null) {
			fail("订阅讲座解析失败")
			return
		}
		// The code is compared as the string "1". Any other value, including a missing code,
		// counts as failure.
		if (response.code != "1") {
			val reason = if (response.reason != "") {
				response.reason
			} else {
				"订阅讲座获取失败"
			}
			// Token-error handling runs before fail, and the caller gets the same reason either
			// way.
			if (handleTokenErrorIfNeeded(reason)) {
				fail(reason)
				return
			}
			fail(reason)
			return
		}
		val mapped = UTSArray<HomeLectureItem>()
		val data = response.data
		if (data != null) {
			var index: Number = 0
			while(index < data.length){
				val item = mapLectureItem(data[index])
				// Lectures with an empty titleHash are dropped, so the list may be shorter than
				// the server's data array.
				if (item.titleHash != "") {
					mapped.push(item)
				}
				index++
			} // end of while
		}
		success(mapped)
	}, fail)
}

/**
 * Anything not listed, including an empty tab, maps to "latest". For example, "hottest" gives
 * "hot" and "online" gives "online_meet".
 */
fun mapTabToOrderBy(tab: String): String {
	if (tab == "hottest") {
		return "hot"
	}
	if (tab == "online") {
		return "online_meet"
	}
	return "latest"
}

val GenPagesIndexIndexClass =
	CreateVueComponent<GenPagesIndexIndex>(GenPagesIndexIndex::class.java, GenPagesIndexIndex::class.java.name)

fun mapSubjectItem(itemJson: UTSJSONObject): SubjectItem? {
	val id = toSafeNumber(itemJson.getNumber("id"), 0)
	// A missing id defaults to 0, so entries without a positive id are rejected here and skipped
	// by the list fetchers.
	if (id <= 0) {
		return null
	}
	val categoryName = toSafeString(itemJson.getString("category_name"), "未分类")
	val subjectName = toSafeString(itemJson.getString("subject_name"), "未命名学科")
	return SubjectItem(id = id, categoryName = categoryName, subjectName = subjectName)
}

fun fetchSubjectList(
	success: (items: UTSArray<SubjectItem>) -> Unit,
	fail: (reason: String) -> Unit
) {
	val url = buildApiUrl("/api/v1/app/subjects")
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("学科列表获取失败")
			return
		}
		val code = toSafeString(dataJson.getString("code"), "")
		if (code != "1") {
			fail(toSafeString(dataJson.getString("reason"), "学科列表获取失败"))
			return
		}
		val list = dataJson.getArray("data")
		val mapped = UTSArray<SubjectItem>()
		if (list != null) {
			var index: Number = 0
			while(index < list.length){
				// Entries that are not JSON objects are skipped rather than failing the whole
				// list.
				val item = list[index] as UTSJSONObject?
				if (item != null) {
					val subjectItem = mapSubjectItem(item)
					if (subjectItem != null) {
						mapped.push(subjectItem)
					}
				}
				index++
			} // end of while
		}
		success(mapped)
	}, fail)
}

fun fetchAttendSubjectList(
	success: (items: UTSArray<SubjectItem>) -> Unit,
	fail: (reason: String) -> Unit
) {
	val token = getToken()
	val url = buildApiUrl("/api/v1/app/subjects/attend" + buildTokenQuery(token))
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("订阅学科获取失败")
			return
		}
		val code = toSafeString(dataJson.getString("code"), "")
		if (code != "1") {
			val reason = toSafeString(dataJson.getString("reason"), "订阅学科获取失败")
			if (handleTokenErrorIfNeeded(reason)) {
				fail(reason)
				return
			}
			fail(reason)
			return
		}
		val list = dataJson.getArray("data")
		val mapped = UTSArray<SubjectItem>()
		if (list != null) {
			var index: Number = 0
			while(index < list.length){
				val item = list[index] as UTSJSONObject?
				if (item != null) {
					val subjectItem = mapSubjectItem(item)
					if (subjectItem != null) {
						mapped.push(subjectItem)
					}
				}
				index++
			} // end of while
		}
		success(mapped)
	}, fail)
}

fun setSubjectAttend(
	subjectId: Number,
	action: String,
	success: () -> Unit,
	fail: (reason: String) -> Unit
) {
	val token = getToken()
	val url = buildApiUrl("/api/v1/app/subject/attend" + buildTokenQuery(token))
	// The id is sent as a base-10 string in the form body. For example, 42 becomes "42".
	val postData = _uO("subject_id" to subjectId.toString(10), "action" to action)
	postJson(url, postData, fun(dataJson: UTSJSONObject, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("订阅操作失败")
			return
		}
		val code = toSafeString(dataJson.getString("code"), "")
		if (code != "1") {
			val reason = toSafeString(dataJson.getString("reason"), "订阅操作失败")
			if (handleTokenErrorIfNeeded(reason)) {
				fail(reason)
				return
			}
			fail(reason)
			return
		}
		success()
	}, fail)
}

fun mapSubjectToTag(item: SubjectItem): TagItem {
	return TagItem(
		id = item.id,
		categoryName = item.categoryName,
		subjectName = item.subjectName
	)
}

val GenPagesSubscribeSubscribeClass =
	CreateVueComponent<GenPagesSubscribeSubscribe>(
		GenPagesSubscribeSubscribe::class.java,
		GenPagesSubscribeSubscribe::class.java.name
	)

fun createDefaultUserProfile(): UserProfile {
	return UserProfile(
		nickname = "未登录用户",
		email = "",
		avatar = "https://api.app-host.example/app/user/default-avatar.png",
		username = "未登录用户",
		contactInfo = "",
		personalSignature = "这个人很神秘，什么都没留下",
		mobile = "",
		membershipExpiredAt = "",
		membershipLeftDays = 0
	)
}

fun mapUserProfile(profileJson: UTSJSONObject): UserProfile {
	// The defaults fill any field the server leaves empty, so the page never shows a blank
	// nickname or signature.
	val base = createDefaultUserProfile()
	val rawNickname = toSafeOptionalString(profileJson.getString("nickname"))
	val username = toSafeOptionalString(profileJson.getString("username"))
	val personalSignature = toSafeOptionalString(profileJson.getString("personal_signature"))
	// The nickname falls back to the username and then to the default. For example, an empty
	// nickname with username "amy" gives "amy".
	return UserProfile(
		nickname = if (rawNickname != "") {
			rawNickname
		} else if (username != "") {
			username
		} else {
			base.nickname
		},
		email = toSafeOptionalString(profileJson.getString("email")),
		avatar = toSafeString(profileJson.getString("avatar"), base.avatar),
		username = toSafeString(profileJson.getString("username"), base.username),
		contactInfo = toSafeOptionalString(profileJson.getString("contact_info")),
		personalSignature = if (personalSignature != "") {
			personalSignature
		} else {
			base.personalSignature
		},
		mobile = toSafeOptionalString(profileJson.getString("mobile")),
		membershipExpiredAt = toSafeOptionalString(profileJson.getString("membership_expired_at")),
		membershipLeftDays = toSafeNumber__1(profileJson.getNumber("membership_left_days"), 0)
	)
}

fun fetchUserProfile(
	success: (profile: UserProfile) -> Unit,
	fail: (reason: String) -> Unit
) {
	val token = getToken()
	val url = buildApiUrl("/api/v1/app/user/profile" + buildTokenQuery(token))
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("用户信息获取失败")
			return
		}
		val code = toSafeString(dataJson.getString("code"), "")
		if (code != "1") {
			val reason = toSafeString(dataJson.getString("reason"), "用户信息获取失败")
			if (handleTokenErrorIfNeeded(reason)) {
				fail(reason)
				return
			}
			fail(reason)
			return
		}
		val profileJson = dataJson.getJSON("data")
		if (profileJson == null) {
			fail("用户信息解析失败")
			return
		}
		success(mapUserProfile(profileJson))
	}, fail)
}

fun updateUserProfile(
	form: UpdateUserProfileForm,
	success: () -> Unit,
	fail: (reason: String) -> Unit
) {
	val token = getToken()
	val url = buildApiUrl("/api/v1/app/user/profile" + buildTokenQuery(token))
	val postData = _uO(
		"nickname" to form.nickname,
		"personal_signature" to form.personalSignature,
		"captcha" to form.captcha,
		"contact_info" to form.contactInfo
	)
	// uploadFile returns the body as text, so it is parsed here, unlike the getJson callbacks that
	// receive an object already.
	fun handleUpdateResponse(dataText: String, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("更新用户信息失败")
			return
		}
		val dataJson = JSON.parseObject(dataText)
		if (dataJson == null) {
			fail("更新用户信息解析失败")
			return
		}
		val code = toSafeString(dataJson.getString("code"), "")
		if (code != "1") {
			val reason = toSafeString(dataJson.getString("reason"), "更新用户信息失败")
			if (handleTokenErrorIfNeeded(reason)) {
				fail(reason)
				return
			}
			fail(reason)
			return
		}
		success()
	}
	// With an avatar, the image goes as the file part "avatar" alongside the same form fields.
	if (form.avatarPath != "") {
		val uploadOptions = UploadFileOptions(
			url = url,
			filePath = form.avatarPath,
			name = "avatar",
			formData = postData,
			success = fun(uploadSuccess: UploadFileSuccess) {
				handleUpdateResponse(uploadSuccess.data, uploadSuccess.statusCode)
			},
			fail = fun(uploadFail: UploadFileFail) {
				// The upload's error message is passed on when present. Otherwise the generic
				// update failure is used.
				fail(toSafeString(uploadFail.errMsg, "更新用户信息失败"))
			}
		)
		uni_uploadFile(uploadOptions)
		return
	}
	// Without an avatar the form data is still sent through uploadFile, with no file attached
	val uploadOptions = UploadFileOptions(
		url = url,
		formData = postData,
		success = fun(uploadSuccess: UploadFileSuccess) {
			handleUpdateResponse(uploadSuccess.data, uploadSuccess.statusCode)
		},
		fail = fun(uploadFail: UploadFileFail) {
			fail(toSafeString(uploadFail.errMsg, "更新用户信息失败"))
		}
	)
	uni_uploadFile(uploadOptions)
}

/**
 * Shared by logout and account cancel. A non-200 status gives the fallback message, and a non-"1"
 * code gives the server reason.
 */
fun handleUserActionResponse(
	responseJson: UTSJSONObject,
	statusCode: Number,
	fallbackMessage: String,
	success: () -> Unit,
	fail: (reason: String) -> Unit
) {
	if (!numberEquals(statusCode, 200)) {
		fail(fallbackMessage)
		return
	}
	val code = toSafeString(responseJson.getString("code"), "")
	if (code != "1") {
		val reason = toSafeString(responseJson.getString("reason"), fallbackMessage)
		if (handleTokenErrorIfNeeded(reason)) {
			fail(reason)
			return
		}
		fail(reason)
		return
	}
	success()
}

fun logoutUser(
	success: () -> Unit,
	fail: (reason: String) -> Unit
) {
	val token = getToken()
	val url = buildApiUrl("/api/v1/app/user/logout" + buildTokenQuery(token))
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		handleUserActionResponse(dataJson, statusCode, "退出登录失败", success, fail)
	}, fail)
}

fun cancelUser(
	success: () -> Unit,
	fail: (reason: String) -> Unit
) {
	val token = getToken()
	val url = buildApiUrl("/api/v1/app/user/cancel" + buildTokenQuery(token))
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		handleUserActionResponse(dataJson, statusCode, "注销账号失败", success, fail)
	}, fail)
}

fun fetchAttendLectureRecords(
	success: (items: UTSArray<AttendLectureRecord>) -> Unit,
	fail: (reason: String) -> Unit
) {
	val token = getToken()
	val url = buildApiUrl("/api/v1/app/user/lecture/attend" + buildTokenQuery(token))
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("参加记录获取失败")
			return
		}
		val code = toSafeString(dataJson.getString("code"), "")
		if (code != "1") {
			val reason = toSafeString(dataJson.getString("reason"), "参加记录获取失败")
			if (handleTokenErrorIfNeeded(reason)) {
				fail(reason)
				return
			}
			fail(reason)
			return
		}
		val list = dataJson.getArray("data")
		// A missing data array counts as success with no records, not as an error.
		if (list == null) {
			success(UTSArray<AttendLectureRecord>())
			return
		}
		val mapped = UTSArray<AttendLectureRecord>()
		var index: Number = 0
		while(index < list.length){
			val item = list[index] as UTSJSONObject?
			if (item != null) {
				// Records without a title_hash are skipped. A missing title becomes a placeholder
				// name.
				val titleHash = toSafeString(item.getString("title_hash"), "")
				if (titleHash != "") {
					mapped.push(
						AttendLectureRecord(
							title = toSafeString(item.getString("title"), "未命名讲座"),
							titleHash = titleHash
						)
					)
				}
			}
			index++
		} // end of while
		success(mapped)
	}, fail)
}

fun createDefaultUpgradeInfo(): UpgradeInfo {
	// isUpgrade false with empty URLs means callers must not offer a download.
	return UpgradeInfo(
		isUpgrade = false,
		androidDownloadUrl = "",
		iosDownloadUrl = "",
		androidPackageName = "",
		iosBundleId = "",
		appVersion = "",
		description = ""
	)
}

/**
 * Only an actual true counts. Null or a missing field gives false.
 */
fun parseBool(value: Boolean?): Boolean {
	return value == true
}

fun mapUpgradeInfo(dataJson: UTSJSONObject): UpgradeInfo {
	return UpgradeInfo(
		isUpgrade = parseBool(dataJson.getBoolean("is_upgrade")),
		androidDownloadUrl = toSafeString(dataJson.getString("android_download_url"), ""),
		iosDownloadUrl = toSafeString(dataJson.getString("ios_download_url"), ""),
		androidPackageName = toSafeString(dataJson.getString("android_package_name"), ""),
		iosBundleId = toSafeString(dataJson.getString("ios_bundle_id"), ""),
		appVersion = toSafeString(dataJson.getString("app_version"), ""),
		description = toSafeString(dataJson.getString("description"), "")
	)
}

fun fetchUpgradeInfo(
	version: String,
	platform: String,
	success: (upgrade: UpgradeInfo) -> Unit,
	fail: (reason: String) -> Unit
) {
	// The version and platform are percent-encoded so spaces or "&" cannot break the query string.
	val url = buildApiUrl(
		"/api/v1/app/upgrade?version=" + encodeURIComponent(version) + "&platform=" + encodeURIComponent(platform)
	)
	getJson(url, fun(dataJson: UTSJSONObject, statusCode: Number) {
		if (!numberEquals(statusCode, 200)) {
			fail("升级信息获取失败")
			return
		}
		val code = toSafeString(dataJson.getString("code"), "")
		if (code != "1") {
			fail(toSafeString(dataJson.getString("reason"), "升级信息获取失败"))
			return
		}
		val upgradeJson = dataJson.getJSON("data")
		// Missing upgrade data is treated as "no upgrade" and reported through success, not fail.
		if (upgradeJson == null) {
			success(createDefaultUpgradeInfo())
			return
		}
		success(mapUpgradeInfo(upgradeJson))
	}, fail)
}
