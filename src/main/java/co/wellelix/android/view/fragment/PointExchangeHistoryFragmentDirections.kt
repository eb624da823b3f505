/*
 * Builds the navigation actions that lead away from the point-exchange history screen. Each
 * companion factory wraps its argument in a private data class that implements NavDirections. That
 * class supplies the action id and builds a new argument Bundle each time it is read. The two
 * global dialog actions are passed straight through to NavGraphDirections, and callers hand every
 * result to a NavController.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R
import co.wellelix.android.db.entity.RewardHistoryEntity
import java.io.Serializable

class PointExchangeHistoryFragmentDirections private constructor() {
  private data class ActionPointExchangeHistoryFragmentToPointExchangeHistoryDetailFragment(
    val rewardHistory: RewardHistoryEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_pointExchangeHistoryFragment_to_pointExchangeHistoryDetailFragment

    /**
     * The argument is stored under the key "rewardHistory". It goes in as Parcelable if the entity
     * class implements it, otherwise as Serializable. If the class implements neither, reading
     * arguments throws UnsupportedOperationException when navigation happens, not when the object
     * is built. The check tests the class, not the instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RewardHistoryEntity::class.java)) {
          result.putParcelable("rewardHistory", this.rewardHistory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardHistoryEntity::class.java)) {
          result.putSerializable("rewardHistory", this.rewardHistory as Serializable)
        } else {
          throw UnsupportedOperationException(RewardHistoryEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPointExchangeHistoryFragmentToWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_pointExchangeHistoryFragment_to_webViewFragment

    /**
     * The "url" key is the only argument, and it is rebuilt on every read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionPointExchangeHistoryFragmentToPointExchangeHistoryDetailFragment(rewardHistory:
        RewardHistoryEntity): NavDirections =
        ActionPointExchangeHistoryFragmentToPointExchangeHistoryDetailFragment(rewardHistory)

    fun actionPointExchangeHistoryFragmentToWebViewFragment(url: String): NavDirections =
        ActionPointExchangeHistoryFragmentToWebViewFragment(url)

    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
