/*
 * Holds the navigation actions that leave the daily mission screen. Companion factory functions
 * return private data classes that pair an action id with a Bundle of arguments. Actions without
 * arguments use ActionOnlyNavDirections, and the global action is delegated to NavGraphDirections.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class DailyMissionFragmentDirections private constructor() {
  public companion object {
    /**
     * Both arguments are optional and default to null.
     */
    public fun actionDailyMissionFragmentToGetFragment(urlScheme: String? = null, openWebView:
        String? = null): NavDirections = ActionDailyMissionFragmentToGetFragment(urlScheme,
        openWebView)

    public fun actionDailyMissionFragmentToWebViewFragment(url: String, isJobWeb: Boolean = false):
        NavDirections = ActionDailyMissionFragmentToWebViewFragment(url, isJobWeb)

    /**
     * Has no arguments, so only the action id is carried.
     */
    public fun actionDailyMissionFragmentToGameAppListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dailyMissionFragment_to_gameAppListFragment)

    public fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()
  }

  private data class ActionDailyMissionFragmentToGetFragment(
    val urlScheme: String? = null,
    val openWebView: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_dailyMissionFragment_to_getFragment

    /**
     * A fresh Bundle is built on each read; null values are stored under their keys, which must
     * match the destination's argument names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("urlScheme", this.urlScheme)
        result.putString("openWebView", this.openWebView)
        return result
      }
  }

  private data class ActionDailyMissionFragmentToWebViewFragment(
    val url: String,
    val isJobWeb: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_dailyMissionFragment_to_webViewFragment

    /**
     * isJobWeb is always written, false unless the caller set it.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("isJobWeb", this.isJobWeb)
        return result
      }
  }
}
