/*
 * Lets this screen reach the two global navigation actions by delegating to NavGraphDirections;
 * the private constructor leaves only the companion functions usable.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections

class JobDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNewMessageDialogFragment(): NavDirections = NavGraphDirections.actionGlobalNewMessageDialogFragment()

        fun actionGlobalQuestDialogFragment(): NavDirections = NavGraphDirections.actionGlobalQuestDialogFragment()
    }
}
