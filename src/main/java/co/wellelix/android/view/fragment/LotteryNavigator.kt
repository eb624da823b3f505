/*
 * Callbacks a lottery screen receives: ticket refresh, the result sheet with the won points, the
 * animation, rewards and errors.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface LotteryNavigator {
    fun setCurrentTicket()
    fun showResultBottomSheetDialog(winPoint: Long, isVideoButton: Boolean)
    fun showLotteryAnimationFragment()
    fun onRewarded(ticket: Int, isSpecialBonus: Boolean)
    fun onError(errorResponse: ErrorResponse)
}
