/*
 * Gives a LectureAttendUser reactive access for each of its four string properties. Each getter
 * passes the raw value with the readonly and shallow flags to _tRG. Each setter checks __v_canSet,
 * writes into the shared raw user, then calls _tRS with the old and new values. Because __v_create
 * builds this wrapper from the user itself, the wrapper and the user always hold the same data.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The copied constructor arguments only satisfy the superclass; the accessors below go to __v_raw.
 */
class LectureAttendUserReactiveObject(__v_raw: LectureAttendUser, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : LectureAttendUser(username = __v_raw.username, nickname = __v_raw.nickname, avatar = __v_raw.avatar, displayName = __v_raw.displayName), IUTSReactive<LectureAttendUser> {
    override var __v_raw: LectureAttendUser = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The clone shares the raw user and changes only the flags, so edits through any clone reach
     * all of them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LectureAttendUserReactiveObject {
        return LectureAttendUserReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var username: String
        get() {
            return _tRG(__v_raw, "username", __v_raw.username, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns quietly and leaves the raw username unchanged.
            if (!__v_canSet("username")) {
                return
            }
            // The previous value is captured before the overwrite so _tRS gets both the old and
            // the new value.
            val oldValue = __v_raw.username
            __v_raw.username = value
            _tRS(__v_raw, "username", oldValue, value)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    override var avatar: String
        get() {
            return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            val oldValue = __v_raw.avatar
            __v_raw.avatar = value
            _tRS(__v_raw, "avatar", oldValue, value)
        }
    override var displayName: String
        get() {
            return _tRG(__v_raw, "displayName", __v_raw.displayName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("displayName")) {
                return
            }
            val oldValue = __v_raw.displayName
            __v_raw.displayName = value
            _tRS(__v_raw, "displayName", oldValue, value)
        }
}
