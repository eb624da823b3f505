/*
 * Callbacks the fragment implements for completion of basic info or an error response.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface MonitorFixInfoNavigator {
    fun onBasicInfoFixed()
    fun onError(errorResponse: ErrorResponse)
}
