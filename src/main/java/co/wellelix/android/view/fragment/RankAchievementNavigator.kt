/*
 * Callback through which an error response reaches the screen that implements it.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface RankAchievementNavigator {
    fun onError(errorResponse: ErrorResponse)
}
