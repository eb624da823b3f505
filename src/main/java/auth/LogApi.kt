package auth

import android.content.Context
import android.util.Pair
import app.stats.sync.HttpConnector
import network.UserAgentBuilder
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

internal class LogApi(private val appContext: Context, private val baseUrl: String) {
    /**
     * ログ（JSON配列）を送信する。Returns the status and body (the error body for a refused
     * upload), or null when the request could not be sent or read.
     */
    fun upload(accessToken: String, deviceId: String, logs: ByteArray): Pair<Int, String>? {
        var con: HttpURLConnection? = null
        return try {
            con = HttpConnector.openConnection(URL(baseUrl + LOGS_PATH))
            con.requestMethod = "POST"
            con.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            con.setRequestProperty("Authorization", "Bearer $accessToken")
            con.setRequestProperty("User-Agent", UserAgentBuilder.buildUserAgent(appContext, deviceId))
            con.connectTimeout = TIMEOUT_MS
            con.readTimeout = TIMEOUT_MS
            con.useCaches = false
            con.doOutput = true
            con.outputStream.use { it.write(logs) }

            val code = con.responseCode
            val body = (if (code < 400) con.inputStream else con.errorStream)
                    ?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
            Pair(code, body)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            con?.disconnect()
        }
    }

    companion object {
        private const val LOGS_PATH = "/1/logs.json"
        private const val TIMEOUT_MS = 30 * 1000
    }
}
