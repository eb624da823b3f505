/*
 * Callback through which the point detail screen receives error responses.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface PointDetailNavigator {
    fun onError(errorResponse: ErrorResponse)
}
