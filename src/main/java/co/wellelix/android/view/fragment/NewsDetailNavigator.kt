/*
 * Callback the news detail screen's logic uses to report a failed request as an ErrorResponse.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface NewsDetailNavigator {
    fun onError(errorResponse: ErrorResponse)
}
