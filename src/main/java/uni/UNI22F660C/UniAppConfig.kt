/*
 * Sets the app name, appid, version name, version code and compiler version by overriding
 * AppConfig's properties.
 */
package uni.UNI22F660C

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig() {
    override var name: String = "报告板"
    override var appid: String = "__UNI__APPID"
    override var versionName: String = "1.0.5"
    override var versionCode: String = "105"
    override var uniCompilerVersion: String = "5.06"
}
