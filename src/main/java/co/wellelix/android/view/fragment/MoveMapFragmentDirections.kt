/*
 * Forwards two global navigation actions for the move map screen to the matching actions on the
 * navigation graph.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.NavDirections

import co.wellelix.android.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class MoveMapFragmentDirections private constructor() {
    companion object {
        fun actionGlobalQuestDialogFragment(): NavDirections =
            NavGraphDirections.actionGlobalQuestDialogFragment()

        fun actionGlobalNewMessageDialogFragment(): NavDirections {
            return NavGraphDirections.actionGlobalNewMessageDialogFragment()
        }
    }
}
