/*
 * Builds navigation directions out of the new-message dialog. The message-detail action is a
 * private NavDirections type that puts messageId into a Bundle as a Long under "messageId". The
 * two global actions are delegated to NavGraphDirections. The class can't be instantiated, so only
 * the companion factories are used.
 */
package co.wellelix.android.view.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R

class NewMessageDialogFragmentDirections private constructor() {
    /**
     * Being a data class, two directions with the same messageId are equal. A fresh Bundle is
     * built on every read of arguments.
     */
    private data class ActionNewMessageDialogFragmentToMessageDetailFragment(val messageId: Long) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("messageId", this.messageId)
                return result
            }

        override val actionId: Int = R.id.action_newMessageDialogFragment_to_messageDetailFragment
    }

    companion object {
        fun actionNewMessageDialogFragmentToMessageDetailFragment(messageId: Long): NavDirections = ActionNewMessageDialogFragmentToMessageDetailFragment(messageId)

        fun actionGlobalNewMessageDialogFragment(): NavDirections = NavGraphDirections.actionGlobalNewMessageDialogFragment()

        fun actionGlobalQuestDialogFragment(): NavDirections = NavGraphDirections.actionGlobalQuestDialogFragment()
    }
}
