// Stand-in for the uni-app x runtime (io.dcloud.uts): JavaScript number, string and global helpers.
package io.dcloud.uts

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.net.URLDecoder
import java.net.URLEncoder

fun normalizeNumber(value: Double): Number =
    if (value % 1.0 == 0.0 && value >= Int.MIN_VALUE && value <= Int.MAX_VALUE) value.toInt() else value

operator fun Number.plus(other: Number): Number = normalizeNumber(toDouble() + other.toDouble())
operator fun Number.plus(other: String): String = io.dcloud.uniapp.vue.shared._tD(this) + other
operator fun Number.minus(other: Number): Number = normalizeNumber(toDouble() - other.toDouble())
operator fun Number.times(other: Number): Number = normalizeNumber(toDouble() * other.toDouble())
operator fun Number.div(other: Number): Number = normalizeNumber(toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number = normalizeNumber(toDouble() % other.toDouble())
operator fun Number.inc(): Number = normalizeNumber(toDouble() + 1)
operator fun Number.dec(): Number = normalizeNumber(toDouble() - 1)
operator fun Number.compareTo(other: Number): Int = toDouble().compareTo(other.toDouble())

fun numberEquals(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

/**
 * A fraction ignores the radix: 0.5 with radix 2 gives "0.5", where JavaScript gives "0.1".
 */
fun Number.toString(radix: Number): String {
    val value = toDouble()
    return if (value % 1.0 == 0.0) java.lang.Long.toString(value.toLong(), radix.toInt()) else value.toString()
}

/**
 * An empty separator gives an empty string at each end, so "ab" becomes ["", "a", "b", ""], where
 * JavaScript gives ["a", "b"].
 */
fun String.split(separator: String): UTSArray<String> = UTSArray(split(separator, ignoreCase = false))

fun String.toLowerCase(): String = lowercase()

fun String.replace(pattern: UTSRegExp, replacement: String): String =
    if (pattern.global) pattern.regex.replace(this, replacement) else pattern.regex.replaceFirst(this, replacement)

class UTSRegExp(pattern: String, flags: String) {
    val global = flags.contains("g")
    val regex = Regex(pattern, if (flags.contains("i")) setOf(RegexOption.IGNORE_CASE) else emptySet())

    fun test(text: String): Boolean = regex.containsMatchIn(text)
}

fun encodeURIComponent(text: String): String = URLEncoder.encode(text, "UTF-8").replace("+", "%20")
    .replace("%21", "!").replace("%27", "'").replace("%28", "(").replace("%29", ")").replace("%7E", "~")

fun decodeURIComponent(text: String): String = URLDecoder.decode(text.replace("+", "%2B"), "UTF-8")

/**
 * Without a radix, a "0x" prefix is not read as hex: "0x1A" gives 0, where JavaScript gives 26.
 */
fun parseInt(text: String, radix: Number? = null): Number {
    val digits = Regex("^\\s*[-+]?[0-9a-zA-Z]+").find(text)?.value?.trim() ?: return Double.NaN
    val base = radix?.toInt() ?: 10
    val valid = digits.takeWhile { it == '-' || it == '+' || Character.digit(it, base) >= 0 }
    return valid.toLongOrNull(base)?.let { normalizeNumber(it.toDouble()) } ?: Double.NaN
}

object console {
    fun log(vararg values: Any?) {
        println(values.joinToString(" ") { if (it is String) it else JSON.stringify(it) })
    }
}

private val timers = HashMap<Int, Runnable>()
private var nextTimerId = 1
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun setTimeout(callback: () -> Unit, delay: Number): Number {
    val id = nextTimerId++
    val task = Runnable {
        timers.remove(id)
        callback()
    }
    timers[id] = task
    mainHandler.postDelayed(task, delay.toLong())
    return id
}

fun clearTimeout(id: Number?) {
    val task = timers.remove(id?.toInt() ?: return) ?: return
    mainHandler.removeCallbacks(task)
}

object UTSAndroid {
    var hostActivity: Activity? = null

    fun getUniActivity(): Activity? = hostActivity

    fun `typeof`(value: Any?): String = when (value) {
        null -> "undefined"
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }
}
