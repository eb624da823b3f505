package co.wellelix.android.api.response

import com.squareup.moshi.Json

/**
 * A point info entity fetched from API
 */
data class ApiPointInfo(
        @Json(name = "bonus_count") val bonusCount: Int,
        @Json(name = "login_bonus_count") val loginBonusCount: Int,
        val point: Int,
        @Json(name = "accumulated_point") val accumulatedPoint: Int
)
