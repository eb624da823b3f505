package co.wellelix.android.api.response

import com.squareup.moshi.Json

/**
 * ウェルカムボーナス レスポンス用POJO
 *
 * APIとのやり取り用DTO
 */
data class ApiWelcomeBonus(
    @Json(name = "bonus_point")
    val bonusPoint: Int
)
