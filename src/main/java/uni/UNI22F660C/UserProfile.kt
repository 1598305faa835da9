/*
 * Holds a user's account and display details plus membership data: the expiry date as a string and
 * the days left as a Number. All nine fields are required and non-null.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserProfile(
    @JsonNotNull var username: String,
    @JsonNotNull var email: String,
    @JsonNotNull var avatar: String,
    @JsonNotNull var nickname: String,
    @JsonNotNull var contactInfo: String,
    @JsonNotNull var personalSignature: String,
    @JsonNotNull var mobile: String,
    @JsonNotNull var membershipExpiredAt: String,
    @JsonNotNull var membershipLeftDays: Number
) : UTSObject()
