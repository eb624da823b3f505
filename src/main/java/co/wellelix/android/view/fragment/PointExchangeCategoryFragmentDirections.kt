/*
 * Builds the navigation directions out of the point exchange category screen. A private
 * NavDirections class packs the chosen RewardEntity into the argument Bundle for the detail
 * screen. The companion object exposes the factory methods, and two of them forward to global
 * actions in NavGraphDirections.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R
import co.wellelix.android.db.entity.RewardEntity
import java.io.Serializable

class PointExchangeCategoryFragmentDirections private constructor() {
  /**
   * Holds the reward to pass on; as a data class, two instances with the same reward compare
   * equal.
   */
  private data class ActionPointExchangeCategoryFragmentToPointExchangeDetailFragment(
    val rewardEntity: RewardEntity
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_pointExchangeCategoryFragment_to_pointExchangeDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The reward is stored under the key "rewardEntity": as Parcelable when its class
        // implements that, otherwise as Serializable. A class with neither makes every read of
        // arguments throw.
        if (Parcelable::class.java.isAssignableFrom(RewardEntity::class.java)) {
          result.putParcelable("rewardEntity", this.rewardEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardEntity::class.java)) {
          result.putSerializable("rewardEntity", this.rewardEntity as Serializable)
        } else {
          throw UnsupportedOperationException(RewardEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionPointExchangeCategoryFragmentToPointExchangeDetailFragment(rewardEntity: RewardEntity):
        NavDirections = ActionPointExchangeCategoryFragmentToPointExchangeDetailFragment(rewardEntity)

    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
