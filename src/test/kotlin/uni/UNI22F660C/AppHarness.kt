/*
 * Starts the test API server, routes the app's API host to it through the uni.hosts system
 * property, builds a Robolectric Activity and runs the app's main on it, so each harness is a
 * fresh app with a fresh server. Tests then drive the app through tap, consent and login, or
 * through perform for scripted lines. stop must come last, since it halts the server.
 */
package uni.UNI22F660C

import android.app.Activity
import io.dcloud.uniapp.runtime.UniNativeApp
import org.robolectric.Robolectric
import stubs.server.ApiServer

/**
 * The host's part, shared by the start example and the tests: starts the API replacement, points
 * the app's API host at it, builds an Activity and hands the app to main(app).
 */
class AppHarness {
    val server = ApiServer()
    val activity: Activity
    val app: UniNativeApp

    init {
        // The value from server.start() goes after the colon, as the port that the API host name
        // maps to; this must be set before main(app) runs.
        System.setProperty("uni.hosts", "api.app.example=127.0.0.1:" + server.start())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        app = UniNativeApp(activity)
        main(app)
        app.idle(400)
    }

    /** Performs one action line of the start example; returns false for an unknown one. */
    fun perform(line: String): Boolean {
        // With limit = 3 the typed text keeps its spaces: "type 请输入联系方式 QQ 2024" gives the
        // placeholder and "QQ 2024", and a missing text types an empty string.
        val words = line.trim().split(" ", limit = 3)
        when (words[0]) {
            "tap" -> app.tap(line.trim().substringAfter(" "))
            "type" -> app.type(words[1], words.getOrElse(2) { "" })
            "confirm" -> app.confirm(words[1])
            "change" -> app.change(words[1], words[2] == "on")
            "modal" -> app.answerModal(words[1] == "ok")
            "back" -> app.back()
            "wait" -> app.idle(words[1].toLong())
            "member" -> server.grantMembership(words[1], words[2].toInt())
            "screen" -> {}
            else -> return false
        }
        app.idle(50)
        return true
    }

    /** Taps and lets the app run for ms. */
    fun tap(text: String, ms: Long = 300) {
        app.tap(text)
        app.idle(ms)
    }

    /** Ticks and agrees to the privacy consent of a first launch. */
    fun consent() {
        tap("☐")
        tap("同意")
    }

    /** Logs in through the 我的 tab, whose guard opens login; login then returns to the me tab. */
    fun login(account: String, password: String) {
        tap("我的")
        app.type("请输入账号", account)
        app.type("请输入密码", password)
        tap("☐")
        tap("立即登录", 1000)
    }

    fun stop() {
        app.idle(0)
        server.stop()
    }
}
