/*
 * Shows one job's detail screen. The view model is injected in onCreate. onCreateView then
 * inflates the binding, reads the job id from the navigation arguments and passes this fragment
 * and the id to the view model, which reports back through JobDetailNavigator. onGetData builds a
 * two-tab pager from the job and styles the point labels, while onError and showErrorDialog show
 * alerts. One analytics event is sent on every view, and a second at most once per calendar day,
 * tracked by a timestamp in PreferenceController.
 */
package co.wellelix.android.view.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.navArgs
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentJobDetailBinding
import co.wellelix.android.db.entity.JobEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.viewModel.JobDetailViewModel
import java.util.Calendar
import javax.inject.Inject

class JobDetailFragment : Fragment(), JobDetailNavigator {
    @Inject
    lateinit var viewModel: JobDetailViewModel
    val args: JobDetailFragmentArgs by navArgs()
    var binding: FragmentJobDetailBinding? = null
    var id: Long = 0
    var adapter: TabAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentJobDetailBinding.inflate(inflater, container, false)
        // Binding the view model lets the layout read its fields directly.
        binding?.viewModel = viewModel
        context?.let {
            FirebaseUtil.sendEvent(it, "job_detail_view")
            val sendEvent = sendJobDetailEvent()
            DebugManager.instance.log(this, "isSendJobDetailEvent=$sendEvent")
            if (sendEvent) {
                FirebaseUtil.sendEvent(it, "reward_detail_uu")
            }
        }

        id = args.jobId
        // The view model receives this fragment as its navigator along with the job id.
        viewModel.onCreateView(this, id)

        binding?.btBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.btApply?.setOnClickListener {
            // The browser opens only when the view model holds a job and that job has a url.
            // Otherwise the tap does nothing.
            viewModel.jobEntity.get()?.url?.let { url ->
                IntentUtil.openBrowser(requireContext(), url)
            }
        }
        // binding was assigned a few lines above, so !! cannot fail here.
        return binding!!.root
    }

    /**
     * Returns true, and stores the current time, only when today is a later calendar day than the
     * stored time: either a later year, or the same year with a later day of year. For example,
     * stored 31 December and now 1 January of the next year passes the year check. A time stored
     * earlier today fails both checks and nothing is written. A stored time in a later year also
     * returns false.
     */
    private fun sendJobDetailEvent(): Boolean {
        var result = false
        DebugManager.instance.log(this, "sendJobDetailEvent")
        val time = Calendar.getInstance()
        time.timeInMillis = PreferenceController.instance.jobDetailLastTime
        val now = Calendar.getInstance()
        if (now.get(Calendar.YEAR) > time.get(Calendar.YEAR)) {
            result = true
            PreferenceController.instance.jobDetailLastTime = System.currentTimeMillis()
        } else if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)
            && now.get(Calendar.DAY_OF_YEAR) > time.get(Calendar.DAY_OF_YEAR)
        ) {
            result = true
            PreferenceController.instance.jobDetailLastTime = System.currentTimeMillis()
        }
        return result
    }

    override fun onGetData(jobEntity: JobEntity) {
        // Titles must be added in page order, because getItem maps position 0 to the condition tab
        // and every other position to the description tab.
        adapter = TabAdapter(childFragmentManager, requireContext(), jobEntity).apply {
            addTabTitle(getString(R.string.job_detail_tab_title_condition))
            addTabTitle(getString(R.string.job_detail_tab_title_description))
        }
        binding?.viewpager?.adapter = adapter
        binding?.viewpager?.setCurrentItem(0)
        // The tab layout builds its tabs from the adapter's page titles.
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        // isBlank() != false is true when beforePoint is null or blank. In that case the before
        // label is hidden and the after label is white. Otherwise the before value is shown struck
        // through and the after value turns red.
        if (jobEntity.beforePoint?.isBlank() != false) {
            binding?.tvPointBefore?.visibility = View.GONE
            binding?.tvPointAfter?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        } else {
            binding?.tvPointBefore?.visibility = View.VISIBLE
            binding?.tvPointBefore?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            // OR-ing keeps the label's existing paint flags and adds strike-through.
            binding?.tvPointBefore?.paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG or binding?.tvPointBefore?.paintFlags!!
            binding?.tvPointAfter?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            )
        }
    }

    override fun onDestroyView() {
        // The view model is notified before the superclass tears down the view.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    /**
     * The page count equals the number of added titles. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed.
     */
    class TabAdapter(
        manager: FragmentManager,
        private val context: Context,
        private val jobEntity: JobEntity
    ) :
        FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val tabItems: MutableList<String> = mutableListOf()

        override fun getCount(): Int {
            return tabItems.size
        }

        /**
         * Fragmentの生成を行う
         */
        override fun getItem(position: Int): Fragment {
            // Position 0 receives the condition and reject text, and every later position receives
            // the description.
            return if (position == 0) {
                JobDetailTabFragment.newInstance(
                    jobEntity.condition,
                    jobEntity.reject
                )
            } else {
                JobDetailTabFragment.newInstance(jobEntity.description)
            }
        }

        /**
         * タブに表示する文字列を返す
         */
        override fun getPageTitle(position: Int): CharSequence? {
            // getValueAt returns the position unchanged. A position beyond the added titles throws
            // IndexOutOfBoundsException.
            return tabItems[getValueAt(position)]
        }

        /**
         * タブを追加する
         * @param title タブ名
         */
        fun addTabTitle(title: String) {
            tabItems.add(title)
        }

        private fun getValueAt(position: Int): Int = position
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Nothing is shown when the fragment has no context, for example after it has been
        // detached.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }

    /**
     * Unlike onError, pressing OK here also leaves the screen via onBackPressed.
     */
    override fun showErrorDialog() {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.message_error_default)
                .setPositiveButton(R.string.action_ok) { _, _ -> activity?.onBackPressed() }
                .show()
        }
    }
}
