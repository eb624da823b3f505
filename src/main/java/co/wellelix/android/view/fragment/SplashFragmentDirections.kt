/*
 * Builds the NavDirections for each navigation action that leaves the splash screen. Most of them
 * wrap only an action id in ActionOnlyNavDirections. The get-screen action also carries two
 * optional strings in a Bundle. The global dialog actions delegate to NavGraphDirections. Because
 * the constructor is private, callers use only the companion factories.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class SplashFragmentDirections private constructor() {
    /**
     * As a data class, two instances are equal when both argument strings match.
     */
    private data class ActionSplashFragmentToGetFragment(
        val urlScheme: String? = null,
        val openWebView: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_splashFragment_to_getFragment

        /**
         * putString also stores null values, so both keys are always present in the Bundle.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("urlScheme", this@ActionSplashFragmentToGetFragment.urlScheme)
            putString("openWebView", this@ActionSplashFragmentToGetFragment.openWebView)
        }
    }

    companion object {
        fun actionSplashFragmentToWalkThroughFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_walkThroughFragment)

        fun actionSplashFragmentToEntranceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_entranceFragment)

        /**
         * SplashFragment passes no arguments here, so both values arrive as null.
         */
        fun actionSplashFragmentToGetFragment(
            urlScheme: String? = null,
            openWebView: String? = null
        ): NavDirections = ActionSplashFragmentToGetFragment(urlScheme, openWebView)

        fun actionSplashFragmentToEmergencyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_emergencyFragment)

        fun actionSplashFragmentToLogInFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_logInFragment)

        fun actionSplashFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)

        /**
         * Global actions, reachable from any destination in the graph.
         */
        fun actionGlobalNewMessageDialogFragment(): NavDirections =
            NavGraphDirections.actionGlobalNewMessageDialogFragment()

        fun actionGlobalQuestDialogFragment(): NavDirections =
            NavGraphDirections.actionGlobalQuestDialogFragment()
    }
}
