/*
 * Callbacks the fragment implements to receive a loaded help detail or an error.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.HelpDetailEntity

interface HelpCategoryNavigator {

    fun onHelpDetailLoaded( helpDetailEntity: HelpDetailEntity )

    fun onError( errorResponse: ErrorResponse )
}
