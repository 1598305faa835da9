/*
 * Two boolean settings that both default to false, as a plain UTSObject.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AppConfig(
    @JsonNotNull
    var allowChatApply: Boolean = false,
    @JsonNotNull
    var allowPushLectureToEmail: Boolean = false
) : UTSObject()
