/*
 * Callbacks for setting and updating points, errors, a new-message dialog, unregistered basic
 * info, campaign entry messages and win checks, and opening a URL or an invite page.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface GetNavigator {
    fun setCurrentPoint()

    fun onError(errorResponse: ErrorResponse)

    fun showNewMessageDialog()

    fun basicInfoUnregistered()

    fun updatePoint(point: Int)

    fun campaignEntryMessage(message: String)

    fun campaignWinCheck(url: String)

    fun toOpenUrl(url: String)

    fun toOpenInvitePage(userId: Long, userHash: String)
}
