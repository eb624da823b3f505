package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

/**
 * Callbacks the usage history confirm view model sends to its screen: the confirm tap and API
 * errors.
 */
interface ConfirmUsageHistoryNavigator {

    fun confirmButtonClicked()

    fun onError(errorResponse: ErrorResponse)
}
