/*
 * Shows a split question as two images, A and B, and handles answering and a zoomed preview of
 * either image. A tap sends answer 1 or 2 through the injected view model, unless an image is
 * zoomed, in which case the tap only zooms it back out. A long press zooms the pressed image
 * across the split. The view model reports back through the navigator callbacks: answered plays a
 * short zoom, and onError allows answering again and shows a dialog. zoomAnimationValue and
 * unSelected are shared by the click listeners and animation callbacks, and the private animation
 * methods need binding to be non-null while they run.
 */
package co.wellelix.android.view.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.RelativeLayout.ALIGN_TOP
import android.widget.RelativeLayout.CENTER_HORIZONTAL
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentSplitSelectBinding
import co.wellelix.android.db.entity.SplitEntity
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.ViewUtil
import co.wellelix.android.view.viewModel.MainViewModel
import co.wellelix.android.view.viewModel.SplitSelectViewModel
import javax.inject.Inject

class SplitSelectFragment : Fragment(), SplitSelectNavigator {

    /**
     * Filled by the component in onCreate, so it must not be read before then.
     */
    @Inject
    lateinit var viewModel: SplitSelectViewModel

    @Inject
    lateinit var mainViewModel: MainViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView. The animation methods use !!, so they fail
     * if they run after the view is gone.
     */
    var binding: FragmentSplitSelectBinding? = null
    val args by navArgs<SplitSelectFragmentArgs>()

    /**
     * 0 means no image is zoomed. This is reset to 0 only when a zoom-out animation ends.
     */
    var zoomAnimationValue: Int = 0 // (1: A, 2: B)
    /**
     * True while an answer may be sent. A tap sets it to false, and only onError sets it back to
     * true.
     */
    var unSelected: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSplitSelectBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // Registers this fragment as the navigator, so answered, checkSplitQuest and onError are
        // called back on it.
        viewModel.onCreateView(this, args.splitEntity)

        binding?.ivA?.setOnClickListener {
            // Answering only happens when nothing is zoomed. While a preview is showing, the first
            // tap only dismisses it.
            if (zoomAnimationValue == 0) {
                // This flag stops a second answer from being sent. onError sets it back to true.
                if (unSelected) {
                    unSelected = false
                    viewModel.answer(1)
                }
            } else {
                startZoomOutAnimation(zoomAnimationValue)
            }
        }
        binding?.ivA?.setOnLongClickListener {
            // Set before the animation starts, so a tap during or after the zoom goes to
            // startZoomOutAnimation instead of answering.
            zoomAnimationValue = 1
            startSelectedAnimation(args.splitEntity, 1, false)
            // Returning true consumes the long press, so the click listener does not run when the
            // finger lifts.
            true
        }

        binding?.ivB?.setOnClickListener {
            if (zoomAnimationValue == 0) {
                if (unSelected) {
                    unSelected = false
                    viewModel.answer(2)
                }
            } else {
                startZoomOutAnimation(zoomAnimationValue)
            }
        }
        binding?.ivB?.setOnLongClickListener {
            zoomAnimationValue = 2
            startSelectedAnimation(args.splitEntity, 2, false)
            true
        }

        // A tap outside both images also dismisses an open preview.
        binding?.root?.setOnClickListener {
            if (zoomAnimationValue != 0) {
                startZoomOutAnimation(zoomAnimationValue)
            }
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        activity?.let {
            FirebaseUtil.setCurrentScreen(it, "split_answer")
        }
    }

    override fun onDestroyView() {
        // The view model is told first, while binding still exists, and binding is dropped
        // afterwards.
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Navigator
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun answered(splitEntity: SplitEntity, value: Int) {
        context?.let { FirebaseUtil.sendEvent(it, "split_answer") }
        // isSelected = true gives a 100 ms zoom, and the end listener receives true.
        startSelectedAnimation(splitEntity, value, true)
    }

    /**
     * If the managed quest list contains questId 6, progress is posted for 6. Otherwise it is
     * posted for 1. For example, [2, 6] posts 6 and [2, 3] posts 1. A null or empty list posts
     * nothing.
     */
    override fun checkSplitQuest() {
        val quests = mainViewModel.managedQuests.get()
        if ((quests != null) && quests.isNotEmpty()) {
            quests.find { it?.questId == 6L }?.let { quest ->
                mainViewModel.postQuestProgress(quest.questId)
            } ?: run {
                mainViewModel.postQuestProgress(1L)
            }
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Allows another answer after a failed send.
        unSelected = true
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _: DialogInterface, _: Int -> }
                .show()
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Private
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun startSelectedAnimation(splitEntity: SplitEntity, value: Int, isSelected: Boolean) {
        // A value of 1 picks overlay A, and any other value picks overlay B.
        val targetImageView = if (value == 1) binding!!.animationIvA else binding!!.animationIvB
        binding!!.split.visibility = INVISIBLE

        // Set current width
        targetImageView.layoutParams?.width = binding!!.ivA.width
        // Both overlays take their size from ivA, so A and B are assumed to be the same size.
        targetImageView.layoutParams?.height = binding!!.ivA.height
        targetImageView.visibility = VISIBLE

        val startWidth = targetImageView.layoutParams!!.width.toFloat()
        // Worked example: startWidth 400 px and margin_l 32 px give endWidth 832 and scale 2.08,
        // so the image covers both halves and the margin.
        val endWidth = resources.getDimensionPixelOffset(R.dimen.margin_l) + startWidth * 2
        val scale = endWidth / startWidth

        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 1f, scale)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 1f, scale)
        // With the view's default centre pivot, scaling by 2.08 grows a 400 px image by 416 px,
        // split as 208 px on each side. A shift of +208 keeps A's left edge in place, and -208
        // keeps B's right edge in place.
        val pvhTransX = PropertyValuesHolder.ofFloat("translationX", 0f, (if (value == 1) 1f else -1f) * (startWidth * scale - startWidth) / 2)
        // Shifting down by half the height growth keeps the image's top edge where it was.
        val pvhTransY = PropertyValuesHolder.ofFloat("translationY", 0f, (targetImageView.layoutParams!!.height * scale - targetImageView.layoutParams!!.height) / 2)
        val animation = ObjectAnimator.ofPropertyValuesHolder(targetImageView, pvhX, pvhY, pvhTransX, pvhTransY)
        // 100 ms when answered, 500 ms for a long-press preview.
        animation.duration = if (isSelected) 100L else 500L
        // The end listener receives the entity, the value, the overlay view and whether this was
        // an answer or a preview.
        animation.addListener(SplitSelectFragmentStartSelectedAnimationInlinedDoOnEndClosure(isSelected, this, splitEntity, value, targetImageView))
        animation.start()
    }

