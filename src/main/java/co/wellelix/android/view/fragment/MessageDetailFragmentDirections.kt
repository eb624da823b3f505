/*
 * Exposes only the two global dialog actions to the message detail screen, forwarding each one to
 * NavGraphDirections.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections

class MessageDetailFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    public fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
