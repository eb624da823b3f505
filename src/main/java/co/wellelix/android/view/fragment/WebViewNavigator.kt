package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

/**
 * Callback a view model uses to report an API error to its screen.
 */
interface WebViewNavigator {

    fun onError(errorResponse: ErrorResponse)
}
