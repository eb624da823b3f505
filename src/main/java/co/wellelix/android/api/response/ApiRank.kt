/*
 * Rank response models for Moshi, where every field except id may be null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiRank(
    val id: Int,
    val name: String?,
    val image: String?,
    @Json(name = "character_image") val characterImage: String?
) {
    /**
     * Wraps the rank list read from the JSON key rank.
     */
    data class ApiRanks(
        @Json(name = "rank") val apiRanks: List<ApiRank>
    )
}
