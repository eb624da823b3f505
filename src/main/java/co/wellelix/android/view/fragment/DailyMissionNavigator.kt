/*
 * Callbacks through which the screen is asked to show dialogs or errors.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface DailyMissionNavigator {
    fun showBottomSheetDialog(ticket: Int)

    fun showResetDialog()

    fun onError(errorResponse: ErrorResponse)
}
