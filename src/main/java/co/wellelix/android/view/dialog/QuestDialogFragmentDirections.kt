/*
 * Builds the navigation actions that leave the quest dialog: each private action class pairs an
 * action id with a Bundle that is rebuilt on every read of arguments. The companion object is the
 * only way to create them, and its global actions forward to NavGraphDirections.
 */
package co.wellelix.android.view.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class QuestDialogFragmentDirections private constructor() {
  private data class ActionQuestDialogFragmentToGetFragment(
    val urlScheme: String? = null,
    val openWebView: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_questDialogFragment_to_getFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both keys are written even when null, so the destination finds explicit null values
        // rather than missing keys.
        result.putString("urlScheme", this.urlScheme)
        result.putString("openWebView", this.openWebView)
        return result
      }
  }

  private data class ActionQuestDialogFragmentToWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_questDialogFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    /**
     * QuestDialogFragment passes only the quest URL, so it lands in urlScheme while openWebView
     * stays null.
     */
    fun actionQuestDialogFragmentToGetFragment(urlScheme: String? = null, openWebView: String? =
        null): NavDirections = ActionQuestDialogFragmentToGetFragment(urlScheme, openWebView)

    fun actionQuestDialogFragmentToWebViewFragment(url: String): NavDirections =
        ActionQuestDialogFragmentToWebViewFragment(url)

    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
