/*
 * Declares the callbacks a move screen implements: reward and error reports, view setup,
 * permission and location-service requests, quest checks and boost-mode control.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface MoveNavigator {

    /**
     * The same isSpecialBonus flag is also passed to checkMoveQuest.
     */
    fun onRewarded(point: Int, isSpecialBonus: Boolean)

    fun setUpTextView()
    fun onError(errorResponse: ErrorResponse)
    fun onLoadedBanner()

    fun checkMoveQuest(questId: Long, isSpecialBonus: Boolean)
    fun requestLocationPermission()
    fun requestActivityRecognitionPermission()

    fun onStartBoostMode()
    fun startBoostTimer()

    fun refreshUsedCount()

    fun onNotificationButtonClick(notificationMode: Int)

    fun startLocationService()
}
