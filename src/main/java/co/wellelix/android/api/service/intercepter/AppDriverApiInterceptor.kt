/*
 * Runs before every call. It lets LoginLogCallHandler decide whether to call the login log API,
 * then forwards the request with the system http.agent property as User-Agent and the same method,
 * body and URL.
 */
package co.wellelix.android.api.service.intercepter

import android.content.Context
import co.wellelix.android.util.LoginLogCallHandler
import okhttp3.Interceptor
import okhttp3.Response

class AppDriverApiInterceptor(private val context: Context) : Interceptor {

    private val loginLogHandler: LoginLogCallHandler = LoginLogCallHandler(context)

    override fun intercept(chain: Interceptor.Chain): Response {

        // 必要に応じてログインログAPIを叩く
        loginLogHandler.handleLoginLogCall()

        // UserAgent設定
        val userAgent: String = System.getProperty("http.agent") ?: ""

        var request = chain.request()
        val builder = request.newBuilder()
        // header replaces any earlier User-Agent value, and if http.agent is unset the value is an
        // empty string.
        builder.header("User-Agent", userAgent)
            .method(request.method, request.body)

        // Rebuilding the URL from its own builder leaves it unchanged.
        request = builder.url(request.url.newBuilder().toString()).build()

        return chain.proceed(request)
    }
}
