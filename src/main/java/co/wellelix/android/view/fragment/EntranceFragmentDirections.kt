/*
 * Builds the NavDirections used from the entrance screen. The global dialog actions come from
 * NavGraphDirections, the walkthrough and login actions carry no arguments, and the web view
 * action carries the URL to open.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class EntranceFragmentDirections private constructor() {
    companion object {
        fun actionGlobalQuestDialogFragment(): NavDirections = NavGraphDirections.actionGlobalQuestDialogFragment() 
        fun actionGlobalNewMessageDialogFragment(): NavDirections = NavGraphDirections.actionGlobalNewMessageDialogFragment() 
        fun actionEntranceFragmentToWalkThroughFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_entranceFragment_to_walkThroughFragment)
        fun actionEntranceFragmentToWebViewFragment(url: String): NavDirections = ActionEntranceFragmentToWebViewFragment(url)
        fun actionEntranceFragmentToLogInFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_entranceFragment_to_logInFragment)
    }
    
    /**
     * Each read of arguments builds a fresh Bundle holding url under the key "url". Because this
     * is a data class, two actions with the same URL compare equal.
     */
    private data class ActionEntranceFragmentToWebViewFragment(val url: String) : NavDirections {
        override val actionId: Int = R.id.action_entranceFragment_to_webViewFragment
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }
    }
}
