/*
 * Callback interface receiving either a URL string or an ErrorResponse.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface PointExchangeHistoryDetailNavigator {
    fun onGetUrl(url: String)

    fun onError(errorResponse: ErrorResponse)
}
