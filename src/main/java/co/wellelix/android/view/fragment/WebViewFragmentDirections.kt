/*
 * Exposes only the two global dialog actions from the web view screen, each delegated to
 * NavGraphDirections.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections

class WebViewFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
