/*
 * Moshi response models for point history entries; two wrappers reuse the same entry shape, one
 * for a page of history with an optional next page and one for the unconfirmed_cv list.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiPointHistory(
        @Json(name ="received_datetime") val receivedDatetime: String?,
        val point: Int?,
        val name: String?,
        @Json(name = "reward_id") val rewardId: String?,
        val genre: String? = null
) {
        data class ApiPointHistories(
                @Json(name = "point_history") val apiPointHistories: List<ApiPointHistory>,
                @Json(name ="next_page") val nextPage: Int?
        )

        data class ApiUnconfirmedCVs(
                @Json(name = "unconfirmed_cv") val apiUnconfirmedCVs: List<ApiPointHistory>
        )
}
