/*
 * Listens to an animation and acts only when it ends. If the listener was built with isSelected
 * true, it starts the fragment's heart icon animation for the stored entity, value and image view.
 * Otherwise, and for every other event, it does nothing.
 */
package co.wellelix.android.view.fragment

import android.animation.Animator
import android.widget.ImageView
import co.wellelix.android.db.entity.SplitEntity

class SplitSelectFragmentStartSelectedAnimationInlinedDoOnEndClosure(
    private val isSelected: Boolean,
    private val fragment: SplitSelectFragment,
    private val splitEntity: SplitEntity,
    private val value: Int,
    private val targetImageView: ImageView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    /**
     * Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled selected
     * animation still starts the heart icon animation.
     */
    override fun onAnimationEnd(animator: Animator) {
        if (isSelected) {
            fragment.startHeartIconAnimation(splitEntity, value, targetImageView)
        }
    }
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
