/*
 * Four callbacks a host implements for refresh, error, limit-ad and banner-loaded events.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface ReceiptNavigator {
    fun onRefreshed()
    fun onError(errorResponse: ErrorResponse)
    fun onStartLimitAd()
    fun onLoadedBanner()
}
