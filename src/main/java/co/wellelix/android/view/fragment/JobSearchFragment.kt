/*
 * Shows the job search screen: a search field plus three lists (query results, services,
 * shopping), whose Groupie adapters all send taps back to this fragment. The injected view model
 * is set up in onCreate. In onCreateView it is bound to the layout and handed this fragment as its
 * navigator. It is also told about onResume and onDestroyView. Search text flows from the
 * SearchView into the view model, and taps on a job or a category item open the job detail or job
 * list screens.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentJobSearchBinding
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.view.groupie.JobListItem
import co.wellelix.android.view.groupie.JobSearchCategoryItem
import co.wellelix.android.view.viewModel.JobSearchViewModel

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

import javax.inject.Inject

class JobSearchFragment : Fragment(), JobSearchNavigator, OnItemClickListener {
	@Inject
	lateinit var viewModel: JobSearchViewModel
	
	val args: JobSearchFragmentArgs by navArgs()
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		(activity?.application as CustomApplication).component.inject(this)
		// Injection on the line above must run first; calling initialize before it would throw,
		// because the lateinit view model is still unset.
		viewModel.initialize()
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val binding = FragmentJobSearchBinding.inflate(inflater, container, false)
		binding.viewModel = viewModel
		// The view model gets this fragment as its navigator, so errors come back through onError;
		// when no context is attached this hand-off is skipped.
		context?.let { context ->
			viewModel.onCreateView(context, this)
		}
		binding.btBack.setOnClickListener {
			activity?.onBackPressed()
		}
		
		// The query results list uses the card divider, while the service and shopping lists share
		// the second divider; the !! throws if either drawable cannot be loaded.
		val dio = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
			setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.card_vertical_divider_16dp)!!)
		}
		
		val diov = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
			setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.help_list_divider)!!)
		}

		
		@Suppress("DEPRECATION")
		binding.recyclerViewQuery.apply {
			layoutManager = LinearLayoutManager(context)
			addItemDecoration(dio)
			// Each list gets its own adapter, but all three route item clicks to onItemClick
			// below.
			adapter = GroupAdapter<GroupieViewHolder>().also { adapter ->
				adapter.setOnItemClickListener(this@JobSearchFragment)
			}
		}
		
		@Suppress("DEPRECATION")
		binding.recyclerViewService.apply {
			layoutManager = LinearLayoutManager(context)
			addItemDecoration(diov)
			adapter = GroupAdapter<GroupieViewHolder>().also { adapter ->
				adapter.setOnItemClickListener(this@JobSearchFragment)
			}
		}
		
		@Suppress("DEPRECATION")
		binding.recyclerViewShopping.apply {
			layoutManager = LinearLayoutManager(context)
			addItemDecoration(diov)
			adapter = GroupAdapter<GroupieViewHolder>().also { adapter ->
				adapter.setOnItemClickListener(this@JobSearchFragment)
			}
		}
		
		binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
			override fun onQueryTextSubmit(query: String?): Boolean {
				DebugManager.getInstance().log(this, "onQueryTextSubmit query:$query")
				viewModel.onQueryTextChange(query)
				// Returning false keeps SearchView's default submit handling after the view model
				// has been given the query.
				return false
			}
			
			// Typing alone does not search; only emptying the field changes the view model,
			// resetting its query to an empty string.
			override fun onQueryTextChange(newText: String?): Boolean {
				// Clear the search query once the field has been emptied
				if (newText != null && newText.isEmpty()) {
					viewModel.query.set("")
				}
				return false
			}
		})
		// Runs after the listener is attached, so a non-blank query from the navigation arguments,
		// such as "nurse", is submitted at once and reaches the view model through
		// onQueryTextSubmit; a blank one is only placed in the field.
		binding.searchView.setQuery(args.query, args.query.isNotBlank())
		
		return binding.root
	}
	
	override fun onDestroyView() {
		// The view model is told before the fragment's own view teardown runs.
		viewModel.onDestroyView()
		super.onDestroyView()
	}
	
	override fun onResume() {
		super.onResume()
		
		viewModel.onResume()
		
		activity?.run {
			FirebaseUtil.setCurrentScreen(this, "job_search")
		}
	}
	
	override fun onItemClick(item: Item<*>, view: View) {
		DebugManager.getInstance().log(this, "JobSearchFragment.onItemClick=$item")
		when (item) {
			is JobListItem -> {
				DebugManager.getInstance().log(this, "JobListItem=${item.job.jobId}")
				// The job id is widened to Long for the detail destination's argument, and this
				// fragment's destination id is passed along with the directions.
				NavigateUtil.safetyNavigate(
					this,
					JobSearchFragmentDirections.actionJobSearchFragmentToJobDetailFragment(
						item.job.jobId.toLong()
					),
					R.id.jobSearchFragment
				)
			}
			is JobSearchCategoryItem -> {
				DebugManager.getInstance().log(this, "JobListItem=${item.jobSearchCategory.name}")
				// A category opens the job list by its name, paired with the fixed -1 job category
				// id.
				NavigateUtil.safetyNavigate(
					this,
					JobSearchFragmentDirections.actionJobSearchFragmentToJobListFragment(
						jobSearchCategoryName = item.jobSearchCategory.name,
						jobCategoryId = -1L),
					R.id.jobSearchFragment,
				)
			}
			else -> {}
		}
	}
	
	/**
	 * The dialog is shown only while a context is attached; its OK button just closes it.
	 */
	override fun onError(errorResponse: ErrorResponse) {
		context?.let { context ->
			AlertDialog.Builder(context)
				.setMessage(errorResponse.messageString(context))
				.setPositiveButton(R.string.action_ok) { _, _ -> }
				.show()
		}
	}
}
