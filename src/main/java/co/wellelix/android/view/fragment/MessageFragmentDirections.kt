/*
 * Builds the navigation actions that leave the message list: a private data class carries the
 * message id to the detail screen, and two global actions are forwarded from NavGraphDirections.
 * The private constructor leaves the companion functions as the only way in.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class MessageFragmentDirections private constructor() {

    private data class ActionMessageFragmentToMessageDetailFragment(
        val messageId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_messageFragment_to_messageDetailFragment

        /**
         * A new Bundle is built on every read; the "messageId" key and Long type must match the
         * argument the detail destination reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                    putLong("messageId", messageId)
            }
    }

    companion object {
        /**
         * Returns the NavDirections interface type so the private class never escapes.
         */
        fun actionMessageFragmentToMessageDetailFragment(messageId: Long): NavDirections =
                ActionMessageFragmentToMessageDetailFragment(messageId)

        fun actionGlobalNewMessageDialogFragment() = NavGraphDirections.actionGlobalNewMessageDialogFragment()

        fun actionGlobalQuestDialogFragment() = NavGraphDirections.actionGlobalQuestDialogFragment()
    }
}
