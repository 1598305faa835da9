/*
 * Wraps an EditProfileForm so its eight string fields are read and written through the form held
 * in __v_raw. Each getter returns whatever _tRG gives back for the raw value under the current
 * readonly and shallow flags. Each setter checks __v_canSet for its key, writes the raw form, and
 * only then calls _tRS with the old and new strings. Clones made by __v_clone wrap the same form
 * with other flags.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Object for Vue Reactive.
 */

internal class EditProfileFormReactiveObject : EditProfileForm, IUTSReactive<EditProfileForm> {
    override var __v_raw: EditProfileForm;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    final override var __v_skip: Boolean;
    /**
     * Passing the raw strings to super fills the inherited fields only. The overrides below use
     * __v_raw, so those inherited copies fall behind after the first change.
     */
    constructor(__v_raw: EditProfileForm, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.nickname, __v_raw.personalSignature, __v_raw.email, __v_raw.mobile, __v_raw.contactInfo, __v_raw.captcha, __v_raw.avatarPreview, __v_raw.avatarPath) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Both wrappers share one form, so a nickname set through either one is seen through the
     * other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EditProfileFormReactiveObject {
        return EditProfileFormReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A rejected key makes the assignment a silent no-op, so the caller cannot tell from
            // the setter whether the nickname changed.
            if (!__v_canSet("nickname")) {
                return;
            }
            // Capturing the old value before the write lets _tRS receive the pair; changing
            // nickname from "a" to "b" passes "a" and then "b".
            val oldValue = __v_raw.nickname;
            __v_raw.nickname = value;
            _tRS(__v_raw, "nickname", oldValue, value);
        }
    override var personalSignature: String
        get() {
            return _tRG(__v_raw, "personalSignature", __v_raw.personalSignature, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("personalSignature")) {
                return;
            }
            val oldValue = __v_raw.personalSignature;
            __v_raw.personalSignature = value;
            _tRS(__v_raw, "personalSignature", oldValue, value);
        }
    override var email: String
        get() {
            return _tRG(__v_raw, "email", __v_raw.email, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("email")) {
                return;
            }
            val oldValue = __v_raw.email;
            __v_raw.email = value;
            _tRS(__v_raw, "email", oldValue, value);
        }
    override var mobile: String
        get() {
            return _tRG(__v_raw, "mobile", __v_raw.mobile, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("mobile")) {
                return;
            }
            val oldValue = __v_raw.mobile;
            __v_raw.mobile = value;
            _tRS(__v_raw, "mobile", oldValue, value);
        }
    override var contactInfo: String
        get() {
            return _tRG(__v_raw, "contactInfo", __v_raw.contactInfo, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("contactInfo")) {
                return;
            }
            val oldValue = __v_raw.contactInfo;
            __v_raw.contactInfo = value;
            _tRS(__v_raw, "contactInfo", oldValue, value);
        }
    override var captcha: String
        get() {
            return _tRG(__v_raw, "captcha", __v_raw.captcha, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("captcha")) {
                return;
            }
            val oldValue = __v_raw.captcha;
            __v_raw.captcha = value;
            _tRS(__v_raw, "captcha", oldValue, value);
        }
    override var avatarPreview: String
        get() {
            return _tRG(__v_raw, "avatarPreview", __v_raw.avatarPreview, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("avatarPreview")) {
                return;
            }
            val oldValue = __v_raw.avatarPreview;
            __v_raw.avatarPreview = value;
            _tRS(__v_raw, "avatarPreview", oldValue, value);
        }
    override var avatarPath: String
        get() {
            return _tRG(__v_raw, "avatarPath", __v_raw.avatarPath, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("avatarPath")) {
                return;
            }
            // As with the other fields, the raw form is updated before _tRS runs, so the __v_raw
            // handed to _tRS already holds the new avatarPath.
            val oldValue = __v_raw.avatarPath;
            __v_raw.avatarPath = value;
            _tRS(__v_raw, "avatarPath", oldValue, value);
        }
}
