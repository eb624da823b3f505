package auth

import android.content.Context
import android.util.Pair
import domain.AppCredentials
import app.stats.sync.HttpConnector
import network.UserAgentBuilder
import pe.rendarex.stats.entity.Account
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

internal class TokenClient(private val appContext: Context, private val baseUrl: String) {
    /**
     * アクセストークントークンを取得
     */
    fun requestToken(clientCredential: AppCredentials, account: Account): Pair<Int, String>? {
        var result: Pair<Int, String>? = null
        val userAgent: String = UserAgentBuilder.buildUserAgent(appContext, account.deviceId)

        var con: HttpURLConnection? = null
        val url: URL
        try {
            // Any IOException from here on, including a non-2xx status that makes inputStream
            // throw, yields a null result; callers never see the error body.
            url = URL(baseUrl + TOKEN_PATH)
            con = HttpConnector.openConnection(url)
            con.requestMethod = "POST"
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            con.setRequestProperty("User-Agent", userAgent)
            con.connectTimeout = CONNECT_TIMEOUT_MS
            con.readTimeout = READ_TIMEOUT_MS
            con.useCaches = false
            con.doInput = true
            con.doOutput = true
            // The body is written after connect(); with doOutput set, getOutputStream still works
            // on the open connection.
            con.connect()
            // Values are inserted without URL encoding, so an '&' or '=' in the id, secret, device
            // id or password would split the form fields.
            val body = buildRequestBody(clientCredential, account)
            val osw = OutputStreamWriter(con.outputStream, "UTF-8")
            val bw = BufferedWriter(osw)
            bw.write(body)
            bw.close()

            // リクエストを実行し結果を取得
            val isw = InputStreamReader(con.inputStream, "UTF-8")
            val br = BufferedReader(isw)
            var line: String?
            val sb: StringBuilder = StringBuilder()
            while (br.readLine().also { line = it } != null) {
                sb.append(line)
                sb.append("\n")
            }
            br.close()

            // Body lines are rejoined with "\n", so the text always ends with a newline unless it
            // was empty.
            result = Pair(con.responseCode, sb.toString())
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs whether or not the request failed; con stays null only if the URL or connection
            // could not be created.
            con?.disconnect()
        }
        return result
    }

    private fun buildRequestBody(clientCredential: AppCredentials, account: Account): String {
        val format = "grant_type=password&client_id=%s&client_secret=%s&username=%s&password=%s"
        return String.format(
            format,
            clientCredential.clientId,
            clientCredential.clientSecret,
            account.deviceId,
            account.password
        )
    }

    companion object {
        private const val TOKEN_PATH = "/1/auth/token.json"
        /**
         * 30 * 1000 ms = 30 s, used for connect and for read separately.
         */
        private const val CONNECT_TIMEOUT_MS = 30 * 1000
        private const val READ_TIMEOUT_MS = 30 * 1000
    }
}
