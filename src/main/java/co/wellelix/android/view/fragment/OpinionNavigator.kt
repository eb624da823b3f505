/*
 * Callbacks the opinion screen's logic uses to report a sent opinion or a failed request.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface OpinionNavigator {
    fun onSuccessSend()
    fun onError(errorResponse: ErrorResponse)
}
