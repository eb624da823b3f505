/*
 * Shows a point detail screen: two tabs in a ViewPager, each a PointDetailTabFragment built with a
 * true or false flag, plus back, exchange-history and contact buttons. The view model is injected
 * in onCreate, so it is ready when onCreateView binds it to the layout and passes it this fragment
 * as its PointDetailNavigator. Errors come back through onError and are shown as an alert dialog.
 */
package co.wellelix.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentPointDetailBinding
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.view.viewModel.PointDetailViewModel
import javax.inject.Inject

class PointDetailFragment : Fragment(), PointDetailNavigator {
    var binding: FragmentPointDetailBinding? = null
    @Inject
    lateinit var viewModel: PointDetailViewModel
    var adapter: TabAdapter? = null

    /**
     * Pages are created through the fragment manager passed in, and only the visible page is moved
     * to the resumed state.
     */
    class TabAdapter(manager: FragmentManager, private val context: Context) :
            FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The page count follows this list, so titles must be added before the adapter is attached
         * to the ViewPager.
         */
        private val tabItems: MutableList<String> = mutableListOf()

        override fun getItem(i: Int): Fragment {
            // Position 0 builds the tab with true and every other position with false; for
            // example, position 1 gets false.
            return if (getValueAt(i) == 0) PointDetailTabFragment.newInstance(true) else PointDetailTabFragment.newInstance(false)
        }

        override fun getPageTitle(i: Int): CharSequence {
            return tabItems[getValueAt(i)]
        }

        private fun getValueAt(index: Int): Int {
            return index
        }

        override fun getCount(): Int {
            return tabItems.size
        }

        fun addTabTitle(title: String) {
            tabItems.add(title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPointDetailBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        viewModel.onCreateView(this)

        binding?.btBack?.setOnClickListener { activity?.onBackPressed() }
        binding?.pointExchangeHistoryButton?.setOnClickListener {
            // Navigates to the exchange history screen, passing this screen's destination id to
            // NavigateUtil.safetyNavigate along with the action.
            NavigateUtil.safetyNavigate(
                this,
                PointDetailFragmentDirections.actionPointDetailFragmentToPointExchangeHistoryFragment(),
                R.id.pointDetailFragment
            )
        }
        binding?.contactUsButton?.setOnClickListener {
            // Opens the view model's support form URL in a Custom Tab; nothing happens if no
            // context is attached.
            context?.let { IntentUtil.openChromeCustomTabs(it, viewModel.getSupportFormUrl()) }
        }

        // The titles are added in this order, so the history tab sits at position 0 and the
        // expectation tab at position 1.
        adapter = TabAdapter(childFragmentManager, requireContext()).apply {
            addTabTitle(getString(R.string.point_detail_history_tab))
            addTabTitle(getString(R.string.point_detail_expectation_tab))
        }

        binding?.viewpager?.adapter = adapter
        binding?.viewpager?.currentItem = 0

        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)

        return binding!!.root
    }

    override fun onError(errorResponse: ErrorResponse) {
        // The dialog is skipped when no context is attached, and its OK button only dismisses it.
        context?.let {
            AlertDialog.Builder(it)
                    .setMessage(errorResponse.messageString(it))
                    .setPositiveButton(R.string.action_ok) { _, _ -> }
                    .show()
        }
    }
}
