/*
 * Models help entries, whose JSON id becomes helpId. ApiHelps wraps the list under help.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiHelp(
        @Json(name = "id") val helpId: Long,
        val title: String?,
        val url: String?
) {
    data class ApiHelps(
            @Json(name = "help") val apiHelps: List<ApiHelp>
    )
}
