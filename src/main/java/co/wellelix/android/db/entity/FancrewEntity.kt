package co.wellelix.android.db.entity

/**
 * A fan shop of the search list. Only isFull is non-null; latitude and longitude stay strings as
 * the server sends them.
 */
data class FancrewEntity(
    val access: String?,
    val address: String?,
    val averageBudget: String?,
    val catchPhrase: String?,
    val isFull: Boolean,
    val latitude: String?,
    val longitude: String?,
    val monitorDescription: String?,
    val name: String?,
    val rewardInfo: String?,
    val shopId: String?,
    val topImageUrl: String?
)
