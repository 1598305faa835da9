/*
 * Wraps a lecture list reply with code, reason and optional data.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class LectureListResponse(
	code: String,
	reason: String,
	data: UTSArray<LectureApiItem>? = null
) : UTSObject() {
	@JsonNotNull
	open var code = code

	@JsonNotNull
	open var reason = reason

	/**
	 * Nullable, unmarked, and null by default.
	 */
	open var data = data
}
