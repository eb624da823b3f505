/*
 * Callbacks that report splash loading success or failure.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface SplashNavigator {
    fun onComplete()
    fun onError(errorResponse: ErrorResponse)
}
