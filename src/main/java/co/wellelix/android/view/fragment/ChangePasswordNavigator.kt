/*
 * Callbacks the password view model uses to report success or failure to the fragment.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface ChangePasswordNavigator {

    fun onSuccessRegister()

    fun onError(errorResponse: ErrorResponse)
}
