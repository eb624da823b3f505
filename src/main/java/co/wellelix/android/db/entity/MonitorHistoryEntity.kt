package co.wellelix.android.db.entity

/**
 * One achieved interview: when its points were received, how many, and its title.
 */
data class MonitorHistoryEntity(
    val receivedTime: String,
    val point: Int,
    val title: String
)
