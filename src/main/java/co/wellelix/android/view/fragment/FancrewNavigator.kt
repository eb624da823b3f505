/*
 * Screen callbacks for the my-page URL, refresh, banner loading and errors, implemented by
 * FancrewFragment.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface FancrewNavigator {
    fun openMypageUrl(url: String?)
    fun onRefreshed()
    fun onLoadedBanner()
    fun onError(errorResponse: ErrorResponse)
}
