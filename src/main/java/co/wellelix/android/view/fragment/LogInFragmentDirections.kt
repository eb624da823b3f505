/*
 * Builds the navigation actions the login screen can take, each as a NavDirections value for a
 * NavController. Three actions name only an action id and carry no arguments. The action to the
 * get screen packs two nullable strings into a Bundle. The two global dialog actions forward to
 * NavGraphDirections, so they behave the same from any screen that exposes them.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

/**
 * The constructor is private, so callers use only the companion functions.
 */
class LogInFragmentDirections private constructor() {
  private data class ActionLogInFragmentToGetFragment(
    val urlScheme: String? = null,
    val openWebView: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_logInFragment_to_getFragment

    /**
     * A new Bundle is built on every read. putString stores a null value under its key instead of
     * leaving the key out, so the receiver always finds both keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("urlScheme", this.urlScheme)
        result.putString("openWebView", this.openWebView)
        return result
      }
  }

  companion object {
    public fun actionLogInFragmentToResetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_logInFragment_to_resetPasswordFragment)

    /**
     * Both arguments default to null, so a call with no arguments still gives a Bundle with both
     * keys set to null.
     */
    public fun actionLogInFragmentToGetFragment(
      urlScheme: String? = null,
      openWebView: String? = null
    ): NavDirections = ActionLogInFragmentToGetFragment(urlScheme, openWebView)

    public fun actionLogInFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_logInFragment_to_homeFragment)

    public fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    public fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
