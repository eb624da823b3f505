/*
 * Moshi model: ApiDetails reads the help_detail JSON array into entries whose title and body may
 * be null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiHelpDetail(val title: String?,
                         val body: String?) {

    data class ApiDetails(
            @Json(name = "help_detail") val apiDetails: List<ApiHelpDetail>
    )

}
