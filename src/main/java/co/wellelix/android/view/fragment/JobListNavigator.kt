/*
 * Error callback that JobListFragment implements and hands to its view model.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface JobListNavigator {
    fun onError(errorResponse: ErrorResponse)
}
