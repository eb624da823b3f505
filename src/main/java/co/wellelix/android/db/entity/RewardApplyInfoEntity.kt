/*
 * Carries reward application results decoded by Moshi, mapping snake_case keys such as bonus_count
 * onto camelCase properties.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.Json

data class RewardApplyInfoEntity(
    @Json(name = "bonus_count") val bonusCount: Int,
    @Json(name = "login_bonus_count") val loginBonusCount: Int,
    val point: Int,
    @Json(name = "accumulated_point") val accumulatedPoint: Int,
    val url: String?,
    val token: String?,
    val hash: String?
)
