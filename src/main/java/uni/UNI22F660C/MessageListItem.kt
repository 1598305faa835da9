package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 消息列表项
 */
open class MessageListItem(
  @JsonNotNull
  var id: Number,
  @JsonNotNull
  var title: String,
  @JsonNotNull
  var status: String,
  @JsonNotNull
  var noticeType: String,
  @JsonNotNull
  var createdAt: String,
  @JsonNotNull
  var isUnread: Boolean = false
) : UTSObject()
