/*
 * Builds the NavDirections used to navigate away from the basic-info screen, exposed only as
 * companion factory functions. Most actions carry no arguments and wrap an action id in
 * ActionOnlyNavDirections, the global ones come from NavGraphDirections, and only the action to
 * the get screen packs two optional strings into a Bundle.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class BasicInfoFragmentDirections private constructor() {
  private data class ActionBasicInfoFragmentToGetFragment(
    val urlScheme: String? = null,
    val openWebView: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_basicInfoFragment_to_getFragment

    /**
     * A new Bundle is built on each read, and both keys are written even when their values are
     * null.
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
    fun actionBasicInfoFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_basicInfoFragment_to_homeFragment)

    /**
     * Both strings default to null, so the call with no arguments in BasicInfoFragment produces a
     * Bundle holding two null entries.
     */
    fun actionBasicInfoFragmentToGetFragment(urlScheme: String? = null, openWebView: String? =
        null): NavDirections = ActionBasicInfoFragmentToGetFragment(urlScheme, openWebView)

    fun actionBasicInfoFragmentToMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_basicInfoFragment_to_messageFragment)

    /**
     * Global actions are delegated so this screen exposes them under the same companion.
     */
    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
