/*
 * Builds the navigation actions from the withdrawal confirmation screen: a plain action to the
 * withdraw request screen, which its Next button uses, and the two global dialog actions taken
 * from NavGraphDirections.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class WithdrawConfirmFragmentDirections private constructor() {
  companion object {
    fun actionWithdrawConfirmFragmentToWithdrawRequestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_withdrawConfirmFragment_to_withdrawRequestFragment)

    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