    private fun startZoomOutAnimation(value: Int) {
        // Uses the same geometry as startSelectedAnimation, so the zoomed size computed here
        // matches the one the zoom-in reached.
        val targetImageView = if (value == 1) binding!!.animationIvA else binding!!.animationIvB
        binding!!.split.visibility = INVISIBLE

        // Set current width
        targetImageView.layoutParams?.width = binding!!.ivA.width
        targetImageView.layoutParams?.height = binding!!.ivA.height
        targetImageView.visibility = VISIBLE

        val startWidth = targetImageView.layoutParams!!.width.toFloat()
        val endWidth = resources.getDimensionPixelOffset(R.dimen.margin_l) + startWidth * 2
        val scale = endWidth / startWidth

        // Runs from the zoomed scale and shift back to 1 and 0, the reverse of the long-press
        // zoom.
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", scale, 1f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", scale, 1f)
        val pvhTransX = PropertyValuesHolder.ofFloat("translationX", (startWidth * scale - startWidth) / 2 * (if (value == 1) 1f else -1f), 0f)
        val pvhTransY = PropertyValuesHolder.ofFloat("translationY", (targetImageView.layoutParams!!.height * scale - targetImageView.layoutParams!!.height) / 2, 0f)
        val animation = ObjectAnimator.ofPropertyValuesHolder(targetImageView, pvhX, pvhY, pvhTransX, pvhTransY)
        animation.duration = 500
        animation.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // Clearing the value here means taps answer again. The overlay is hidden and the
                // split is shown.
                zoomAnimationValue = 0
                targetImageView.visibility = GONE
                binding?.split?.visibility = VISIBLE
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        animation.start()
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // HeartIconAnimation
    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    internal fun startHeartIconAnimation(splitEntity: SplitEntity, value: Int, targetImageView: ImageView) {
        // Shows the target overlay and positions the heart over it.
        targetImageView.visibility = VISIBLE

        var params = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // The heart is aligned with the top of the target image and centred horizontally in the
        // parent RelativeLayout.
        params.addRule(ALIGN_TOP, targetImageView.id)
        params.addRule(CENTER_HORIZONTAL)
        activity?.let {
            // For a 1080 px wide display, the heart is 540 px square with 270 px margins. If the
            // activity is null, the heart keeps its previous layout and visibility.
            val halfDisplayWidth = ViewUtil.getDisplaySize(it).first / 2
            params.setMargins(halfDisplayWidth / 2, halfDisplayWidth / 2, halfDisplayWidth / 2, halfDisplayWidth / 2)
            binding?.animationHeart?.layoutParams = params
            binding?.animationHeart?.layoutParams?.width = halfDisplayWidth
            binding?.animationHeart?.layoutParams?.height = halfDisplayWidth
            binding?.animationHeart?.visibility = VISIBLE
        }

        // The scale goes from 0.8 to 1, up to 1.4 and back to 1 within the 200 ms duration, giving
        // a single pulse.
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", .8f, 1f, 1.4f, 1f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", .8f, 1f, 1.4f, 1f)

        val animation = ObjectAnimator.ofPropertyValuesHolder(binding?.animationHeart, pvhX, pvhY)
        animation.duration = 200
        animation.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // After a further 200 ms, the closure runs with the entity, the value and this
                // fragment. If the view is already gone, view is null and nothing is posted.
                view?.postDelayed(SplitSelectFragmentStartHeartIconAnimationClosure2x1(splitEntity, value, this@SplitSelectFragment), 200)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        animation.start()
    }

}
