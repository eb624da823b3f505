/*
 * Builds the NavDirections for actions leaving the point-exchange detail screen. Each private data
 * class pairs one action id with a Bundle of its arguments, and since the outer constructor is
 * private, callers use only the companion factories. The two global actions delegate to
 * NavGraphDirections. Defaults in the factories repeat those in the data classes, so both must
 * change together.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class PointExchangeDetailFragmentDirections private constructor() {
  companion object {
    fun actionPointExchangeDetailFragmentToRegisterMailAndPasswordFragment(source: String):
        NavDirections =
        ActionPointExchangeDetailFragmentToRegisterMailAndPasswordFragment(source)

    /**
     * With no argument, the Bundle carries isGiftMode=true.
     */
    fun actionPointExchangeDetailFragmentToSmsPrepareFragment(isGiftMode: Boolean = true):
        NavDirections = ActionPointExchangeDetailFragmentToSmsPrepareFragment(isGiftMode)

    /**
     * With no arguments, the Bundle carries openRewardHistory=false and categoryId=-1.
     */
    fun actionPointExchangeDetailFragmentToPointExchangeFragment(openRewardHistory: Boolean = false,
        categoryId: Long = -1L): NavDirections =
        ActionPointExchangeDetailFragmentToPointExchangeFragment(openRewardHistory,
        categoryId)

    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }

  private data class ActionPointExchangeDetailFragmentToRegisterMailAndPasswordFragment(
    val source: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_pointExchangeDetailFragment_to_registerMailAndPasswordFragment

    /**
     * The getter builds a new Bundle on every access, so edits to a returned Bundle never reach
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }
  }

  private data class ActionPointExchangeDetailFragmentToSmsPrepareFragment(
    val isGiftMode: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_pointExchangeDetailFragment_to_smsPrepareFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isGiftMode", this.isGiftMode)
        return result
      }
  }

  private data class ActionPointExchangeDetailFragmentToPointExchangeFragment(
    val openRewardHistory: Boolean = false,
    val categoryId: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.action_pointExchangeDetailFragment_to_pointExchangeFragment

    /**
     * Both keys are written even when they hold default values, so the destination always finds
     * them.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openRewardHistory", this.openRewardHistory)
        result.putLong("categoryId", this.categoryId)
        return result
      }
  }
}
