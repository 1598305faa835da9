/*
 * Describes an app upgrade with separate Android and iOS download URLs and identifiers. Only
 * isUpgrade has a default (false), so every other field must be supplied.
 */
package uni.UNI22F660C

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UpgradeInfo(
    @JsonNotNull
    var isUpgrade: Boolean = false,
    @JsonNotNull
    var androidDownloadUrl: String,
    @JsonNotNull
    var iosDownloadUrl: String,
    @JsonNotNull
    var androidPackageName: String,
    @JsonNotNull
    var iosBundleId: String,
    @JsonNotNull
    var appVersion: String,
    @JsonNotNull
    var description: String
) : UTSObject()
