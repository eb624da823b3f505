/*
 * Moshi model of a reward history detail; name is required, while code, expiration_date and
 * info_url may be null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiRewardHistoryDetail(
    val name: String,
    val code: String?,
    @Json(name = "expiration_date")
    val expirationDate: String?,
    @Json(name = "info_url")
    val infoUrl: String?
)
