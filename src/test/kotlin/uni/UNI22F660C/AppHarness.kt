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
        System.setProperty("uni.hosts", "api.app.example=127.0.0.1:" + server.start())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        app = UniNativeApp(activity)
        main(app)
        app.idle(400)
    }

    /** Performs one action line of the start example; returns false for an unknown one. */
    fun perform(line: String): Boolean {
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

    fun stop() {
        app.idle(0)
        server.stop()
    }
}
