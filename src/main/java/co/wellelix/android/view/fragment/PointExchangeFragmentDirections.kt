/*
 * Builds the NavDirections the point exchange screen uses to move to other destinations. Actions
 * without arguments are wrapped in ActionOnlyNavDirections with only their action id. The two
 * actions that take a value use private data classes whose arguments getter packs the value into a
 * Bundle. The global actions delegate to NavGraphDirections, and the private constructor leaves
 * the companion functions as the only entry point.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class PointExchangeFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same categoryId compare equal. The "categoryId" key
   * written below is the same name the args class reads.
   */
  private data class ActionPointExchangeFragmentToPointExchangeCategoryFragment(
    val categoryId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_pointExchangeFragment_to_pointExchangeCategoryFragment

	  override val arguments: Bundle
	  	get() {
        // A new Bundle is built on every read of arguments, so changing one returned Bundle does
        // not affect later reads.
        val result = Bundle()
        result.putLong("categoryId", this.categoryId)
        return result
      }
  }

  private data class ActionPointExchangeFragmentToWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_pointExchangeFragment_to_webViewFragment

	  override val arguments: Bundle
	  	get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionPointExchangeFragmentToPointExchangeHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pointExchangeFragment_to_pointExchangeHistoryFragment)

    fun actionPointExchangeFragmentToPointExchangeCategoryFragment(categoryId: Long): NavDirections
        = ActionPointExchangeFragmentToPointExchangeCategoryFragment(categoryId)

    fun actionPointExchangeFragmentToMessageFragment(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_pointExchangeFragment_to_messageFragment)

    fun actionPointExchangeFragmentToWebViewFragment(url: String): NavDirections = 
        ActionPointExchangeFragmentToWebViewFragment(url)

    fun actionPointExchangeFragmentToHomeFragment(): NavDirections = 
        ActionOnlyNavDirections(R.id.action_pointExchangeFragment_to_homeFragment)

    /**
     * Delegates to the graph-wide action, so this and the next action carry whatever id
     * NavGraphDirections assigns.
     */
    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
