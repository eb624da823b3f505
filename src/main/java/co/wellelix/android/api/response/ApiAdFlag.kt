package co.wellelix.android.api.response

/**
 * Ad display flags fetched from API; the under-banner flag arrives under the camelCase key
 * "underBannerAd".
 */
data class ApiAdFlag(
        val split: Int,
        val boost: Int,
        val underBannerAd: Int
)
