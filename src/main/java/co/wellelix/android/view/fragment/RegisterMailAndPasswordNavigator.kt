/*
 * Callbacks the registration view model uses to show the sent-mail dialog or an error.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface RegisterMailAndPasswordNavigator {
    fun showMailSentDialog()
    fun onError(errorResponse: ErrorResponse)
}
