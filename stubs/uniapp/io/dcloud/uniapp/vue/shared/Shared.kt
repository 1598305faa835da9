// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue.shared): display and truth helpers of
// the render functions.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.toString

/**
 * Objects print as compact JSON, where Vue's toDisplayString indents them by two spaces.
 */
fun _tD(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number -> if (value.toDouble() % 1.0 == 0.0) value.toString(10) else value.toString()
    is Boolean, is Char -> value.toString()
    else -> JSON.stringify(value)
}

fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> value.toDouble() != 0.0 && !value.toDouble().isNaN()
    is String -> value != ""
    else -> true
}

fun _nC(value: Any?): String = when (value) {
    is String -> value
    is Map<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ")
    is Iterable<*> -> value.map { _nC(it) }.filter { it != "" }.joinToString(" ")
    else -> ""
}
