/*
 * Wraps a MeProfile so that each property access goes through the reactive hooks _tRG and _tRS,
 * while the values themselves live in the wrapped __v_raw object. Every getter passes the raw
 * object, the property name, the raw value and the readonly and shallow flags to _tRG, and returns
 * what it gives back. Every setter first asks __v_canSet, then writes the raw object and reports
 * the old and new values to _tRS. Wrappers made by __v_clone share one raw object, so a write
 * through any of them is seen by all.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets __v_raw's values at creation time. The overrides below never
 * read those inherited fields, so later changes are seen only through __v_raw.
 */
class MeProfileReactiveObject(
	override var __v_raw: MeProfile,
	override var __v_isReadonly: Boolean,
	override var __v_isShallow: Boolean,
	override var __v_skip: Boolean
) : MeProfile(
	__v_raw.username,
	__v_raw.email,
	__v_raw.avatar,
	__v_raw.nickname,
	__v_raw.personalSignature,
	__v_raw.mobile,
	__v_raw.membershipExpiredAt,
	__v_raw.membershipLeftDays,
	__v_raw.emailText,
	__v_raw.mobileText
), IUTSReactive<MeProfile> {
	/**
	 * Keeps the same raw object and changes only the flags, for example to get a readonly view
	 * over the profile that a writable wrapper edits.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MeProfileReactiveObject {
		return MeProfileReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var username: String
		get() = _tRG(this.__v_raw, "username", this.__v_raw.username, this.__v_isReadonly, this.__v_isShallow)
		set(value) {
			// When __v_canSet refuses, the setter returns quietly: the raw value stays as it was
			// and _tRS is not called.
			if (!this.__v_canSet("username")) {
				return
			}
			// Read before the write below. After the write, the raw field would already hold the
			// new value, and _tRS would get that same value twice.
			val oldValue = this.__v_raw.username
			this.__v_raw.username = value
			_tRS(this.__v_raw, "username", oldValue, value);
		}
	override var email: String
		get() = _tRG(this.__v_raw, "email", this.__v_raw.email, this.__v_isReadonly, this.__v_isShallow)
		set(value) {
			if (!this.__v_canSet("email")) {
				return
			}
			val oldValue = this.__v_raw.email
			this.__v_raw.email = value
			_tRS(this.__v_raw, "email", oldValue, value);
		}
	override var avatar: String
		get() = _tRG(this.__v_raw, "avatar", this.__v_raw.avatar, this.__v_isReadonly, this.__v_isShallow)
		set(value) {
			if (!this.__v_canSet("avatar")) {
				return
			}
			val oldValue = this.__v_raw.avatar
			this.__v_raw.avatar = value
			_tRS(this.__v_raw, "avatar", oldValue, value);
		}
	override var nickname: String
		get() = _tRG(this.__v_raw, "nickname", this.__v_raw.nickname, this.__v_isReadonly, this.__v_isShallow)
		set(value) {
			if (!this.__v_canSet("nickname")) {
				return
			}
			val oldValue = this.__v_raw.nickname
			this.__v_raw.nickname = value
			_tRS(this.__v_raw, "nickname", oldValue, value);
		}
	override var personalSignature: String
		get() = _tRG(this.__v_raw, "personalSignature", this.__v_raw.personalSignature, this.__v_isReadonly, this.__v_isShallow)
		set(value) {
			if (!this.__v_canSet("personalSignature")) {
				return
			}
			val oldValue = this.__v_raw.personalSignature
			this.__v_raw.personalSignature = value
			_tRS(this.__v_raw, "personalSignature", oldValue, value);
		}
	override var mobile: String
		get() = _tRG(this.__v_raw, "mobile", this.__v_raw.mobile, this.__v_isReadonly, this.__v_isShallow)
		set(value) {
			if (!this.__v_canSet("mobile")) {
				return
			}
			val oldValue = this.__v_raw.mobile
			this.__v_raw.mobile = value
			_tRS(this.__v_raw, "mobile", oldValue, value);
		}
	override var membershipExpiredAt: String
		get() = _tRG(this.__v_raw, "membershipExpiredAt", this.__v_raw.membershipExpiredAt, this.__v_isReadonly, this.__v_isShallow)
		set(value) {
			if (!this.__v_canSet("membershipExpiredAt")) {
				return
			}
			val oldValue = this.__v_raw.membershipExpiredAt
			this.__v_raw.membershipExpiredAt = value
			_tRS(this.__v_raw, "membershipExpiredAt", oldValue, value);
		}
	/**
	 * The one Number property; it follows the same read and write steps as the String ones.
	 */
	override var membershipLeftDays: Number
		get() = _tRG(this.__v_raw, "membershipLeftDays", this.__v_raw.membershipLeftDays, this.__v_isReadonly, this.__v_isShallow)
		set(value) {
			if (!this.__v_canSet("membershipLeftDays")) {
				return
			}
			val oldValue = this.__v_raw.membershipLeftDays
			this.__v_raw.membershipLeftDays = value
			_tRS(this.__v_raw, "membershipLeftDays", oldValue, value);
		}
	override var emailText: String
		get() = _tRG(this.__v_raw, "emailText", this.__v_raw.emailText, this.__v_isReadonly, this.__v_isShallow)
		set(value) {
			if (!this.__v_canSet("emailText")) {
				return
			}
			val oldValue = this.__v_raw.emailText
			this.__v_raw.emailText = value
			_tRS(this.__v_raw, "emailText", oldValue, value);
		}
	override var mobileText: String
		get() = _tRG(this.__v_raw, "mobileText", this.__v_raw.mobileText, this.__v_isReadonly, this.__v_isShallow)
		set(value) {
			if (!this.__v_canSet("mobileText")) {
				return
			}
			val oldValue = this.__v_raw.mobileText
			this.__v_raw.mobileText = value
			_tRS(this.__v_raw, "mobileText", oldValue, value);
		}
}
