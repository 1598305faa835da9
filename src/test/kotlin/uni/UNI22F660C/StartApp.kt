/*
 * Prints the first screen of a new AppHarness, then replays an optional actions file line by line
 * through harness.perform, printing each line, the new toasts, the open modal and an exit, plus
 * the whole screen after a screen line.
 */
package uni.UNI22F660C

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start example: starts the app as the host would and prints what shows. With -Dactions=FILE
 * it then performs the file's lines (tap TEXT, type PLACEHOLDER TEXT, confirm PLACEHOLDER,
 * change TEXT on|off, modal ok|cancel, back, wait MS, screen, member USERNAME DAYS) and prints the
 * toasts, modals and screens as they come. Run: mvn -B -q test -Dtest=StartApp [-Dactions=FILE]
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val harness = AppHarness()
        val app = harness.app
        // report prints only the toasts after toastsSeen, so each toast is printed once.
        var toastsSeen = 0
        fun report() {
            app.toasts.drop(toastsSeen).forEach { println("toast: $it") }
            toastsSeen = app.toasts.size
            app.modal?.let { println("modal: ${it.title ?: ""} | ${it.content ?: ""}") }
            if (app.exited) println("the app exited")
        }
        println(app.screen())
        report()
        System.getProperty("actions")?.let { File(it).readLines() }?.filter { it.isNotBlank() }?.forEach { line ->
            println("> $line")
            if (!harness.perform(line)) println("unknown action: $line")
            report()
            if (line.trim() == "screen") println(app.screen())
        }
        harness.stop()
    }
}
