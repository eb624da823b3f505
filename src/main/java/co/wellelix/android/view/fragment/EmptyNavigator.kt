/*
 * Callback that a view model uses to report a failed request.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface EmptyNavigator {
    fun onError(errorResponse: ErrorResponse)
}
