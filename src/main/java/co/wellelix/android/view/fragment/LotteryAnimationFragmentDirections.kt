/*
 * Exposes only the global message dialog action from the lottery animation screen and delegates it
 * to the shared navigation graph directions.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections

class LotteryAnimationFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()
  }
}
