/*
 * Callbacks for a finished refresh of a given year and month, and for an error response.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface PointDetailMonthlyNavigator {
    fun onRefreshed(year: Int, month: Int)
    fun onError(errorResponse: ErrorResponse)
}
