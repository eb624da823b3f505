/*
 * Terms-of-service status: agreement flag and latest terms id, both nullable.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiTerms(
    val agreed: Boolean?,
    @Json(name = "latest_tos_id") val latestTosId: Int?
)
