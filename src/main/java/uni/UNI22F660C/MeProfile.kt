/*
 * Holds a user's profile as a reactive object: nine Strings plus the Number membershipLeftDays,
 * each marked @JsonNotNull. Reactive access goes through MeProfileReactiveObject, which __v_create
 * builds around this instance.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MeProfile(
	username: String,
	email: String,
	avatar: String,
	nickname: String,
	personalSignature: String,
	mobile: String,
	membershipExpiredAt: String,
	membershipLeftDays: Number,
	emailText: String,
	mobileText: String
) : UTSReactiveObject() {
	@JsonNotNull
	open var username = username

	@JsonNotNull
	open var email = email

	@JsonNotNull
	open var avatar = avatar

	@JsonNotNull
	open var nickname = nickname

	@JsonNotNull
	open var personalSignature = personalSignature

	@JsonNotNull
	open var mobile = mobile

	@JsonNotNull
	open var membershipExpiredAt = membershipExpiredAt

	@JsonNotNull
	open var membershipLeftDays = membershipLeftDays

	@JsonNotNull
	open var emailText = emailText

	@JsonNotNull
	open var mobileText = mobileText

	/**
	 * Passes the readonly, shallow and skip flags through unchanged; the wrapper keeps this object
	 * as its raw target.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return MeProfileReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
