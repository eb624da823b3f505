/*
 * Exposes the navigation actions reachable from the monthly point screen; both are global dialog
 * actions delegated to NavGraphDirections.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections

class PointDetailMonthlyFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
