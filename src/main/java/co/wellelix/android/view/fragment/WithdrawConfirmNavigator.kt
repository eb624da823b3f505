/*
 * Callback that a view model uses to pass an API error to its screen.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface WithdrawConfirmNavigator {

    fun onError(errorResponse: ErrorResponse)
}
