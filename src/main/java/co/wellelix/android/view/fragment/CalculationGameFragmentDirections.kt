/*
 * Provides navigation directions for the calculation game screen: one reuses the shared graph's
 * global message dialog action, and the other is an argument-free action to the game app list.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class CalculationGameFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNewMessageDialogFragment(): NavDirections =
            NavGraphDirections.actionGlobalNewMessageDialogFragment()


        fun actionCalculationGameFragmentToGameAppListFragment(): NavDirections
            =ActionOnlyNavDirections(R.id.action_calculationGameFragment_to_gameAppListFragment)
    }

}
