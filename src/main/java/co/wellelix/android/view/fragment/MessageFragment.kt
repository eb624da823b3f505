/*
 * Shows a list of messages whose contents and category filter live in an injected
 * MessageViewModel, which reports back through the MessageNavigator callbacks. The view model is
 * injected in onCreate, bound and handed this fragment in onCreateView, refreshed on every
 * onResume, and released in onDestroyView before the binding is cleared. Tapping a message opens
 * its detail screen by id, and switching the segmented tab clears the list and asks the view model
 * for the new category.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentMessageBinding
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.view.groupie.MessageItem
import co.wellelix.android.view.viewModel.MessageViewModel
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import javax.inject.Inject

class MessageFragment : Fragment(), MessageNavigator, OnItemClickListener {

    @Inject
    lateinit var viewModel: MessageViewModel

    var binding: FragmentMessageBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMessageBinding.inflate(inflater, container, false).apply {
            viewModel = this@MessageFragment.viewModel
            // Registers this fragment as the view model's MessageNavigator so onRefreshed and
            // onError can be called back; onDestroyView undoes this.
            this@MessageFragment.viewModel.onCreateView(this@MessageFragment)

            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.card_vertical_divider_16dp)!!)
            }

            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(divider)
                adapter = GroupAdapter<GroupieViewHolder>().apply {
                    setOnItemClickListener(this@MessageFragment)
                }
            }

            // The listener ignores its arguments and rereads the checked id from the binding
            // instead.
            segmentedGroup.setOnCheckedChangeListener { _, _ ->
                this@MessageFragment.viewModel.messages.set(emptyList())
                binding?.recyclerView?.adapter?.notifyDataSetChanged()
                // Maps the checked tab to a category number: rbNotice 1, rbFailure 2, rbImportant
                // 3, and any other id, including -1 when nothing is checked, 0.
                this@MessageFragment.viewModel.changeCategory(when (binding?.segmentedGroup?.checkedRadioButtonId) {
                    R.id.rbNotice -> 1
                    R.id.rbFailure -> 2
                    R.id.rbImportant -> 3
                    else -> 0
                })
                // Returns to the top so the new category starts at its first row.
                binding?.recyclerView?.scrollToPosition(0)
            }
            // The refresh spinner stays visible until the view model calls onRefreshed.
            swipeRefreshLayout.setOnRefreshListener { this@MessageFragment.viewModel.refresh() }
            btBack.setOnClickListener { activity?.onBackPressed() }
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let { FirebaseUtil.setCurrentScreen(it, SCREEN_NAME) }
        // Runs on every resume, including returning from the detail screen, so the list is
        // reloaded each time the screen becomes visible.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        // Picasso requests tagged with this adapter object are cancelled so their image loads stop
        // once the view is gone.
        binding?.recyclerView?.adapter?.let { Picasso.get().cancelTag(it) }
        // Dropping the binding stops the fragment from holding the destroyed view; the callbacks
        // below use safe calls so they do nothing afterwards.
        binding = null
        super.onDestroyView()
    }

    // OnItemClickListener
    override fun onItemClick(item: Item<*>, view: View) {
        // Clicks on any other item type are ignored.
        if (item is MessageItem) {
            // Opens the detail screen for the tapped message's id through
            // NavigateUtil.safetyNavigate, together with R.id.messageFragment.
            NavigateUtil.safetyNavigate(
                this,
                MessageFragmentDirections.actionMessageFragmentToMessageDetailFragment(messageId = item.message.messageId),
                R.id.messageFragment
            )
        }
    }

    override fun onRefreshed() {
        // Stops the pull-to-refresh spinner, or does nothing if the view is already destroyed.
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Skipped when the fragment has no context; the OK button only closes the dialog.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(errorResponse.messageString(context))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }

    companion object {
        /**
         * Screen name reported to FirebaseUtil.setCurrentScreen in onResume.
         */
        private const val SCREEN_NAME = "message_list"
    }
}
