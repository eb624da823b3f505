/*
 * Callbacks the reset view model uses to report success or an error.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface ResetPasswordNavigator {
    fun onSuccessReset()
    fun onError(errorResponse: ErrorResponse)
}
