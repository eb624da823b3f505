/*
 * Describes one split item as parsed from JSON, with Moshi's @Json names mapping the server's
 * snake_case keys onto camelCase properties. The nested ApiSplits type wraps a list of these items
 * together with an unlock string.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

/**
 * Most text fields come in A and B pairs and are nullable, so absent keys give null. The Int
 * fields, options and splitId are non-null, so with Moshi's Kotlin adapter a missing or null value
 * for them fails parsing. All fields except splitId, title and subtitle are var and can be changed
 * after parsing.
 */
data class ApiSplit(
        @Json(name = "id") val splitId: Long,
        val title: String?,
        val subtitle: String?,
        @Json(name = "detail_main_html_a") var detailMainHtmlA: String?,
        @Json(name = "detail_main_html_b") var detailMainHtmlB: String?,
        @Json(name = "detail_main_text_a") var detailMainTextA: String?,
        @Json(name = "detail_main_text_b") var detailMainTextB: String?,
        @Json(name = "detail_sub_text") var detailSubText: String?,
        @Json(name = "detail_link_a") var detailLinkA: String?,
        @Json(name = "detail_link_b") var detailLinkB: String?,
        @Json(name = "share_link_a") var shareLinkA: String?,
        @Json(name = "share_link_b") var shareLinkB: String?,
        @Json(name = "surveyor_id") var surveyorId: String?,
        @Json(name = "button_label") var buttonLabel: String?,
        @Json(name = "answer_point") var answerPoint: Int,
        @Json(name = "view_point") var viewPoint: Int,
        @Json(name = "share_point") var sharePoint: Int,
        @Json(name = "is_favorite") var isFavorite: Int,
        var options: List<String>,
        @Json(name = "due_date") var dueDate: String?,
        @Json(name = "surveyor_name") var surveyorName: String?,
        @Json(name = "surveyor_logo_url") var surveyorLogoUrl: String?,
        var priority: Int,
        @Json(name = "answer_count") var answerCount: Int
) {

        /**
         * The JSON array arrives under the key "questions" but is exposed as apiSplits, and unlock
         * must be a non-null string.
         */
        data class ApiSplits(
                var unlock: String,
                @Json(name = "questions") val apiSplits: List<ApiSplit>)
}
