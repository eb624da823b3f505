/*
 * Holds the detail of one shop as read from the API. Every field except isFull is nullable, and
 * reviews nest as FancrewReview entries.
 */
package co.wellelix.android.api.response

data class ApiFancrewDetail(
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
        val reviews: List<FancrewReview>?
) {
    /**
     * One review entry, where age and gender arrive as text rather than numbers.
     */
    data class FancrewReview(
            val content: String?,
            val age: String?,
            val gender: String?
    )
}
