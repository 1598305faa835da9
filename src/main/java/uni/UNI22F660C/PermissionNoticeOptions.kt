package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Define interface of permission notice properties
 * @property {String} title Set permission notice title
 * @property {String} content Set permission notice message
 * @property {String} confirmText Set confirm button text
 * @property {String} cancelText Set cancel button text
 */

open class PermissionNoticeOptions (
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var confirmText: String,
    @JsonNotNull
    open var cancelText: String
): UTSObject()
