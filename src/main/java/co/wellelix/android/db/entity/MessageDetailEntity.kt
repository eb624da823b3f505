package co.wellelix.android.db.entity

import com.squareup.moshi.Json

/**
 * A message with its body text and html; posted_datetime is in epoch seconds.
 */
data class MessageDetailEntity(
    @Json(name = "id") val messageId: Long,
    @Json(name = "posted_datetime") val postedDatetime: Long,
    val title: String?,
    val subtitle: String?,
    val body: String?,
    val html: String?,
    val banner: String?
)
