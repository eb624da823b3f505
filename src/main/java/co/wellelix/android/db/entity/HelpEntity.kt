package co.wellelix.android.db.entity

import com.squareup.moshi.Json

/**
 * A help entry; the JSON "id" is kept as helpId and the url opens the answer.
 */
data class HelpEntity(
    @Json(name = "id") val helpId: Long,
    val title: String?,
    val url: String?
)
