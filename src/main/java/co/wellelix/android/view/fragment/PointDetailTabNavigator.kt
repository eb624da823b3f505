/*
 * Callbacks for a point detail tab: one for when its data has been refreshed, and one for an error
 * response.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface PointDetailTabNavigator {
    fun onRefreshed()
    fun onError(errorResponse: ErrorResponse)
}
