/*
 * Holds two Boolean settings, each false by default and non-null in JSON.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SettingsState(
    @JsonNotNull
    var receiveApply: Boolean = false,
    @JsonNotNull
    var emailPush: Boolean = false
) : UTSObject()
