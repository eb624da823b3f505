/*
 * Sends a fire-and-forget GET to an impression URL on a new background thread for each call,
 * sharing one OkHttpClient, and only logs the outcome.
 */
package co.wellelix.android.util

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class ImpressionTracker {
    private val client = OkHttpClient()

    fun fireImpressionUrl(impressionUrl: String) {
        Thread {
            val request = Request.Builder()
                .url(impressionUrl)
                .build()

            try {
                // The call goes through Firebase Performance monitoring; use closes the response
                // on both branches, and a non-2xx status is logged with its code.
                FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
                    if (!response.isSuccessful) {
                        DebugManager.getInstance().log(this, "Impression URL request failed: ${response.code}")
                    } else {
                        DebugManager.getInstance().log(this, "Impression URL request successful: ${response.code}")
                    }
                }
            } catch (e: IOException) {
                // Network errors are logged and printed, not rethrown, so callers never see the
                // failure.
                DebugManager.getInstance().log(this, "Impression URL request error: ${e.message}")
                e.printStackTrace()
            }
        }.start()
    }
}
