/*
 * Builds the navigation actions available from the news list screen. Going to the detail screen
 * wraps the chosen NewsEntity in a private NavDirections whose arguments Bundle stores it under
 * "newsEntity", the key NewsDetailFragmentArgs.fromBundle reads. The actions to the message and
 * home screens carry no arguments. The two global actions delegate to NavGraphDirections.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R
import co.wellelix.android.db.entity.NewsEntity
import java.io.Serializable

class NewsFragmentDirections private constructor() {
  /**
   * Being private, this class can only be created through actionNewsFragmentToNewsDetailFragment.
   * As a data class, two instances holding equal entities compare equal.
   */
  private data class ActionNewsFragmentToNewsDetailFragment(
    val newsEntity: NewsEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_newsFragment_to_newsDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewsEntity::class.java)) {
          result.putParcelable("newsEntity", this.newsEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsEntity::class.java)) {
          result.putSerializable("newsEntity", this.newsEntity as Serializable)
        } else {
          throw UnsupportedOperationException(NewsEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionNewsFragmentToNewsDetailFragment(newsEntity: NewsEntity): NavDirections =
        ActionNewsFragmentToNewsDetailFragment(newsEntity)

    fun actionNewsFragmentToMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newsFragment_to_messageFragment)

    fun actionNewsFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_newsFragment_to_homeFragment)

    fun actionGlobalNewMessageDialogFragment(): NavDirections = NavGraphDirections.actionGlobalNewMessageDialogFragment()

    fun actionGlobalQuestDialogFragment(): NavDirections = NavGraphDirections.actionGlobalQuestDialogFragment()
  }
}
