/*
 * Shop data parsed from a response, mostly as nullable strings, with a paged list wrapper.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiFancrew(
    val access: String?,
    val address: String?,
    val averageBudget: String?,
    val catchPhrase: String?,
    val isFull: Boolean,
    val latitude: String?,
    val longitude: String?,
    val monitorDescription: String?,
    val name: String?,
    val rewardInfo: String?,
    val shopId: String?,
    val topImageUrl: String?
) {

    /**
     * Moshi maps the JSON key "shops" onto apiFancrews, and pageCount comes alongside the list.
     */
    data class ApiFancrews(
        @Json(name = "shops") val apiFancrews: List<ApiFancrew>,
        val pageCount: Int
    )
}
