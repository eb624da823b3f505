/*
 * Callbacks a job detail tab gets to render HTML or show an error.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface JobDetailTabNavigator {
    fun setWebView(body: String)
    fun onError(errorResponse: ErrorResponse)
}
