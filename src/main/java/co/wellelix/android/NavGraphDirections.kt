package co.wellelix.android

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Only holds factories for global navigation actions and is never instantiated.
 */
class NavGraphDirections private constructor() {
    companion object {
        /**
         * These actions carry no arguments, so a plain ActionOnlyNavDirections with the action id
         * is enough.
         */
        fun actionGlobalNewMessageDialogFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_global_newMessageDialogFragment)
        }

        fun actionGlobalQuestDialogFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_global_questDialogFragment)
        }
    }
}
