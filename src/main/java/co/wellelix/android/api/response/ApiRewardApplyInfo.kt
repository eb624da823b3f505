/*
 * Moshi fills this from a reward apply reply; @Json maps the snake_case keys, and url, token and
 * hash may be null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiRewardApplyInfo(
    @Json(name = "bonus_count")
    val bonusCount: Int,
    @Json(name = "login_bonus_count")
    val loginBonusCount: Int,
    val point: Int,
    @Json(name = "accumulated_point")
    val accumulatedPoint: Int,
    val url: String?,
    val token: String?,
    val hash: String?
)
