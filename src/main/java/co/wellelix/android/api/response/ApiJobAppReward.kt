/*
 * Response holding an integer, not a boolean, read from the JSON key "is_enabled".
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiJobAppReward(@Json(name = "is_enabled") val isEnabled: Int)
