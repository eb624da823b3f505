/*
 * Models help categories, mapping JSON id to helpCategoryId. ApiHelpCategories wraps the
 * help_category list, and name is non-null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiHelpCategory(
        @Json(name = "id") val helpCategoryId: Long,
        val name: String
) {
    data class ApiHelpCategories(
            @Json(name = "help_category") val apiHelpCategories: List<ApiHelpCategory>
    )
}
