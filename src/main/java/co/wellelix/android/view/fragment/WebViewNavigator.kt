package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

/**
 * Callbacks a view model uses to report an API error, or the one-time JWT for the job page, to its
 * screen.
 */
interface WebViewNavigator {

    fun onResultOnetimeJwt(onetimeJwt: String)

    fun onError(errorResponse: ErrorResponse)
}
