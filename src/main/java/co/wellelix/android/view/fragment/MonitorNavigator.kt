/*
 * Callbacks MonitorFragment implements for refresh completion, banner loading, limit ads and
 * errors.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface MonitorNavigator {
    fun onRefreshed()
    fun onLoadedBanner()
    fun onStartLimitAd()
    fun onError(errorResponse: ErrorResponse)
}
