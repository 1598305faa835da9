/*
 * Groups five required strings for a profile update, including a captcha and an avatar path; none
 * may be null in JSON.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UpdateUserProfileForm(
    @JsonNotNull
    var nickname: String,
    @JsonNotNull
    var personalSignature: String,
    @JsonNotNull
    var avatarPath: String,
    @JsonNotNull
    var captcha: String,
    @JsonNotNull
    var contactInfo: String
) : UTSObject()
