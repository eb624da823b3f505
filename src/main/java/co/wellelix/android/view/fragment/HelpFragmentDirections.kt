/*
 * Builds the navigation actions that leave the help screen. Each companion factory wraps its
 * destination's arguments in a private NavDirections object: actionId names the navigation action,
 * and the arguments getter packs the values into a Bundle. The opinion action carries no
 * arguments, so it uses ActionOnlyNavDirections, and the two global actions forward to
 * NavGraphDirections.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R
import co.wellelix.android.db.entity.HelpCategoryEntity
import co.wellelix.android.db.entity.HelpDetailEntity
import java.io.Serializable

class HelpFragmentDirections private constructor() {
  private data class ActionHelpFragmentToHelpDetailFragment(
    val url: String?,
    val helpDetail: HelpDetailEntity?
  ) : NavDirections {
    override val actionId: Int = R.id.action_helpFragment_to_helpDetailFragment

    /**
     * A new Bundle is built on every read. The branch is chosen by checking the entity class
     * rather than the value, so every instance takes the same branch. A null helpDetail is stored
     * as null under "helpDetail".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      if (Parcelable::class.java.isAssignableFrom(HelpDetailEntity::class.java)) {
        result.putParcelable("helpDetail", this.helpDetail as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(HelpDetailEntity::class.java)) {
        result.putSerializable("helpDetail", this.helpDetail as Serializable?)
      } else {
        // Reached only if HelpDetailEntity implements neither Parcelable nor Serializable, and
        // then every read of arguments throws.
        throw UnsupportedOperationException(HelpDetailEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionHelpFragmentToHelpCategoryFragment(
    val helpCategory: HelpCategoryEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_helpFragment_to_helpCategoryFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)) {
        // helpCategory is non-null, so this cast never sees null.
        result.putParcelable("helpCategory", this.helpCategory as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)) {
        result.putSerializable("helpCategory", this.helpCategory as Serializable)
      } else {
        throw UnsupportedOperationException(HelpCategoryEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The concrete direction classes are private, so these factories are the only way to create
   * them. Callers hand the result to a NavController.
   */
  companion object {
    fun actionHelpFragmentToHelpDetailFragment(url: String?, helpDetail: HelpDetailEntity?):
        NavDirections = ActionHelpFragmentToHelpDetailFragment(url, helpDetail)

    fun actionHelpFragmentToHelpCategoryFragment(helpCategory: HelpCategoryEntity): NavDirections =
        ActionHelpFragmentToHelpCategoryFragment(helpCategory)

    fun actionHelpFragmentToOpinionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFragment_to_opinionFragment)

    fun actionGlobalNewMessageDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections =
        NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
