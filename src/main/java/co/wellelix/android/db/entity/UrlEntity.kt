package co.wellelix.android.db.entity

/**
 * A url to open.
 */
data class UrlEntity(
    val url: String
)
