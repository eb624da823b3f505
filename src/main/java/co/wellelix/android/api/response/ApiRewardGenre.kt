/*
 * Moshi model of a reward genre, with the JSON key id mapped to rewardGenreId.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiRewardGenre(
    @Json(name = "id")
    val rewardGenreId: Long,
    val name: String,
    val sort: Int
) {
    /**
     * Wrapper for the reward_genre array.
     */
    data class ApiRewardGenres(
        @Json(name = "reward_genre")
        val apiRewardGenres: List<ApiRewardGenre>
    )
}
