/*
 * Callbacks that GameFragment implements for refresh completion, banner loading, errors and
 * onStartLimitAd.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface GameNavigator {
    fun onRefreshed()
    fun onLoadedBanner()
    fun onError(errorResponse: ErrorResponse)
    fun onStartLimitAd()
}
