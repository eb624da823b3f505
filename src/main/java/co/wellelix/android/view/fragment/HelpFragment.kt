/*
 * Shows the help screen: three lists (guide, FAQ, category) and two fixed rows for sending an
 * opinion and for unsolved issues, with an injected HelpViewModel bound into the layout. The view
 * model is set up in onCreate, receives this fragment as its HelpNavigator in onCreateView, and
 * reports back through onHelpDetailLoaded, onHelpCategoriesLoaded and onError. The navigation
 * arguments decide where the screen jumps once categories arrive. onDestroyView detaches the view
 * model, cancels image loads and drops the binding.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentHelpBinding
import co.wellelix.android.db.entity.HelpCategoryEntity
import co.wellelix.android.db.entity.HelpDetailEntity
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.view.groupie.HelpCategoryItem
import co.wellelix.android.view.groupie.HelpItem
import co.wellelix.android.view.viewModel.HelpViewModel
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import javax.inject.Inject

class HelpFragment : Fragment(), HelpNavigator, OnItemClickListener {

    @Inject
    lateinit var viewModel: HelpViewModel

    var binding: FragmentHelpBinding? = null

    val args: HelpFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
        viewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHelpBinding.inflate(inflater, container, false).apply {
            // The layout binding gets the same view model instance, so layout expressions read the
            // state this fragment drives.
            viewModel = this@HelpFragment.viewModel
        }
        // Passes this fragment as the HelpNavigator whose callbacks below the view model invokes.
        // It is paired with viewModel.onDestroyView in onDestroyView.
        viewModel.onCreateView(this)
        // All three lists share this one divider decoration. The !! throws if the divider drawable
        // can't be loaded.
        val nextDecorator = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        ).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.help_list_divider)!!)
        }
        binding?.apply {
            btBack.setOnClickListener {
                activity?.onBackPressed()
            }
            recyclerViewGuide.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(nextDecorator)
                // Each list gets its own empty GroupAdapter, and all three route taps to
                // onItemClick.
                adapter = GroupAdapter<GroupieViewHolder>().apply {
                    setOnItemClickListener(this@HelpFragment)
                }
            }
            recyclerViewFaq.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(nextDecorator)
                adapter = GroupAdapter<GroupieViewHolder>().apply {
                    setOnItemClickListener(this@HelpFragment)
                }
            }
            recyclerViewCategory.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(nextDecorator)
                adapter = GroupAdapter<GroupieViewHolder>().apply {
                    setOnItemClickListener(this@HelpFragment)
                }
            }
            itemHelpOpinion.apply {
                tvTitle.text = getString(R.string.help_item_opinion)
                root.setOnClickListener {
                    findNavController().navigate(HelpFragmentDirections.actionHelpFragmentToOpinionFragment())
                }
            }
            itemHelpNotSolve.apply {
                tvTitle.text = getString(R.string.help_item_not_solve)
                root.setOnClickListener {
                    context?.let {
                        // Opens the view model's support form URL in a custom tab. Nothing happens
                        // if the fragment has no context.
                        IntentUtil.openChromeCustomTabs(it, this@HelpFragment.viewModel.supportFormUrl)
                    }
                }
            }
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Logs the screen name "help" on every resume, not only on first display.
            FirebaseUtil.setCurrentScreen(it, SCREEN_NAME)
        }
    }

    override fun onDestroyView() {
        // The view model is detached first. Then Picasso requests tagged with each adapter are
        // cancelled so image loads for these rows stop. The binding is cleared before super so the
        // views are not held.
        viewModel.onDestroyView()
        binding?.apply {
            recyclerViewGuide.adapter?.let {
                Picasso.get().cancelTag(it)
            }
            recyclerViewFaq.adapter?.let {
                Picasso.get().cancelTag(it)
            }
            recyclerViewCategory.adapter?.let {
                Picasso.get().cancelTag(it)
            }
        }
        binding = null
        super.onDestroyView()
    }

    override fun onItemClick(item: Item<*>, view: View) {
        if (item is HelpItem) {
            // A help item with a null or empty URL has its detail downloaded, and the result comes
            // back through onHelpDetailLoaded or onError. Otherwise the detail screen opens
            // directly with the URL and a null entity.
            if (item.help.url.isNullOrEmpty()) {
                viewModel.downloadHelpDetail(item.help.helpId)
            } else {
                findNavController().navigate(
                    HelpFragmentDirections.actionHelpFragmentToHelpDetailFragment(item.help.url, null)
                )
            }
        } else if (item is HelpCategoryItem) {
            Thread.sleep(300)
            findNavController().navigate(
                HelpFragmentDirections.actionHelpFragmentToHelpCategoryFragment(item.helpCategory)
            )
        }
    }

    //region HelpNavigator
    override fun onHelpDetailLoaded(helpDetailEntity: HelpDetailEntity) {
        // The detail screen gets the loaded entity and a null URL, the reverse of the URL case in
        // onItemClick.
        findNavController().navigate(
            HelpFragmentDirections.actionHelpFragmentToHelpDetailFragment(null, helpDetailEntity)
        )
    }

    override fun onHelpCategoriesLoaded(helpCategories: List<HelpCategoryEntity>) {
        // -1 is the "not given" default from HelpFragmentArgs. Only the first given argument,
        // checked in the order category, help, opinion, is acted on. Example: helpCategoryId = 5
        // with openOpinion = true only looks for category 5. If no loaded category has id 5,
        // nothing happens.
        if (args.helpCategoryId != -1L) {
            helpCategories.firstOrNull { args.helpCategoryId == it.helpCategoryId }?.let {
                findNavController().navigate(HelpFragmentDirections.actionHelpFragmentToHelpCategoryFragment(it))
                return
            }
        } else if (args.helpId != -1L) {
            // The downloaded detail arrives later through onHelpDetailLoaded, which then
            // navigates.
            viewModel.downloadHelpDetail(args.helpId)
        } else if (args.openOpinion) {
            findNavController().navigate(HelpFragmentDirections.actionHelpFragmentToOpinionFragment())
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Shows the error message in a dialog whose OK button only dismisses it. The dialog is
        // skipped when no context is available.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
    //endregion

    companion object {
        private const val SCREEN_NAME = "help"
    }
}
