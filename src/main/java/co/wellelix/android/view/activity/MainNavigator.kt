/*
 * Callbacks from MainViewModel back to the main activity: banner ads, the required-version check,
 * the reward-ad loading overlay, URL and invite pages, and the LINE campaign results.
 */
package co.wellelix.android.view.activity

import co.wellelix.android.api.response.ErrorResponse

interface MainNavigator {
    fun loadUnderBannerAd()

    fun onReceiveRequiredVersion(requiredVersion: String)

    fun closeRewardAdLoading()

    fun onRewardAdLoadingLinkClicked()

    fun toOpenUrl(url: String)

    fun toOpenInvitePage(userId: Long, userHash: String)

    /**
     * Receives the API error response when a request fails.
     */
    fun onError(errorResponse: ErrorResponse)

    fun campaignEntryMessage(message: String)

    fun campaignWinCheck(url: String)
}
