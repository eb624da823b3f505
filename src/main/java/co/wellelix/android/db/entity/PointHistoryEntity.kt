package co.wellelix.android.db.entity

import com.squareup.moshi.Json

/**
 * One point history record; every field may be null. received_datetime has the form
 * "yyyy/MM/dd HH:mm:ss" (UTC); genre names what the points came from ("chat", "survey", "news").
 */
data class PointHistoryEntity(
    @Json(name = "received_datetime") val receivedDatetime: String?,
    val point: Int?,
    val name: String?,
    @Json(name = "reward_id") val rewardId: String?,
    val genre: String? = null
)
