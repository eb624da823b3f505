/*
 * Callbacks through which ChatFragment hears of refreshes, loaded banners, the limit ad and
 * errors.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface ChatNavigator {
    fun onRefreshed()
    fun onLoadedBanner()
    fun onStartLimitAd()
    fun onError(errorResponse: ErrorResponse)
}
