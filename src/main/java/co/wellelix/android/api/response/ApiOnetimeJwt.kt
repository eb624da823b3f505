/*
 * Holds a single token read from the JSON key user_onetime_jwt.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiOnetimeJwt(
    @Json(name = "user_onetime_jwt") val userOnetimeJwt: String
)
