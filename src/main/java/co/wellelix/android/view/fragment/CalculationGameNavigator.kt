/*
 * Callbacks for showing a loss ad and reporting point or ticket rewards.
 */
package co.wellelix.android.view.fragment

interface CalculationGameNavigator{
   fun showLoseAd(onAdFinished: (() -> Unit))

    fun   onRewarded(point:Int)

   fun  onRewardedTicket(ticket:Int)

}
