/*
 * Plain list entry with five required values; unlike ApplyItem, it has no reactive wrapper or
 * __v_create.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChatApplyListItem(
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var status: String,
    @JsonNotNull
    var applyUserNickname: String,
    @JsonNotNull
    var contactContent: String,
    @JsonNotNull
    var lectureTitle: String
) : UTSObject()
