/*
 * Builds the navigation directions that leave the lottery screen: two actions without arguments,
 * one that carries a help category, and the graph-wide new-message dialog action. The class cannot
 * be instantiated, so callers use only the companion factories. Each returned NavDirections pairs
 * an action id with its argument Bundle for the navigation controller.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R
import co.wellelix.android.db.entity.HelpCategoryEntity
import java.io.Serializable

class LotteryFragmentDirections private constructor() {
    companion object {
        fun actionLotteryFragmentToLotteryAnimationFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_lotteryFragment_to_lotteryAnimationFragment)
        }

        fun actionLotteryFragmentToHelpCategoryFragment(helpCategory: HelpCategoryEntity):
            NavDirections = ActionLotteryFragmentToHelpCategoryFragment(helpCategory)

        fun actionLotteryFragmentToGameAppListFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_lotteryFragment_to_gameAppListFragment)
        }

        fun actionGlobalNewMessageDialogFragment(): NavDirections =
            NavGraphDirections.actionGlobalNewMessageDialogFragment()
    }

    /**
     * Being a data class, two instances are equal when their help categories are equal.
     */
    private data class ActionLotteryFragmentToHelpCategoryFragment(
        val helpCategory: HelpCategoryEntity
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_lotteryFragment_to_helpCategoryFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, with the entity stored under
                // the key helpCategory.
                val result = Bundle()
                // Parcelable is checked first, so an entity that is both Parcelable and
                // Serializable is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)) {
                    result.putParcelable("helpCategory", this.helpCategory as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)
                    ) {
                    result.putSerializable("helpCategory", this.helpCategory as Serializable)
                } else {
                    throw UnsupportedOperationException(HelpCategoryEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
