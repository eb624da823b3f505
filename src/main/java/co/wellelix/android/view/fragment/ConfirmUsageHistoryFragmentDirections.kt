package co.wellelix.android.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

/**
 * Navigation targets reachable from the usage history confirm screen; the two global actions
 * delegate to NavGraphDirections so every screen shares one action id.
 */
class ConfirmUsageHistoryFragmentDirections private constructor() {
    companion object {
        fun actionCustomUsageHistoryFragmentToWebViewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_customUsageHistoryFragment_to_webViewFragment)

        fun actionGlobalNewMessageDialogFragment(): NavDirections =
            NavGraphDirections.actionGlobalNewMessageDialogFragment()

        fun actionGlobalQuestDialogFragment(): NavDirections =
            NavGraphDirections.actionGlobalQuestDialogFragment()
    }
}
