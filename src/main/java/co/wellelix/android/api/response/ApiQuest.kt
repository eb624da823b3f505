package co.wellelix.android.api.response

import com.squareup.moshi.Json

/**
 * A quest fetched from API
 */
data class ApiQuest(
        @Json(name = "id") val questId: Long,
        /**
         * Name of the quest
         */
        val name: String,
        val point: Long,
        var progress: Long,
        var requirement: Long,

        /**
         * Description of the quest
         */
        val description: String,
        /**
         * Link of the quest
         */
        val url: String,
        /**
         * Time when the quest is created
         */
        @Json(name = "created_at") val createdTime: String?,
        /**
         * Time when the reward is claimed
         */
        @Json(name = "claimed_datetime") val claimedTime: String?
) {
    /**
     * Wrapper matching the response body, whose quest array sits under the "quest_list" key. Each
     * element maps its "id" field to questId, and the timestamps stay raw strings that may be
     * null.
     */
    data class ApiQuests(
            @Json(name = "quest_list") val apiQuests: List<ApiQuest>
    )
}
