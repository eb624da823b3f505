package co.wellelix.android.db.entity

/**
 * リワードポイント
 */
data class RewardPointEntity(
    val point: Int
)
