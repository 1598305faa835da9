/*
 * A plain, non-reactive record of titleHash, title and tag, with no proxy wrapper.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RecommendLectureItem (
    
    @JsonNotNull
    open var titleHash: String,
    
    @JsonNotNull
    open var title: String,
    
    @JsonNotNull
    open var tag: String
): UTSObject()
