/*
 * Shows the jobs of one category, whose id and name arrive as navigation arguments, in a
 * RecyclerView. Dependencies are injected in onCreate so that onCreateView can bind the injected
 * view model and hand it the context, this fragment as its navigator, and both arguments. Errors
 * come back through onError and appear as an alert, and tapping a JobListItem navigates to that
 * job's detail screen. onDestroyView cancels Picasso requests tagged with the adapter and releases
 * the binding, so the view model outlives no view references held here.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentJobListBinding
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.view.groupie.JobListItem
import co.wellelix.android.view.viewModel.JobListViewModel

import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

import javax.inject.Inject

class JobListFragment : Fragment(), JobListNavigator, OnItemClickListener {
    @Inject
    lateinit var viewModel: JobListViewModel

    val args: JobListFragmentArgs by navArgs()

    /**
     * The binding exists only between onCreateView and onDestroyView, so every view access goes
     * through safe calls.
     */
    var binding: FragmentJobListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((activity?.application) as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentJobListBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // With no context the view model is never given the category or the navigator for this
        // view.
        context?.let {
            viewModel.onCreateView(
                it,
                this,
                args.jobCategoryId,
                args.jobSearchCategoryName
            )
        }
        binding?.btBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The !! throws NullPointerException if the divider drawable cannot be resolved.
        decoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.card_vertical_divider_16dp
            )!!
        )
        binding?.recyclerView?.let { recyclerView ->

            // Setup RecyclerView
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(decoration)
                // A new, empty adapter is made each time the view is created, and this fragment
                // receives every item click.
                adapter = GroupAdapter<GroupieViewHolder>().apply {
                    onItemClickListener = this@JobListFragment
                }
            }
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the detail screen.
        viewModel.onResume()
    }

    override fun onDestroyView() {
        // Cancel before the binding is cleared, because the adapter is only reachable through it.
        binding?.recyclerView?.let {
            it.adapter?.let { adapter ->
                Picasso.get().cancelTag(adapter)
            }
        }
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onError(errorResponse: ErrorResponse) {
        // No dialog is shown when the fragment is detached; the OK button only dismisses it.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(errorResponse.messageString(context))
                .setPositiveButton(R.string.action_ok) { _, _ ->
                }
                .show()
        }
    }

    override fun onItemClick(item: Item<*>, view: View) {
        DebugManager.getInstance().log(this, "JobListFragment.onItemClick=$item")
        // Items of any other type are logged and otherwise ignored.
        if (item is JobListItem) {
            DebugManager.getInstance().log(this, "JobListItem=${item.job.jobId}")
            NavigateUtil.safetyNavigate(
                this, JobListFragmentDirections.actionJobListFragmentToJobDetailFragment(
                    item.job.jobId.toLong()
                ), R.id.jobListFragment
            )
        }
    }

}
