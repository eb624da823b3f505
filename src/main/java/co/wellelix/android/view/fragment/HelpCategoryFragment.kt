/*
 * Shows the help items of one help category and sends each tap either straight to the detail
 * screen with the item's URL, or through the view model to fetch the detail content first. The
 * view model is injected in onCreate and bound into the layout. onCreateView then passes the
 * fragment to the view model as its navigator, together with the category from the navigation
 * arguments. Results come back through onHelpDetailLoaded or onError. onDestroyView releases the
 * view model and cancels image loads before the binding is dropped.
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
import co.wellelix.android.databinding.FragmentHelpCategoryBinding
import co.wellelix.android.db.entity.HelpDetailEntity
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.view.groupie.HelpItem
import co.wellelix.android.view.viewModel.HelpCategoryViewModel
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import javax.inject.Inject

class HelpCategoryFragment : Fragment(), HelpCategoryNavigator, OnItemClickListener {

    @Inject
    lateinit var viewModel: HelpCategoryViewModel

    val args: HelpCategoryFragmentArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call.
     */
    var binding: FragmentHelpCategoryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject( this )
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHelpCategoryBinding.inflate(inflater, container, false).also {
            it?.viewModel = viewModel
        }
        // Reading args.helpCategory throws IllegalArgumentException if the category argument is
        // missing or null.
        viewModel.onCreateView( this, args.helpCategory )

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.help_list_divider
            )!!
        )

        binding?.btBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(dividerItemDecoration)
            // The adapter starts empty here. Its instance also serves as the Picasso tag that
            // onDestroyView cancels.
            val adapter = GroupAdapter<GroupieViewHolder>()
            adapter.setOnItemClickListener(this)
            it.adapter = adapter
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let { FirebaseUtil.setCurrentScreen(it, "before_inquiry") }
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        // This must run before binding is cleared, because the adapter is reached only through the
        // binding.
        binding?.recyclerView?.adapter?.let { Picasso.get().cancelTag(it) }
        binding = null
        super.onDestroyView()
    }

    override fun onItemClick( item: Item<*>, view: View ) {
        if( item is HelpItem ) {
            // A null or empty URL, for example "", triggers a fetch by helpId. The answer arrives
            // later through onHelpDetailLoaded or onError.
            if( item.help.url.isNullOrEmpty() )
                viewModel.downloadHelpDetail( item.help.helpId )
            else {
                // Exactly one of the two detail arguments is non-null: the URL here, the entity in
                // onHelpDetailLoaded.
                val action = HelpCategoryFragmentDirections.actionHelpCategoryFragmentToHelpDetailFragment(item.help.url, null )
                findNavController().navigate( action )
            }
        }
    }

    override fun onHelpDetailLoaded(helpDetailEntity: HelpDetailEntity) {
        val action = HelpCategoryFragmentDirections.actionHelpCategoryFragmentToHelpDetailFragment(null, helpDetailEntity)
        findNavController().navigate( action )
    }

    override fun onError(errorResponse: ErrorResponse) {
        // No dialog is shown once the fragment is detached and context is null. The OK button only
        // dismisses.
        context?.let {ctx ->
            AlertDialog
                .Builder(ctx)
                .setMessage( errorResponse.messageString(ctx) )
                .setPositiveButton(R.string.action_ok) { dialog, id ->  }
                .show()
        }
    }
}
