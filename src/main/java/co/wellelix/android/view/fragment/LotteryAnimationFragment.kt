/*
 * Plays a one-shot lottery animation and leaves the screen when it finishes. onCreate injects the
 * LotteryViewModel and registers a back callback that does nothing, so the back button cannot
 * leave the animation early. onCreateView inflates the binding and attaches an animator listener,
 * and onViewCreated then starts playback. When the animation ends, the callback pops this fragment
 * off the back stack and then sets the view model's animate-end value to true for its observers.
 */
package co.wellelix.android.view.fragment

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.wellelix.android.CustomApplication
import co.wellelix.android.databinding.FragmentLotteryAnimationBinding
import co.wellelix.android.util.DebugManager
import co.wellelix.android.view.viewModel.LotteryViewModel
import javax.inject.Inject

class LotteryAnimationFragment : Fragment() {
    /**
     * Set to null in onDestroyView so the inflated views are not held after the fragment's view is
     * destroyed.
     */
    var binding: FragmentLotteryAnimationBinding? = null
    @Inject
    lateinit var lotteryViewModel: LotteryViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)

        //not go back
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Do nothing
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLotteryAnimationBinding.inflate(inflater, container, false)
        //lottie animation listener
        binding?.animationView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                DebugManager.getInstance().log(this, "LotteryAnimationFragment onAnimationEnd")

                findNavController().popBackStack()
                //lottery animateEnd
                lotteryViewModel.isAnimateEnd.value = true
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Playback starts only after onCreateView has attached the listener, so the end callback
        // cannot be missed.
        binding?.animationView?.playAnimation()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
