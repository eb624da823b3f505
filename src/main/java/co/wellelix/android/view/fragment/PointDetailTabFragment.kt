package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentPointDetailTabBinding
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.view.groupie.PointHistoryItem
import co.wellelix.android.view.viewModel.PointDetailTabViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import javax.inject.Inject

/**
 * One page of PointDetailFragment: the earned-point history (paged, loads more at the end of the
 * list) or the points still to be confirmed. Navigation goes through the parent's directions, since
 * this page is not a destination of its own.
 */
class PointDetailTabFragment : Fragment(), PointDetailTabNavigator, OnItemClickListener {
    var binding: FragmentPointDetailTabBinding? = null
    @Inject
    lateinit var viewModel: PointDetailTabViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPointDetailTabBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        viewModel.emptyText.set(getString(R.string.empty_message))

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                setOnItemClickListener(this@PointDetailTabFragment)
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // At the bottom of the list the next page is requested; the view model
                    // ignores the call while loading or when there is no next page.
                    if (!recyclerView.canScrollVertically(1)) viewModel.loadNext()
                }
            })
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener { viewModel.refresh() }

        binding?.pointDetailMonthlyButton?.setOnClickListener {
            NavigateUtil.safetyNavigate(
                    this,
                    PointDetailFragmentDirections.actionPointDetailFragmentToPointDetailMonthlyFragment(),
                    R.id.pointDetailFragment
            )
        }

        viewModel.onCreateView(this, requireArguments().getBoolean(ARG_IS_HISTORY_TAB))

        return binding?.root
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    /**
     * A history row that carries a reward id (the rows that show the detail label) opens that job.
     */
    override fun onItemClick(item: Item<*>, view: View) {
        if (item is PointHistoryItem) {
            item.pointHistory.rewardId?.toLongOrNull()?.let { jobId ->
                NavigateUtil.safetyNavigate(
                        this,
                        PointDetailFragmentDirections.actionPointDetailFragmentToJobDetailFragment(jobId),
                        R.id.pointDetailFragment
                )
            }
        }
    }

    override fun onRefreshed() {
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun onError(errorResponse: ErrorResponse) {
        context?.let {
            AlertDialog.Builder(it)
                    .setMessage(errorResponse.messageString(it))
                    .setPositiveButton(R.string.action_ok) { _, _ -> }
                    .show()
        }
    }

    companion object {
        private const val ARG_IS_HISTORY_TAB = "isHistoryTab"

        fun newInstance(isHistoryTab: Boolean): PointDetailTabFragment {
            return PointDetailTabFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_IS_HISTORY_TAB, isHistoryTab) }
            }
        }
    }
}
