/*
 * Builds the navigation actions available from the help category screen. The local action carries
 * an optional URL and an optional help detail to the help detail destination. The two global
 * actions delegate to NavGraphDirections. The private constructor leaves the companion factories
 * as the only entry point.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R
import co.wellelix.android.db.entity.HelpDetailEntity
import java.io.Serializable

class HelpCategoryFragmentDirections private constructor() {
    private data class ActionHelpCategoryFragmentToHelpDetailFragment(
        val url: String?,
        val helpDetail: HelpDetailEntity?
    ) : NavDirections {
        /**
         * Identifies the navigation-graph action that leads to the help detail destination.
         */
        override val actionId: Int = R.id.action_helpCategoryFragment_to_helpDetailFragment

        /**
         * Rebuilt on every access. "url" is written even when null, and "helpDetail" may be null
         * because of the nullable casts.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            // Parcelable is preferred over Serializable, the same order used for the category
            // argument.
            if (Parcelable::class.java.isAssignableFrom(HelpDetailEntity::class.java)) {
                result.putParcelable("helpDetail", this.helpDetail as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(HelpDetailEntity::class.java)) {
                result.putSerializable("helpDetail", this.helpDetail as Serializable?)
            } else {
                throw UnsupportedOperationException(HelpDetailEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionHelpCategoryFragmentToHelpDetailFragment(url: String?,
                helpDetail: HelpDetailEntity?): NavDirections = ActionHelpCategoryFragmentToHelpDetailFragment(url,
                helpDetail)

        fun actionGlobalQuestDialogFragment(): NavDirections =
                NavGraphDirections.actionGlobalQuestDialogFragment()

        fun actionGlobalNewMessageDialogFragment(): NavDirections =
                NavGraphDirections.actionGlobalNewMessageDialogFragment()
    }
}
