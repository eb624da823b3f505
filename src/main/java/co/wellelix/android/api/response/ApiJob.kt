/*
 * Moshi model for a rewarded job listing, with ApiJobs grouping parsed jobs under an optional id.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

/**
 * JSON id becomes rewardId, the only non-nullable field; points and time spans stay raw strings,
 * unparsed here.
 */
data class ApiJob(@Json(name = "id") val rewardId: String,
                  val title: String?,
                  val image: String?,
                  val point: String?,
                  @Json(name = "before_point") val beforePoint: String?,
                  @Json(name = "time_span") val timeSpan: String?,
                  @Json(name = "unconfirmed_time_span") val unconfirmedTimeSpan: String?,
                  @Json(name = "cv_category") val cvCategory: String?,
                  val subtext: String?,
                  @Json(name = "subtext_background") val subtextBackground: String?,
                  val condition: String?,
                  val description: String?,
                  val url: String?,
                  val reject: String?)
{

    data class ApiJobs(var id: String?,
                       val apiJobs: List<ApiJob>)

}
