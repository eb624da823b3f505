package co.wellelix.android.db.entity

import com.squareup.moshi.Json

/**
 * リワードジャンル
 */
data class RewardGenreEntity(
    @Json(name = "id") val rewardGenreId: Long,
    val name: String,
    val sort: Int
)
