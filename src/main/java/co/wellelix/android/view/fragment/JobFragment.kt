/*
 * Drives a job home tab: it lists jobs and categories, sends every tap to another screen, and
 * shows a recommended-job dialog at most once per calendar day. onCreateView builds the binding
 * and passes the view model the context, this fragment as several listeners, and a computed width.
 * The view model then reports back through onRefreshed, onError and checkJobDialog. onResume
 * refreshes after a return from the background and watches isDownloadDone, which starts the daily
 * dialog check. binding is cleared in onDestroyView, so every later callback reaches the views
 * only through safe calls.
 */
package co.wellelix.android.view.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentJobBinding
import co.wellelix.android.db.entity.JobCategoryEntity
import co.wellelix.android.db.entity.JobEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.ViewUtil
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.dialog.JobDialogFragment
import co.wellelix.android.view.groupie.BannerItem
import co.wellelix.android.view.groupie.JobCategoryItem
import co.wellelix.android.view.groupie.JobHorizontalItem
import co.wellelix.android.view.viewModel.JobViewModel
import co.wellelix.android.view.viewModel.MainViewModel
import java.util.Calendar
import javax.inject.Inject

/**
 * One instance fills several listener roles: the view model gets it as three arguments in
 * onCreateView, and JobDialogFragment reports its button clicks back through the DialogListener
 * methods below.
 */
