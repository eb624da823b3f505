/*
 * Supplies the navigation actions available from the emergency screen: two global dialog actions
 * come from NavGraphDirections, and one action without arguments leads to the splash screen.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

/**
 * The private constructor means the class is used only through its companion functions.
 */
class EmergencyFragmentDirections private constructor() {
    companion object {
        fun actionGlobalQuestDialogFragment(): NavDirections = NavGraphDirections.actionGlobalQuestDialogFragment() 
        fun actionGlobalNewMessageDialogFragment(): NavDirections = NavGraphDirections.actionGlobalNewMessageDialogFragment() 
        fun actionEmergencyFragmentToSplashFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_emergencyFragment_to_splashFragment)
    }
}
