/*
 * Holds paging counters from an API response, each of them nullable; the @Json names map four
 * camelCase properties to snake_case keys, while offset and limit keep their own names.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json
import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class PageInfo(
    @Json(name = "total_count") val totalCount: Int?,
    @Json(name = "total_pages") val totalPages: Int?,
    @Json(name = "current_page") val currentPage: Int?,
    @Json(name = "next_page") val nextPage: Int?,
    val offset: Int?,
    val limit: Int?
) {
    companion object {
        /**
         * Returns a PageInfo with all six fields null, the same value the adapter gives when it
         * reads an empty JSON object.
         */
        fun createStub(): PageInfo {
            return PageInfo(
                totalCount = null,
                totalPages = null,
                currentPage = null,
                nextPage = null,
                offset = null,
                limit = null
            )
        }
    }
}
