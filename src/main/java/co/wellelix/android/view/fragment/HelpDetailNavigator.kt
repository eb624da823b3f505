/*
 * Callback contract for the help detail screen, reporting a loaded help entry, a loaded help
 * category, or an error response.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.HelpCategoryEntity
import co.wellelix.android.db.entity.HelpDetailEntity

interface HelpDetailNavigator {
    fun onHelpDetailLoaded(helpDetailEntity: HelpDetailEntity)

    fun onHelpCategoryLoaded(helpCategoryEntity: HelpCategoryEntity)

    fun onError(errorResponse: ErrorResponse)
}
