/*
 * Moshi response models for news articles; the wrapper holds one page of articles from the article
 * key, plus an optional next page number.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiNews(
        @Json(name = "id") val id: Long,
        val url: String?,
        val title: String?,
        val image: String?,
        @Json(name = "datetime_text") var datetimeText: String?
) {
        data class ApiNewses(
                @Json(name = "article") val apiNewses: List<ApiNews>,
                @Json(name = "next_page") val nextPage: Int?
        )
}
