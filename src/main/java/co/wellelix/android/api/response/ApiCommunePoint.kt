/*
 * Response holding one integer read from the JSON key "commune_point".
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiCommunePoint(@Json(name = "commune_point") val communePoint: Int)
