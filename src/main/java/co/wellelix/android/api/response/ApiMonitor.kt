/*
 * Moshi response models: one monitor entry, and a wrapper that decodes a string-keyed object of
 * entries.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiMonitor(
        @Json(name ="id") val monitorId: String,
        val des: String?,
        val image: String?,
        @Json(name = "is_active") val isActive: Int,
        val point: String?,
        val title: String?,
        val url: String?,
        val datetime: Long?
) {
        data class ApiMonitors(
                val apiMonitors: Map<String, ApiMonitor>
        )
}
