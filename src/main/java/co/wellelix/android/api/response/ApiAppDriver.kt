/*
 * Models one JSON item read through Moshi; its image, text and campaign may be null, but both URLs
 * may not.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiAppDriver(val image: ApiAppDriverImage?,
                        val text: ApiAppDriverText?,
                        val campaign: ApiAppDriverCampaign?,
                        @Json(name = "clickURL") var clickUrl: String,
                        @Json(name = "viewableImpURL") var viewableImpUrl: String,
                        val isFullScreen: Int) {
    /**
     * Top-level wrapper whose list is read from the JSON key "items".
     */
    data class ApiAppDrivers(@Json(name = "items") val appDriverItems: List<ApiAppDriver>)
}
