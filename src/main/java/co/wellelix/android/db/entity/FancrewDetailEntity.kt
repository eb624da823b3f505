package co.wellelix.android.db.entity

import co.wellelix.android.api.response.ApiFancrewDetail

/**
 * One fan shop with its detail text and reviews. Only isFull is non-null.
 */
data class FancrewDetailEntity(
    val url: String?,
    val shopId: String?,
    val topImageUrl: String?,
    val name: String?,
    val address: String?,
    val isFull: Boolean,
    val rewardInfo: String?,
    val description: String?,
    val catchPhrase: String?,
    val access: String?,
    val averageBudget: String?,
    val latitude: String?,
    val longitude: String?,
    val monitorDescription: String?,
    val reviews: List<ApiFancrewDetail.FancrewReview>?
)
