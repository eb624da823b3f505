/*
 * Holds one reward as Moshi maps it from snake_case JSON keys, and ApiRewards wraps the list found
 * under "rewards"; status alone may be null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

/**
 * A reward fetched from API
 */
data class ApiReward(
        @Json(name = "id") val rewardId: Long,
        val point: Int,
        val name: String,
        @Json(name = "image_url") val imageUrl: String,
        val sort: Int,
        @Json(name = "bonus_point") val bonusPoint: Int,
        @Json(name = "discount_text") val discountText: String,
        val status: Int?
) {
    data class ApiRewards(
            @Json(name = "rewards") val apiRewards: List<ApiReward>
    )
}
