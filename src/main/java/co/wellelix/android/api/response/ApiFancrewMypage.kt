/*
 * Carries a single optional URL read from a response.
 */
package co.wellelix.android.api.response

data class ApiFancrewMypage(
        val url: String?
)
