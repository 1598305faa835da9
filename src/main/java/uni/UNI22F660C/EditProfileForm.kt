/*
 * Holds an edit-profile form as eight non-null strings, and produces a reactive wrapper around
 * itself on request.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class EditProfileForm (
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var personalSignature: String,
    @JsonNotNull
    open var email: String,
    @JsonNotNull
    open var mobile: String,
    @JsonNotNull
    open var contactInfo: String,
    @JsonNotNull
    open var captcha: String,
    @JsonNotNull
    open var avatarPreview: String,
    @JsonNotNull
    open var avatarPath: String,
) : UTSReactiveObject() {

    /**
     * The wrapper gets this instance, not a copy, so writes made through it land in these fields.
     */
    override open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EditProfileFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
