package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

/**
 * Callbacks the withdraw request view model uses to report the finished withdrawal or an API error
 * to the fragment.
 */
interface WithdrawRequestNavigator {

    fun registerCompleted()

    fun onError(errorResponse: ErrorResponse)
}
