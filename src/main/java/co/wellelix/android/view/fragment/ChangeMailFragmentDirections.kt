/*
 * Exposes only the two global navigation actions forwarded from NavGraphDirections. The class has
 * no actions of its own and cannot be instantiated.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.NavDirections

import co.wellelix.android.NavGraphDirections

class ChangeMailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
