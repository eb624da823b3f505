/*
 * Before each request proceeds, serializes a new UserAgent to JSON with a freshly built Moshi and
 * sets it as the User-Agent header. Method, body and URL stay as they were.
 */
package co.wellelix.android.api.service.intercepter

import android.content.Context
import co.wellelix.android.api.UserAgent
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class MonitorApiInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = UserAgent()
        val json = Moshi.Builder().build().adapter(UserAgent::class.java).toJson(userAgent)
        val original = chain.request()
        // The URL is rebuilt from the original's own string form, so the request goes to the same
        // address.
        val request = original.newBuilder()
            .header("User-Agent", json)
            .method(original.method, original.body)
            .url(original.url.newBuilder().toString()).build()
        return chain.proceed(request)
    }
}
