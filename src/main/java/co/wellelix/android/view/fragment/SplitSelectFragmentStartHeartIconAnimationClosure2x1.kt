/*
 * A Runnable that navigates the given SplitSelectFragment to the split detail screen. It passes
 * the entity and the Int value as the "selected" argument, through the fragment's NavController.
 */
package co.wellelix.android.view.fragment

import androidx.navigation.fragment.findNavController
import co.wellelix.android.db.entity.SplitEntity

internal class SplitSelectFragmentStartHeartIconAnimationClosure2x1(
    private val splitEntity: SplitEntity,
    private val value: Int,
    private val fragment: SplitSelectFragment
) : Runnable {
    override fun run() {
        val directions = SplitSelectFragmentDirections.actionSplitSelectFragmentToSplitDetailFragment(splitEntity, value)
        fragment.findNavController().navigate(directions)
    }

}
