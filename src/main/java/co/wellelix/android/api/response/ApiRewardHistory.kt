/*
 * Moshi model of one reward history entry: only rewardId is non-null, and the dates, gift id and
 * name are var, so they can be changed after parsing.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiRewardHistory(
    @Json(name = "reward_id") val rewardId: Long,
    @Json(name = "applied_datetime") var appliedDatetime: String?,
    @Json(name = "sent_datetime") var sentDatetime: String?,
    val status: Int?,
    val token: String?,
    @Json(name = "sent_gift_id") var sentGiftId: Long?,
    var name: String?
) {
    /**
     * Wrapper for the reward_history array.
     */
    data class ApiRewardHistories(
        @Json(name = "reward_history")
        val apiRewardHistories: List<ApiRewardHistory>
    )
}
