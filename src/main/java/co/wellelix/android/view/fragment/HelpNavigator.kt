/*
 * Callbacks a help screen implements to receive loaded categories, a single detail entry or an
 * error response.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.HelpCategoryEntity
import co.wellelix.android.db.entity.HelpDetailEntity

interface HelpNavigator {
    fun onHelpCategoriesLoaded(helpCategories: List<HelpCategoryEntity>)
    fun onHelpDetailLoaded(helpDetailEntity: HelpDetailEntity)
    fun onError(errorResponse: ErrorResponse)
}
