/*
 * Gives the debug settings screen its navigation actions. Each factory returns the global
 * NavGraphDirections action of the same name, and the private constructor prevents instances.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections

class DebugSettingsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalQuestDialogFragment(): NavDirections {
            return NavGraphDirections.actionGlobalQuestDialogFragment()
        }

        fun actionGlobalNewMessageDialogFragment(): NavDirections {
            return NavGraphDirections.actionGlobalNewMessageDialogFragment()
        }
    }
}
