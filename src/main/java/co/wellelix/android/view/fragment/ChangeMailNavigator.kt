/*
 * Callbacks the change-mail view model uses to drive the fragment's dialogs.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface ChangeMailNavigator {

    fun showMailSentDialog()

    fun onError(errorResponse: ErrorResponse)
}
