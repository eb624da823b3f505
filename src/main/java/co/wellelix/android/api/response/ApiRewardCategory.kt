/*
 * Moshi model of one reward category: the JSON key id fills rewardCategoryId, and min_point stays
 * a String.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiRewardCategory(
    @Json(name = "id")
    val rewardCategoryId: Long,
    val name: String,
    val image: String,
    val sort: Int,
    val des: String,
    val min_point: String
) {
    /**
     * The list sits under the reward_genre_detail key.
     */
    data class ApiRewardCategories(
        @Json(name = "reward_genre_detail")
        val apiRewardCategories: List<ApiRewardCategory>
    )
}
