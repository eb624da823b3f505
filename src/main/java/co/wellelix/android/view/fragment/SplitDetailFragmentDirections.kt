/*
 * Builds the navigation requests that leave the split detail screen. Each companion factory
 * returns a NavDirections that pairs a destination action id with its arguments. The private data
 * classes hold the argument values and build a fresh Bundle each time arguments is read. The two
 * global actions are passed straight through from NavGraphDirections. The private constructor
 * leaves the companion factories as the only way to get directions.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class SplitDetailFragmentDirections private constructor() {
    private data class ActionSplitDetailFragmentToWebViewFragment(
        val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_splitDetailFragment_to_webViewFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The key "url" has to match the argument name the destination reads, or the value
                // arrives missing.
                putString("url", this@ActionSplitDetailFragmentToWebViewFragment.url)
            }
    }

    private data class ActionSplitDetailFragmentToGetFragment(
        val urlScheme: String? = null,
        val openWebView: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_splitDetailFragment_to_getFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // putString stores null values as entries, so both keys are present even when the
                // defaults are left at null.
                putString("urlScheme", this@ActionSplitDetailFragmentToGetFragment.urlScheme)
                putString("openWebView", this@ActionSplitDetailFragmentToGetFragment.openWebView)
            }
    }

    companion object {
        fun actionSplitDetailFragmentToWebViewFragment(url: String): NavDirections =
                ActionSplitDetailFragmentToWebViewFragment(url)

        fun actionSplitDetailFragmentToGetFragment(
            urlScheme: String? = null,
            openWebView: String? = null
        ): NavDirections = ActionSplitDetailFragmentToGetFragment(urlScheme, openWebView)

        fun actionGlobalNewMessageDialogFragment(): NavDirections =
                NavGraphDirections.actionGlobalNewMessageDialogFragment()

        fun actionGlobalQuestDialogFragment(): NavDirections =
                NavGraphDirections.actionGlobalQuestDialogFragment()
    }
}