class JobFragment : Fragment(), JobNavigator,
    OnItemClickListener,
    JobCategoryItem.JobCategoryItemListener, JobDialogFragment.DialogListener {
    /**
     * Set by the inject call in onCreate, so it must not be read before onCreate has run.
     */
    @Inject
    lateinit var viewModel: JobViewModel

    @Inject
    lateinit var mainViewModel: MainViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; a callback that arrives after that
     * becomes a no-op.
     */
    var binding: FragmentJobBinding? = null
    /**
     * Holds the latest result of startJobDialog; only checkJobDialog writes and reads it.
     */
    private var isShowDialog = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentJobBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        if (context != null) {
            FirebaseUtil.sendEvent(context!!, "job_view")
        }
        if (context != null) {
            val screenWidth = ViewUtil.getDisplaySize(requireActivity()).first
            DebugManager.getInstance().log(this, "screenWidth=$screenWidth")
            // The last argument is half the screen width left after 48dp, in integer pixels. For
            // example, with a width of 1080 and dpToPx(48) giving 144, it is (1080 - 144) / 2 =
            // 468.
            viewModel.onCreateView(
                context!!, this, this, this,
                (screenWidth - ViewUtil.dpToPx(
                    48
                )) / 2
            )
        }
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // The adapter starts empty. onRefreshed redraws it, and onDestroyView uses it as the
            // Picasso cancel tag.
            recyclerView.adapter = GroupAdapter<GroupieViewHolder>()
        }
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // The list stays hidden until onRefreshed makes it visible again and stops the
            // spinner.
            binding?.recyclerView?.visibility = View.INVISIBLE
            if (context != null) {
                viewModel.refresh(context!!)
            }
        }
        binding?.btTodayRecommend?.setOnClickListener {
            // Reads the recommended item at click time, so the dialog shows whatever the view
            // model holds then.
            val jobEntity = viewModel.todayRecommendDialogItem.get()
            val jobDialogFragment = JobDialogFragment.newInstance(jobEntity)
            jobDialogFragment.show(childFragmentManager, "JobFragment")
        }
        binding?.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                DebugManager.getInstance().log(this, "JobFragment:searchView submit")
                NavigateUtil.safetyNavigate(
                    this@JobFragment,
                    GetFragmentDirections.actionGetFragmentToJobSearchFragment(query ?: ""),
                    R.id.getFragment
                )
                // Returning false leaves SearchView's own submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            FirebaseUtil.setCurrentScreen(activity!!, "home_job")
        }
        // The cast throws unless the host is MainActivity. The flag is reset after the refresh, so
        // later resumes do not refresh again until it is set once more.
        if ((activity as MainActivity).isBackGround) {
            if (context != null) {
                viewModel.refresh(context!!)
            }
            (activity as MainActivity).isBackGround = false
        }
        viewModel.onResume()
        // Bound to the view lifecycle, so the callback stops when the view is destroyed, and the
        // observer of an earlier resume is removed first. Once the download is done, the badge,
        // the daily dialog and quest progress 9 are handled.
        viewModel.isDownloadDone.removeObservers(viewLifecycleOwner)
        viewModel.isDownloadDone.observe(viewLifecycleOwner) { done: Boolean ->
            if (done) {
                viewModel.checkHomeJobNewBadge()
                checkJobDialog()
                mainViewModel.postQuestProgress(9)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        DebugManager.getInstance().log(this, "onPause")
        // Resets the scroll, so the tab reopens at the top.
        binding?.scrollView?.scrollTo(0, 0)
        viewModel.onPause()
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        binding?.recyclerView?.adapter?.let {
            // Cancels image loads tagged with the adapter; this has to run while the binding still
            // gives access to the adapter.
            Picasso.get().cancelTag(it)
        }
        binding = null
        super.onDestroyView()
    }

    override fun onRefreshed() {
        binding?.swipeRefreshLayout?.isRefreshing = false
        // Redraws the whole list and returns it to the first row before making it visible.
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
        binding?.recyclerView?.scrollToPosition(0)
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    override fun onError(errorResponse: ErrorResponse) {
        if (context != null) {
            // Shown only while attached; the OK button has an empty handler, so the dialog simply
            // closes.
            AlertDialog.Builder(context!!)
                .setMessage(errorResponse.messageString(context!!))
                .setPositiveButton(R.string.action_ok) { _: DialogInterface?, _: Int -> }
                .show()
        }
    }

    /**
     * Each item type leads to a different screen; other item types are ignored.
     */
    override fun onItemClick(item: Item<*>, view: View) {
        if (item is JobHorizontalItem) {
            DebugManager.getInstance()
                .log(this, "JobHorizontalItem.onItemClick:" + item.jobEntity.jobId.toLong())
            DebugManager.getInstance().log(
                this,
                "JobHorizontalItem.onItemClick:" + item
                    .jobEntity
            )
            NavigateUtil.safetyNavigate(
                this,
                GetFragmentDirections.actionGetFragmentToJobDetailFragment(item.jobEntity.jobId.toLong()),
                R.id.getFragment
            )
        } else if (item is JobCategoryItem) {
            DebugManager.getInstance().log(
                this,
                "JobCategoryItem.onItemClick:" + item.jobCategoryData.first.jobCategoryId + "のIDです"
            )
            NavigateUtil.safetyNavigate(
                this,
                GetFragmentDirections.actionGetFragmentToJobListFragment(
                    item.jobCategoryData.first.jobCategoryId,
                    ""
                ),
                R.id.getFragment
            )
        } else if (item is BannerItem) {
            val url = item.banner.url
            if (url != null) {
                when {
                    (url.startsWith("testee://") || url.startsWith("powl://")) -> {
                        // intent to MainActivity. link=url を指定 & splash=no をつける
                        startActivity(
                            Intent(context, MainActivity::class.java)
                                .setData(Uri.parse(url + if (url.contains("?")) "&splash=no" else "?splash=no"))
                                .addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                        )
                    }
                    (item.banner.browserOnly != 0) -> {
                        // browserOnly == 0のときはApp内Browserで表示
                        context?.let {
                            // Any non-zero browserOnly value hands the URL to an outside app
                            // through ACTION_VIEW.
                            it.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                            )
                        }
                    }
                    else -> {
                        // webViewへ
                        val currentNavigationFragment: NavDestination? = this.findNavController().currentDestination
                        // The tap is dropped unless the current destination is getFragment, so a
                        // repeated tap during a transition does not navigate twice.
                        if (currentNavigationFragment?.id == R.id.getFragment) {
                            val directions: NavDirections =
                                GetFragmentDirections.actionGetFragmentToWebViewFragment(url)
                            this.findNavController().navigate(directions)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when the download finishes; the dialog opens only when startJobDialog allows it.
     */
    override fun checkJobDialog() {
        isShowDialog = startJobDialog()
        if (isShowDialog) showJobDialog()
    }

    /**
     * Compares today with the stored last-shown time by year, then by day of year, in the default
     * time zone. Showing the dialog stores the current time, so later calls on the same day return
     * false. Example: stored day 120 and today day 121 of the same year gives true; the same day
     * gives false; any later year gives true whatever the day. A stored time in the future gives
     * false.
     */
    private fun startJobDialog(): Boolean {
        DebugManager.getInstance().log(this, "startJobDialog")
        var isShowDialog = false
        val lastShowDialogCalendar = Calendar.getInstance()
        lastShowDialogCalendar.timeInMillis = PreferenceController.getInstance().jobDialogLastTime
        val currentCalendar = Calendar.getInstance()
        if (currentCalendar[Calendar.YEAR] > lastShowDialogCalendar[Calendar.YEAR]) {
            //年が変わったらダイアログを表示する
            isShowDialog = true
            PreferenceController.getInstance().jobDialogLastTime = System.currentTimeMillis()
        } else if (currentCalendar[Calendar.YEAR] == lastShowDialogCalendar[Calendar.YEAR]) {
            if (currentCalendar[Calendar.DAY_OF_YEAR] > lastShowDialogCalendar[Calendar.DAY_OF_YEAR]) {
                //日付が変わったらダイアログを表示する
                isShowDialog = true
                PreferenceController.getInstance().jobDialogLastTime = System.currentTimeMillis()
            }
        }
        return isShowDialog
    }

    private fun showJobDialog() {
        // requireContext throws if the fragment has been detached by now.
        FirebaseUtil.sendEvent(requireContext(), "reward_tab_uu")
        // Uses the same item as the btTodayRecommend button.
        val jobEntity = viewModel.todayRecommendDialogItem.get()
        val jobDialogFragment = JobDialogFragment.newInstance(jobEntity)
        jobDialogFragment.show(childFragmentManager, "JobFragment")
    }

    override fun onButtonClick(jobCategoryEntity: JobCategoryEntity) {
        DebugManager.getInstance().log(this, "onButtonClick.onListItemClick=$jobCategoryEntity")
        NavigateUtil.safetyNavigate(
            this,
            GetFragmentDirections.actionGetFragmentToJobListFragment(
                jobCategoryEntity.jobCategoryId,
                ""
            ),
            R.id.getFragment
        )
    }

    override fun onSearchButtonClick() {
        DebugManager.getInstance().log(this, "JobFragment:onSearchButtonClick")
        NavigateUtil.safetyNavigate(
            this,
            GetFragmentDirections.actionGetFragmentToJobSearchFragment(""),
            R.id.getFragment
        )
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        DebugManager.getInstance().log(this, "JobFragment.DialogClick:$dialog")
        // A null item or a null jobId just closes the dialog without navigating.
        val jobEntity = viewModel.todayRecommendDialogItem.get() as JobEntity?
        val jobId = jobEntity?.jobId
        // The dialog is dismissed before navigating, whether or not navigation happens.
        dialog.dismiss()
        if (jobId != null) {
            NavigateUtil.safetyNavigate(
                this,
                GetFragmentDirections.actionGetFragmentToJobDetailFragment(jobId.toLong()),
                R.id.getFragment
            )
        }
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        // Only closes the dialog; the last-shown time is already stored, so it stays closed until
        // the next day.
        dialog.dismiss()
    }

    override fun onDialogOutsideClick(dialog: DialogFragment) {
        // An outside tap is handled like the negative button.
        dialog.dismiss()
    }
}
