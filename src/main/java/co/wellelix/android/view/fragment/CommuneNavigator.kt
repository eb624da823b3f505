/*
 * Callbacks a commune screen implements for refresh completion, errors, login links and point
 * exchange steps.
 */
package co.wellelix.android.view.fragment

import co.wellelix.android.api.response.ErrorResponse

interface CommuneNavigator {
   fun  showIntervalErrorDialog()

    fun onError(errorResponse: ErrorResponse)

     fun onRefreshed()

     fun loginButtonClicked(url:String?)

    fun  exchangeButtonClicked(point:Int)

    fun exchangeSucceeded(exchangedPoint:Int)

}
