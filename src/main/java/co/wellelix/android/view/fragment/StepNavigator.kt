/*
 * Declares the callbacks a step screen implements. They cover permission and fitness app prompts,
 * quest checks, notification mode clicks, banners, rewards with a special-bonus flag, errors and
 * step refreshes.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface StepNavigator {
    fun requestStepsPermission()

    fun checkStepQuest(questId: Long, isSpecialBonus: Boolean)

    fun getGoogleFitApp()

    fun onNotificationButtonClick(notificationMode: Int)

    fun onLoadedBanner()

    fun onRewarded(point: Int, isSpecialBonus: Boolean)

    fun onError(errorResponse: ErrorResponse)

    fun refreshUsedCount()

    fun setUpSteps()
}
