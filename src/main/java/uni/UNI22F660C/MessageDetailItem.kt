/*
 * Holds one message's title, status, type, content, creation time and unread flag.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MessageDetailItem(
	title: String,
	status: String,
	noticeType: String,
	noticeContent: String,
	createdAt: String,
	isUnread: Boolean = false
) : UTSObject() {
	@JsonNotNull
	open var title = title

	@JsonNotNull
	open var status = status

	@JsonNotNull
	open var noticeType = noticeType

	@JsonNotNull
	open var noticeContent = noticeContent

	@JsonNotNull
	open var createdAt = createdAt

	/**
	 * The only field with a default; it is false when the caller leaves it out.
	 */
	@JsonNotNull
	open var isUnread = isUnread
}
