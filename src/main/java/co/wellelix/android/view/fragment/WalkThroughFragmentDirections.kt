/*
 * Builds the navigation actions available from the walk-through screen: a plain action to the home
 * screen, an action to the Get screen that carries two optional strings, and two global dialog
 * actions delegated to NavGraphDirections. The private constructor leaves the companion functions
 * as the only way to use it.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class WalkThroughFragmentDirections private constructor() {
  private data class ActionWalkThroughFragmentToGetFragment(
    val urlScheme: String? = null,
    val openWebView: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_walkThroughFragment_to_getFragment

    /**
     * Builds a new Bundle on each read and always writes both keys, storing null for any argument
     * that was not given.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("urlScheme", this.urlScheme)
      result.putString("openWebView", this.openWebView)
      return result
    }
  }

  companion object {
    fun actionWalkThroughFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walkThroughFragment_to_homeFragment)

    fun actionWalkThroughFragmentToGetFragment(
      urlScheme: String? = null,
      openWebView: String? = null
    ): NavDirections = ActionWalkThroughFragmentToGetFragment(urlScheme, openWebView)

    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
