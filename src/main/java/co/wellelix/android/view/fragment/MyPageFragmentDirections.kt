/*
 * Builds the NavDirections the my-page screen uses to leave for other destinations. Each companion
 * factory pairs an action id from R.id with the Bundle of arguments that destination expects.
 * Actions without arguments use ActionOnlyNavDirections. The four actions that take arguments use
 * private data classes, whose arguments getter builds a fresh Bundle on each access. The private
 * constructor keeps callers on the companion functions, and the two global actions forward to
 * NavGraphDirections.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class MyPageFragmentDirections private constructor() {
    /**
     * Puts url under the key "url", which the receiving destination must read with the same name.
     */
    private data class ActionMyPageFragmentToWebViewFragment(val url: String) : NavDirections {
        override val actionId: Int = R.id.action_myPageFragment_to_webViewFragment

        /**
         * A custom getter, so each access creates a new Bundle from the current url.
         */
        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putString("url", this.url)
            return __result
        }
    }

    private data class ActionMyPageFragmentToRegisterMailAndPasswordFragment(
        val source: String
    ) : NavDirections {
        /**
         * Puts source under the key "source", in the same way as the url action.
         */
        override val actionId: Int = R.id.action_myPageFragment_to_registerMailAndPasswordFragment

        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putString("source", this.source)
            return __result
        }
    }

    /**
     * isGiftMode defaults to true, unlike the other Boolean arguments here, which default to
     * false. The factory repeats this default.
     */
    private data class ActionMyPageFragmentToSmsPrepareFragment(
        val isGiftMode: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_myPageFragment_to_smsPrepareFragment

        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putBoolean("isGiftMode", this.isGiftMode)
            return __result
        }
    }

    /**
     * Uses the same key strings and defaults as the matching fields of MyPageFragmentArgs.
     */
    private data class ActionMyPageFragmentToHelpFragment(
        val helpId: Long = -1,
        val helpCategoryId: Long = -1,
        val openOpinion: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_myPageFragment_to_helpFragment

        /**
         * The ids are written with putLong, so the receiver must read them as Long for the values
         * to match.
         */
        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putLong("helpId", this.helpId)
            __result.putLong("helpCategoryId", this.helpCategoryId)
            __result.putBoolean("openOpinion", this.openOpinion)
            return __result
        }
    }

    companion object {
        /**
         * No arguments, so the action id alone describes the navigation.
         */
        fun actionMyPageFragmentToMessageFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_myPageFragment_to_messageFragment)

        fun actionMyPageFragmentToWebViewFragment(url: String): NavDirections =
                ActionMyPageFragmentToWebViewFragment(url)

        fun actionMyPageFragmentToWithdrawConfirmFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_myPageFragment_to_withdrawConfirmFragment)

        fun actionMyPageFragmentToRegisterMailAndPasswordFragment(source: String): NavDirections
                = ActionMyPageFragmentToRegisterMailAndPasswordFragment(source)

        fun actionMyPageFragmentToChangeMailFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_myPageFragment_to_changeMailFragment)

        fun actionMyPageFragmentToChangePasswordFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_myPageFragment_to_changePasswordFragment)

        /**
         * Calling this with no argument sends isGiftMode true.
         */
        fun actionMyPageFragmentToSmsPrepareFragment(isGiftMode: Boolean = true): NavDirections =
                ActionMyPageFragmentToSmsPrepareFragment(isGiftMode)

        /**
         * Every parameter has a default, so actionMyPageFragmentToHelpFragment() sends helpId -1,
         * helpCategoryId -1 and openOpinion false.
         */
        fun actionMyPageFragmentToHelpFragment(
            helpId: Long = -1,
            helpCategoryId: Long = -1,
            openOpinion: Boolean = false
        ): NavDirections = ActionMyPageFragmentToHelpFragment(helpId, helpCategoryId, openOpinion)

        fun actionMyPageFragmentToDebugSettingsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_myPageFragment_to_debugSettingsFragment)

        fun actionMyPageFragmentToConfirmUsageHistoryFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_myPageFragment_to_confirmUsageHistoryFragment)

        fun actionMyPageFragmentToPointDetailFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_myPageFragment_to_pointDetailFragment)

        fun actionMyPageFragmentToHomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_myPageFragment_to_homeFragment)

        /**
         * Delegates to NavGraphDirections, so the global actions can also be reached through this
         * class.
         */
        fun actionGlobalNewMessageDialogFragment(): NavDirections = NavGraphDirections.actionGlobalNewMessageDialogFragment()

        fun actionGlobalQuestDialogFragment(): NavDirections = NavGraphDirections.actionGlobalQuestDialogFragment()
    }
}
