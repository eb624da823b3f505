/*
 * Mini banner response models for Moshi, whose name, url and image fields may all be null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiMiniBanner(
        val name: String?,
        val url: String?,
        val image: String?
) {
    /**
     * Wraps the banner list read from the JSON key banner.
     */
    data class ApiMiniBanners(
            @Json(name = "banner") val apiMiniBanners: List<ApiMiniBanner>
    )
}
