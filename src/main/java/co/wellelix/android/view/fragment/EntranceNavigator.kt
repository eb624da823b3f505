/*
 * Callbacks through which the entrance view model navigates or reports errors.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface EntranceNavigator {
    fun goLogInFragment()
    fun onUserRegistered(userId: Long)
    fun onError(errorResponse: ErrorResponse)
}
