// Stand-in for the uni-app x runtime (uts.sdk.modules.DCloudUniNetwork): real HTTP requests and
// multipart uploads on the JDK's HttpURLConnection. Results come back on the Android main looper.
// Setting: the JVM system property uni.hosts, a comma list of host=127.0.0.1:port; a url that names
// a listed host goes to that address over plain http.
package uts.sdk.modules.DCloudUniNetwork

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL

class RequestOptions<T>(
    val url: String,
    val data: Any? = null,
    val header: UTSJSONObject? = null,
    val method: String? = "GET",
    val success: ((RequestSuccess<T>) -> Unit)? = null,
    val fail: ((RequestFail) -> Unit)? = null
)

class RequestSuccess<T>(val data: T?, val statusCode: Number)

class RequestFail(val errMsg: String)

class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val typeName: String)

class UploadFileOptions(
    val url: String,
    val filePath: String? = null,
    val name: String? = null,
    val formData: UTSJSONObject? = null,
    val success: ((UploadFileSuccess) -> Unit)? = null,
    val fail: ((UploadFileFail) -> Unit)? = null
)

class UploadFileSuccess(val data: String, val statusCode: Number)

class UploadFileFail(val errMsg: String)

class NetworkManager {
    companion object {
        private val instance = NetworkManager()

        fun getInstance(): NetworkManager = instance
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>) {
        val body = when (val data = options.data) {
            null -> null
            is String -> data.toByteArray()
            else -> JSON.stringify(data).toByteArray()
        }
        val headers = options.header?.entries?.mapValues { it.value.toString() } ?: emptyMap()
        exchange(options.url, options.method ?: "GET", headers, body, { status, text ->
            val data: Any = JSON.parseObject(text) ?: text
            options.success?.invoke(RequestSuccess(data as T, status))
        }, { options.fail?.invoke(RequestFail("request:fail $it")) })
    }

    fun upload(options: UploadFileOptions) {
        val boundary = "----UniFormBoundary" + System.nanoTime()
        val out = ByteArrayOutputStream()
        fun part(disposition: String, bytes: ByteArray, type: String? = null) {
            out.write("--$boundary\r\nContent-Disposition: form-data; $disposition\r\n".toByteArray())
            if (type != null) out.write("Content-Type: $type\r\n".toByteArray())
            out.write("\r\n".toByteArray())
            out.write(bytes)
            out.write("\r\n".toByteArray())
        }
        options.formData?.entries?.forEach { (key, value) -> part("name=\"$key\"", (value ?: "").toString().toByteArray()) }
        val path = options.filePath
        if (path != null && path != "") {
            val file = File(path)
            part("name=\"${options.name ?: "file"}\"; filename=\"${file.name}\"", file.readBytes(), "application/octet-stream")
        }
        out.write("--$boundary--\r\n".toByteArray())
        exchange(options.url, "POST", mapOf("Content-Type" to "multipart/form-data; boundary=$boundary"), out.toByteArray(),
            { status, text -> options.success?.invoke(UploadFileSuccess(text, status)) },
            { options.fail?.invoke(UploadFileFail("uploadFile:fail $it")) })
    }

    private fun exchange(url: String, method: String, headers: Map<String, String>, body: ByteArray?,
                         success: (Int, String) -> Unit, fail: (String) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        UniNativeApp.pendingRequests.incrementAndGet()
        Thread {
            try {
                val connection = URL(routeUrl(url)).openConnection() as HttpURLConnection
                connection.requestMethod = method
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
                // GET requests here never send their data, because the body is dropped, while
                // uni-app's request turns GET data into a query string on the url.
                if (body != null && method != "GET") {
                    connection.doOutput = true
                    connection.outputStream.use { it.write(body) }
                }
                val status = connection.responseCode
                val stream = if (status >= HttpURLConnection.HTTP_BAD_REQUEST) connection.errorStream else connection.inputStream
                val text = stream?.use { String(it.readBytes(), Charsets.UTF_8) } ?: ""
                main.post { success(status, text) }
            } catch (e: Exception) {
                main.post { fail(e.message ?: e.javaClass.simpleName) }
            } finally {
                UniNativeApp.pendingRequests.decrementAndGet()
            }
        }.start()
    }

    private fun routeUrl(url: String): String {
        val hosts = System.getProperty("uni.hosts") ?: return url
        val target = URL(url)
        for (entry in hosts.split(",")) {
            val (host, address) = entry.split("=", limit = 2).takeIf { it.size == 2 } ?: continue
            if (host.trim() == target.host) return "http://" + address.trim() + target.file
        }
        return url
    }
}
