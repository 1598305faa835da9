/*
 * Plain record holding a title string and a separate titleHash string.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AttendLectureRecord(
    @JsonNotNull
    var title: String,
    @JsonNotNull
    var titleHash: String
) : UTSObject()
