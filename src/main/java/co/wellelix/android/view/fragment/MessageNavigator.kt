/*
 * Callbacks the message view model uses to report a finished refresh or an error to show.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface MessageNavigator {
    fun onRefreshed()

    fun onError(errorResponse: ErrorResponse)
}
