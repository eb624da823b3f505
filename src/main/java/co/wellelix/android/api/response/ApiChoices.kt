/*
 * Response model listing selectable genders and regions, each an integer id with a name.
 */
package co.wellelix.android.api.response

data class ApiChoices(
    val genders: List<Gender>,
    val regions: List<Region>
) {

    data class Gender(
        val id: Int,
        val name: String
    )

    data class Region(
        val id: Int,
        val name: String
    )
}
