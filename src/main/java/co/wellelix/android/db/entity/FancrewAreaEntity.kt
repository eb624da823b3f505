package co.wellelix.android.db.entity

/**
 * An area of a prefecture that fan shops can be searched by; both fields may be null.
 */
data class FancrewAreaEntity(
    val name: String?,
    val id: String?
)
