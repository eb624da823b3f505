package co.wellelix.android.api.response

import com.squareup.moshi.Json

/**
 * The minimum required version of the app
 */
data class ApiRequiredVersion(
        @Json(name = "required_version") var requiredVersion: String?
)
