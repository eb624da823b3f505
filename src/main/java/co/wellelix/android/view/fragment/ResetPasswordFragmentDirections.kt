/*
 * Navigation directions for the reset password screen. The first factory wraps a single action id,
 * going to the entrance screen, in an ActionOnlyNavDirections. The other two delegate to the
 * graph-wide global actions.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class ResetPasswordFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, only the action id.
     */
    fun actionResetPasswordFragmentToEntranceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resetPasswordFragment_to_entranceFragment)

    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
