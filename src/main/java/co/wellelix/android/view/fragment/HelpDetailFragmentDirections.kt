/*
 * Builds the NavDirections that lead away from the help detail screen, each pairing an action id
 * with an argument Bundle. Targets without arguments use ActionOnlyNavDirections, and the two
 * global dialog actions delegate to NavGraphDirections. Actions with arguments are private data
 * classes whose arguments getter builds a new Bundle on every read. The private constructor leaves
 * the companion factories as the only entry point, and each Bundle's keys must match what its
 * destination reads back.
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

class HelpDetailFragmentDirections private constructor() {
    /**
     * Both fields default to null. Their keys are always written, so a call with no arguments
     * yields a Bundle with two null entries.
     */
    private data class ActionHelpDetailFragmentToGetFragment(
        val urlScheme: String? = null,
        val openWebView: String? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_helpDetailFragment_to_getFragment

        override val arguments: Bundle
            get() {
                // A new Bundle on each read means that changing one returned Bundle does not
                // affect later reads.
                val result = Bundle()
                result.putString("urlScheme", this.urlScheme)
                result.putString("openWebView", this.openWebView)
                return result
            }
    }

    /**
     * Unlike the other entity arguments, helpCategory is non-null, so callers must always supply a
     * category.
     */
    private data class ActionHelpDetailFragmentToHelpCategoryFragment(
        val helpCategory: HelpCategoryEntity
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_helpDetailFragment_to_helpCategoryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same Parcelable-first, Serializable-second choice as
                // HelpDetailFragmentArgs.toBundle. Because the test is on the declared class, the
                // branch taken is fixed for every call.
                if (Parcelable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)) {
                    result.putParcelable("helpCategory", this.helpCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)
                ) {
                    result.putSerializable("helpCategory", this.helpCategory as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        HelpCategoryEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Navigates from the help detail screen to another instance of itself. It carries the same two
     * keys that HelpDetailFragmentArgs.fromBundle requires.
     */
    private data class ActionHelpDetailFragmentSelf(
        val url: String?,
        val helpDetail: HelpDetailEntity?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_helpDetailFragment_self

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both keys are written even when their values are null, because the reader throws
                // IllegalArgumentException when a key is missing.
                result.putString("url", this.url)
                if (Parcelable::class.java.isAssignableFrom(HelpDetailEntity::class.java)) {
                    result.putParcelable("helpDetail", this.helpDetail as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HelpDetailEntity::class.java)) {
                    result.putSerializable("helpDetail", this.helpDetail as Serializable?)
                } else {
                    // Reached only if HelpDetailEntity is neither Parcelable nor Serializable, and
                    // then each read of arguments throws.
                    throw UnsupportedOperationException(
                        HelpDetailEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    companion object {
        /**
         * Global actions live on NavGraphDirections, and these wrappers expose them from this
         * screen's directions.
         */
        fun actionGlobalNewMessageDialogFragment(): NavDirections =
            NavGraphDirections.actionGlobalNewMessageDialogFragment()

        fun actionHelpDetailFragmentToWithdrawRequestFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_helpDetailFragment_to_withdrawRequestFragment)

        fun actionGlobalQuestDialogFragment(): NavDirections =
            NavGraphDirections.actionGlobalQuestDialogFragment()

        fun actionHelpDetailFragmentToGetFragment(
            urlScheme: String? = null,
            openWebView: String? = null
        ): NavDirections = ActionHelpDetailFragmentToGetFragment(urlScheme, openWebView)

        fun actionHelpDetailFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_helpDetailFragment_to_homeFragment)

        fun actionHelpDetailFragmentToHelpCategoryFragment(helpCategory: HelpCategoryEntity):
                NavDirections = ActionHelpDetailFragmentToHelpCategoryFragment(helpCategory)

        fun actionHelpDetailFragmentSelf(url: String?, helpDetail: HelpDetailEntity?): NavDirections =
            ActionHelpDetailFragmentSelf(url, helpDetail)
    }
}
