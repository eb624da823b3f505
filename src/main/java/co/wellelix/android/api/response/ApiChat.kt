package co.wellelix.android.api.response

import com.squareup.moshi.Json

/**
 * A chat survey; only the JSON "id" is required. The fields follow ChatEntity's order.
 */
data class ApiChat(
        @Json(name = "id") val chatId: Long,
        val image: String?,
        @Json(name = "is_answered") val isAnswered: Long?,
        @Json(name = "is_research") val isResearch: Long?,
        @Json(name = "large_image") val largeImage: String?,
        val point: Long?,
        @Json(name = "point_text") val pointText: String?,
        @Json(name = "end_unixtime") val endUnixtime: Long?,
        @Json(name = "start_unixtime") val startUnixtime: Long?,
        val title: String?,
        val url: String?,
        @Json(name = "answer_count") val answerCount: Long?
) {
    /**
     * The survey list is read from "surveys"; the campaign banner, its url and the monitor level
     * may be absent.
     */
    data class ApiChats(
            @Json(name = "surveys") val apiChats: List<ApiChat>,
            @Json(name = "campaign_banner") val campaignBanner: String?,
            @Json(name = "campaign_url") val campaignUrl: String?,
            @Json(name = "monitor_level") val monitorLevel: String?
    )
}
