/*
 * Callbacks the news list's logic uses to signal a finished refresh or a failed request.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface NewsNavigator {
    fun onRefreshed()
    fun onError(errorResponse: ErrorResponse)
}
