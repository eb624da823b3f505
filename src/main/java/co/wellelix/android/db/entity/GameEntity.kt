package co.wellelix.android.db.entity

import com.squareup.moshi.Json

/**
 * A game of the game list; every field may be null.
 */
data class GameEntity(
    val name: String?,
    val description: String?,
    val url: String?,
    @Json(name = "image_url") val imageUrl: String?
)
