package co.wellelix.android.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentPointExchangeCategoryBinding
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.groupie.BannerItem
import co.wellelix.android.view.groupie.PointExchangeRewardItem
import co.wellelix.android.view.viewModel.PointExchangeCategoryViewModel
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Lists the rewards of one category (the "categoryId" argument) under its banners; a tapped reward
 * opens its exchange detail.
 */
class PointExchangeCategoryFragment : Fragment(), PointExchangeCategoryNavigator, OnItemClickListener {
    @Inject
    lateinit var viewModel: PointExchangeCategoryViewModel

    var binding: FragmentPointExchangeCategoryBinding? = null
    private val handler = Handler()
    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPointExchangeCategoryBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel

        binding?.btBack?.setOnClickListener { activity?.onBackPressed() }

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
                setOnItemClickListener(this@PointExchangeCategoryFragment)
            }
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // Hidden during a pull refresh and shown again in onRefreshed.
            binding?.recyclerView?.visibility = View.INVISIBLE
            viewModel.refresh()
        }

        binding?.bannerPager?.let { pager ->
            val bannerAdapter = GroupAdapter<GroupieViewHolder>()
            binding?.bannerIndicator?.let { indicator ->
                indicator.adapterDataObserver?.let { bannerAdapter.registerAdapterDataObserver(it) }
            }
            bannerAdapter.setOnItemClickListener(this)
            pager.adapter = bannerAdapter
            binding?.bannerIndicator?.setViewPager(pager)
        }

        // The adapters are in place before the view model starts loading into them.
        viewModel.onCreateView(this, requireArguments().getLong("categoryId", -1L))

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshPointInfo()
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        timer?.cancel()
        timer = null
        binding?.recyclerView?.adapter?.let { Picasso.get().cancelTag(it) }
        binding = null
        super.onDestroyView()
    }

    override fun onItemClick(item: Item<*>, view: View) {
        when (item) {
            is PointExchangeRewardItem -> {
                // 二重で開かないようにする
                NavigateUtil.safetyNavigate(
                    this,
                    PointExchangeCategoryFragmentDirections.actionPointExchangeCategoryFragmentToPointExchangeDetailFragment(item.reward),
                    R.id.pointExchangeCategoryFragment
                )
            }
            is BannerItem -> {
                item.banner.url?.let { urlString ->
                    if (urlString.startsWith("testee://") || urlString.startsWith("powl://")) {
                        // 一旦 MainActivity 経由で別の画面に遷移する
                        startActivity(
                            Intent(context, MainActivity::class.java).setData(
                                Uri.parse(urlString + if (urlString.contains("?")) "&splash=no" else "?splash=no")
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                    } else if (findNavController().currentDestination?.id == R.id.pointExchangeCategoryFragment) {
                        // This screen has no in-app web view action, so banners open in the browser.
                        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
                    }
                }
            }
        }
    }

    // Navigator Interface

    override fun onRefreshed() {
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
        binding?.recyclerView?.scrollToPosition(0)
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    override fun onLoadedBanner(bannerEntityList: MutableList<BannerEntity>) {
        timer?.cancel()
        timer = null
        // Auto-scroll and the indicator only with two or more banners.
        if (bannerEntityList.size > 1) {
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        handler.post {
                            binding?.bannerPager?.let { viewPager ->
                                if (viewPager.currentItem == bannerEntityList.size - 1) {
                                    viewPager.setCurrentItem(0, true)
                                } else {
                                    viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                                }
                            }
                        }
                    }
                }, 5000, 5000)
            }
            binding?.bannerIndicator?.visibility = View.VISIBLE
        } else {
            binding?.bannerIndicator?.visibility = View.GONE
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        binding?.swipeRefreshLayout?.isRefreshing = false
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
