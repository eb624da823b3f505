/*
 * Exposes the two global navigation actions from the news detail screen by delegating each one to
 * NavGraphDirections.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections

class NewsDetailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNewMessageDialogFragment(): NavDirections = NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections = NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
