/*
 * Runs a three-page introduction: a ViewPager filled from three parallel resource lists, a button
 * that either moves to the next page or finishes, and a back handler that steps back one page. The
 * companion's currentPage is the shared cursor. Only the pager's onPageSelected writes it, while
 * the button and the back handler read it. Finishing marks the walk-through as done, logs an
 * event, may open notification settings, and then navigates onward.
 */
package co.wellelix.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import co.wellelix.android.R
import co.wellelix.android.databinding.FragmentWalkThroughBinding
import co.wellelix.android.db.model.SlideModel
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.SlidingImageAdapter

class WalkThroughFragment : Fragment() {

    companion object {
        /**
         * Number of slides: populateSlideModelList builds exactly this many, and the button treats
         * index MAX_PAGES - 1 as the last page.
         */
        const val MAX_PAGES = 3
        /**
         * Lives in the companion, so it belongs to the class rather than to one fragment instance
         * and keeps its value when the fragment is recreated; it starts at 0.
         */
        private var currentPage = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the page listener, which can fire
     * outside that window, uses binding?. instead of !!.
     */
    private var binding: FragmentWalkThroughBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWalkThroughBinding.inflate(inflater, container, false).apply {
            button.setOnClickListener {
                // With MAX_PAGES = 3, a tap on page 0 or 1 advances; on page 2 the test 2 < 2 is
                // false, so the tap finishes the walk-through.
                if (currentPage < MAX_PAGES - 1) {
                    binding!!.pager.setCurrentItem(currentPage + 1, true)
                } else {
                    PreferenceController.getInstance().setIsWalkThroughDone(true)
                    context?.let {
                        FirebaseUtil.sendEvent(it, "walk_through")
                    }

                    // Only when notifications are off, this opens the app's notification settings;
                    // the package is put under both the string keys and
                    // Settings.EXTRA_APP_PACKAGE, so the settings screen finds it under whichever
                    // key it reads.
                    if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled().not()) {
                        Intent().apply {
                            action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            putExtra("app_package", requireContext().packageName)
                            putExtra("app_uid", requireContext().applicationInfo.uid)
                            putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                            startActivity(this@apply)
                        }
                    }

                    // Navigates only while the walk-through is still the current destination, so a
                    // repeated tap does not call navigate with an action that the new destination
                    // lacks, which would throw.
                    if (findNavController().currentDestination?.id == R.id.walkThroughFragment) {
                        val action: NavDirections = WalkThroughFragmentDirections.actionWalkThroughFragmentToGetFragment()
                        findNavController().navigate(action)
                    }
                }
            }
        }

        // The callback is tied to this fragment's lifecycle and, while enabled, consumes every
        // back press; on page 0 the press is swallowed and the page does not change.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (currentPage != 0) {
                binding!!.pager.setCurrentItem(currentPage - 1, true)
            }
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, whose binding setupViewPager dereferences with !!.
        setupViewPager()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun populateSlideModelList(): ArrayList<SlideModel> {

        val slideImageList = intArrayOf(R.drawable.img_walk_through_1, R.drawable.img_walk_through_2, R.drawable.img_walk_through_3)
        // Each list must hold at least MAX_PAGES entries because the loop below indexes all of
        // them by i; colours and strings are null when no context is attached.
        val slideImageBgColorList = arrayListOf(context?.let { ContextCompat.getColor(it, R.color.green) }, context?.let { ContextCompat.getColor(it, R.color.orange) }, context?.let { ContextCompat.getColor(it, R.color.red) })
        val slideTitleList = arrayListOf(context?.getString(R.string.walk_through_1st_title), context?.getString(R.string.walk_through_2nd_title), context?.getString(R.string.walk_through_3rd_title))
        val slideDescriptionList = arrayListOf(context?.getString(R.string.walk_through_1st_description), context?.getString(R.string.walk_through_2nd_description), context?.getString(R.string.walk_through_3rd_description))
        val slideModelList = arrayListOf<SlideModel>()

        for (i in 0 until MAX_PAGES) {
            slideModelList.add(SlideModel().also {
                it.slideImage = slideImageList[i]
                it.slideBackgroundColor = slideImageBgColorList[i]
                it.slideTitle = slideTitleList[i]
                it.slideDescription = slideDescriptionList[i]
            })
        }

        return slideModelList
    }

    private fun setupViewPager() {
        binding!!.apply {
            pager.adapter = SlidingImageAdapter(layoutInflater, populateSlideModelList())
            // The indicator follows the same pager whose adapter is set on the line above.
            indicator.setViewPager(pager)
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    currentPage = position

                    // Keeps the label in step with the button's branches: positions 0 and 1 show
                    // the next label, and any later position shows the start label.
                    when (currentPage) {
                        0 -> binding?.button?.text = getString(R.string.walk_through_next)
                        1 -> binding?.button?.text = getString(R.string.walk_through_next)
                        else -> binding?.button?.text = getString(R.string.walk_through_start)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }
}
