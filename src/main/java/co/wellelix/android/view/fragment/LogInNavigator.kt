/*
 * Callbacks that a login flow uses to report a sent auth code, a login with a user id, or an
 * error.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface LogInNavigator {
    fun onSuccessSendAuthcode()
    fun onSuccessLogin(userId: Long)
    fun onError(errorResponse: ErrorResponse)
}
