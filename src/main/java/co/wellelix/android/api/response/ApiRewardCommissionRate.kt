/*
 * Moshi model pairing a reward id with its points, rank id and commission rate; the nested wrapper
 * reads a list of them.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiRewardCommissionRate(
    @Json(name = "id") val rewardId: Long,
    val point: Int,
    @Json(name = "rank_id") val rankId: Int,
    @Json(name = "commission_rate") val commissionRate: Float
) {
    data class ApiRewardCommissionRates(
        @Json(name = "commission_rate") val apiRewardCommissionRates: List<ApiRewardCommissionRate>
    )
}
