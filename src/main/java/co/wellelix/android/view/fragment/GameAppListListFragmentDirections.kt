/*
 * Lets navigation from this fragment use the app-wide new-message dialog action.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.NavDirections

import co.wellelix.android.NavGraphDirections

/**
 * The private constructor allows only companion-object access, and the companion simply delegates
 * to NavGraphDirections.
 */
class GameAppListListFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalNewMessageDialogFragment(): NavDirections = NavGraphDirections.actionGlobalNewMessageDialogFragment()
  }
}
