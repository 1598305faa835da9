// Part of the replacement for the app's API server (which cannot be had here), used by the start
// example and the tests: a small multipart/form-data reader for POST user/profile.
package stubs.server

import java.nio.charset.StandardCharsets.ISO_8859_1
import java.nio.charset.StandardCharsets.UTF_8

/** One part of a multipart/form-data body; `filename` is set for file parts. */
class Part(val name: String, val filename: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, UTF_8)
}

/** Splits `body` on the boundary named in `contentType`; no boundary gives no parts. */
fun parseMultipart(body: ByteArray, contentType: String): List<Part> {
    val boundary = contentType.split(";").map { it.trim() }
        .firstOrNull { it.startsWith("boundary=", ignoreCase = true) }
        ?.substring("boundary=".length)?.trim('"') ?: return emptyList()
    // ISO-8859-1 maps each byte to one char, so indexes in `text` are byte offsets in `body`.
    val text = String(body, ISO_8859_1)
    val delimiter = "--$boundary"
    val parts = mutableListOf<Part>()
    var pos = text.indexOf(delimiter)
    while (pos >= 0) {
        val afterDelimiter = pos + delimiter.length
        if (text.startsWith("--", afterDelimiter)) break // closing delimiter
        val next = text.indexOf(delimiter, afterDelimiter)
        if (next < 0) break
        val headerStart = text.indexOf("\r\n", afterDelimiter) + 2
        val headerEnd = text.indexOf("\r\n\r\n", headerStart)
        if (headerStart >= 2 && headerEnd in headerStart until next) {
            val headers = String(body.copyOfRange(headerStart, headerEnd), UTF_8)
            val disposition = headers.lines().firstOrNull { it.startsWith("content-disposition", ignoreCase = true) } ?: ""
            // The part's content ends at the CRLF that comes before the next delimiter.
            val end = if (text.startsWith("\r\n", next - 2)) next - 2 else next
            val content = body.copyOfRange(headerEnd + 4, maxOf(end, headerEnd + 4))
            parts += Part(dispositionParam(disposition, "name") ?: "", dispositionParam(disposition, "filename"), content)
        }
        pos = next
    }
    return parts
}

private fun dispositionParam(disposition: String, key: String): String? =
    Regex("""(?:^|[;\s])$key="([^"]*)"""").find(disposition)?.groupValues?.get(1)
