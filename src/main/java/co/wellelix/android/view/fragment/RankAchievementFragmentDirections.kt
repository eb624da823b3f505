/*
 * Builds navigation actions from the rank screen: one to a web view carrying a url and an isJobWeb
 * flag, and a global action to the new message dialog that delegates to NavGraphDirections. The
 * private constructor leaves only the companion factories for creating these actions.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class RankAchievementFragmentDirections private constructor() {
  private data class ActionRankAchievementFragmentToWebViewFragment(
    val url: String,
    val isJobWeb: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_rankAchievementFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        // Builds a fresh Bundle on each read; the keys "url" and "isJobWeb" are what the
        // destination receives.
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("isJobWeb", this.isJobWeb)
        return result
      }
  }

  companion object {
    fun actionRankAchievementFragmentToWebViewFragment(url: String, isJobWeb: Boolean = false):
        NavDirections = ActionRankAchievementFragmentToWebViewFragment(url, isJobWeb)

    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()
  }
}
