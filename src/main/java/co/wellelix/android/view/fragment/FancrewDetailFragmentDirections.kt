/*
 * Lists the navigation actions reachable from the fancrew detail screen. Both delegate to the
 * graph-wide actions in NavGraphDirections, so their destinations are defined there.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections

class FancrewDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNewMessageDialogFragment(): NavDirections =
                NavGraphDirections.actionGlobalNewMessageDialogFragment()

        fun actionGlobalQuestDialogFragment(): NavDirections =
                NavGraphDirections.actionGlobalQuestDialogFragment()
    }
}
