/*
 * Callbacks for reacting to a refresh or to a failed request's ErrorResponse.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface FancrewDetailNavigator {

    fun onRefresh()

    fun onError(errorResponse: ErrorResponse)
}
