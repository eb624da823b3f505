/*
 * Declares the callbacks a split screen implements. They cover reward and ad events, refreshes,
 * point rewards, errors, event logging, alarm scheduling and review or introduction dialogs.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface SplitNavigator {
    fun setupRewardButton()

    fun onStartLimitAd()

    fun onRefreshed()

    fun onRewarded(point: Int)

    fun onArrivalNewLimit()

    fun onLoadedBanner()

    fun onError(errorResponse: ErrorResponse)

    fun sendEventLog(event: String)

    fun setNotificationAlarm(timer: Long)

    fun showRewardIntroductionDialog()

    fun showStoreReviewDialog()
}
