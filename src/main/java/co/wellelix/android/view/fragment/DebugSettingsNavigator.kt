/*
 * Callbacks for the outcome of a debug settings change: success, or failure with an ErrorResponse.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface DebugSettingsNavigator {
    fun onSuccessChanged()
    fun onError(errorResponse: ErrorResponse)
}
