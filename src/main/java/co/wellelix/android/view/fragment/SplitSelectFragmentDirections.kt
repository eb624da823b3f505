/*
 * Builds the navigation requests that leave the split select screen. The private data class pairs
 * the detail action id with a SplitEntity and an Int "selected". Its arguments Bundle is rebuilt
 * on every read. The companion factory is the only way to create it, and the two global actions
 * pass through from NavGraphDirections.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R
import co.wellelix.android.db.entity.SplitEntity
import java.io.Serializable

class SplitSelectFragmentDirections private constructor() {
    private data class ActionSplitSelectFragmentToSplitDetailFragment(
        val splitEntity: SplitEntity,
        val selected: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_splitSelectFragment_to_splitDetailFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The type check runs when arguments is read, not at construction. An entity type
                // that is neither Parcelable nor Serializable therefore fails only when navigation
                // actually happens.
                if (Parcelable::class.java.isAssignableFrom(SplitEntity::class.java)) {
                    putParcelable("splitEntity", this@ActionSplitSelectFragmentToSplitDetailFragment.splitEntity as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SplitEntity::class.java)) {
                    putSerializable("splitEntity", this@ActionSplitSelectFragmentToSplitDetailFragment.splitEntity as
                            Serializable)
                } else {
                    throw UnsupportedOperationException("${SplitEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // "selected" is always written as an Int, whichever branch stored the entity.
                putInt("selected", this@ActionSplitSelectFragmentToSplitDetailFragment.selected)
            }
    }

    companion object {
        fun actionSplitSelectFragmentToSplitDetailFragment(splitEntity: SplitEntity, selected: Int):
                NavDirections = ActionSplitSelectFragmentToSplitDetailFragment(splitEntity, selected)

        fun actionGlobalNewMessageDialogFragment(): NavDirections =
                NavGraphDirections.actionGlobalNewMessageDialogFragment()

        fun actionGlobalQuestDialogFragment(): NavDirections =
                NavGraphDirections.actionGlobalQuestDialogFragment()
    }
}
