/*
 * Moshi response models for history entries; the wrapper reads them as a list under the
 * interview_achievement key.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiMonitorHistory(
        @Json(name = "received_time") val receivedTime: String,
        val point: Int,
        val title: String
) {
        data class ApiMonitorHistories(
                @Json(name = "interview_achievement") val apiMonitorHistories: List<ApiMonitorHistory>
        )
}
