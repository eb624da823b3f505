package co.wellelix.android.api.response

/**
 * A response that carries one url to open.
 */
data class ApiUrl(
        val url: String
)
