/*
 * Exposes two global navigation actions for this screen, each returned unchanged from
 * NavGraphDirections; the private constructor makes the companion functions the only entry point.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections

class PointExchangeHistoryDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNewMessageDialogFragment(): NavDirections {
            return NavGraphDirections.actionGlobalNewMessageDialogFragment()
        }

        fun actionGlobalQuestDialogFragment(): NavDirections {
            return NavGraphDirections.actionGlobalQuestDialogFragment()
        }
    }
}
