/*
 * Navigation directions for the registration screen. Both factories simply return the graph-wide
 * global actions from NavGraphDirections, so none of them carries arguments.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections

class RegisterMailAndPasswordFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
