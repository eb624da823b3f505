package co.wellelix.android.api.response

import com.squareup.moshi.Json

/**
 * Every field may be null; browser_only 0 opens the url in the app, any other value in the
 * external browser.
 */
data class ApiBanner(
        val image: String?,
        val url: String?,
        @Json(name = "browser_only") val browserOnly: Int?,
        val type: Int?
) {
    /**
     * The list is read from the JSON key "banner".
     */
    data class ApiBanners(
            @Json(name = "banner") val apiBanners: List<ApiBanner>
    )
}
