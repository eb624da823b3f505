/*
 * Models games read by Moshi. ApiGames wraps the list found under the game key.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiGame(
        val name: String?,
        val description: String?,
        val url: String?,
        @Json(name = "image_url") val imageUrl: String?
) {
    data class ApiGames(
            @Json(name = "game") val apiGames: List<ApiGame>
    )
}
