/*
 * Holds a lottery response decoded with Moshi, with winPoint read from the JSON key win_point.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiLottery(
        @Json(name = "win_point") val winPoint: Long,
        val button: String
)
