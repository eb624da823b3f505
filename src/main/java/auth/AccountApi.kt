package auth

import android.content.Context
import android.util.Pair
import app.stats.sync.HttpConnector
import domain.AppCredentials
import network.UserAgentBuilder
import pe.rendarex.stats.entity.Account
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

internal class AccountApi(private val appContext: Context, private val baseUrl: String) {
    /**
     * 端末アカウントを登録する。Returns the status and body (the error body for a refused
     * request), or null when the request could not be sent or read.
     */
    fun register(clientCredential: AppCredentials, account: Account): Pair<Int, String>? {
        var con: HttpURLConnection? = null
        return try {
            con = HttpConnector.openConnection(URL(baseUrl + REGISTER_PATH))
            con.requestMethod = "POST"
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            con.setRequestProperty("User-Agent",
                    UserAgentBuilder.buildUserAgent(appContext, account.deviceId))
            con.connectTimeout = TIMEOUT_MS
            con.readTimeout = TIMEOUT_MS
            con.useCaches = false
            con.doOutput = true
            con.outputStream.use { it.write(buildRequestBody(clientCredential, account).toByteArray(Charsets.UTF_8)) }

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

    private fun buildRequestBody(clientCredential: AppCredentials, account: Account): String {
        return listOf(
                "client_id" to clientCredential.clientId,
                "client_secret" to clientCredential.clientSecret,
                "username" to account.deviceId,
                "password" to account.password
        ).joinToString("&") { "${it.first}=${URLEncoder.encode(it.second.orEmpty(), "UTF-8")}" }
    }

    companion object {
        private const val REGISTER_PATH = "/1/auth/sign_up.json"
        private const val TIMEOUT_MS = 30 * 1000
    }
}
