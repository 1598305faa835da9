/*
 * Holds one attending user's four non-null text fields and can produce a reactive wrapper around
 * itself.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LectureAttendUser(
    @JsonNotNull
    open var username: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var displayName: String
): UTSReactiveObject() {
    /**
     * Wraps this very instance as the raw object, so writes through the wrapper change this
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LectureAttendUserReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
