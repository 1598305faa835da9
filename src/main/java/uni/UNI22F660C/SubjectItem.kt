/*
 * Has the same fields as TagItem, but as a plain UTSObject with no reactive wrapper.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SubjectItem(
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var categoryName: String,
    @JsonNotNull
    var subjectName: String
) : UTSObject()
