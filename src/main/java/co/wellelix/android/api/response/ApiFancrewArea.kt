/*
 * Areas with a nullable name and string id, plus a list wrapper.
 */
package co.wellelix.android.api.response

data class ApiFancrewArea(
    val name: String?,
    val id: String?
) {

    data class ApiFancrewAreas(
        val apiFancrewAreas: List<ApiFancrewArea>
    )
}
