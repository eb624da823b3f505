/*
 * Shows the receipt tab: a swipe-refreshable receipt list and an auto-scrolling banner carousel,
 * both bound to an injected ReceiptViewModel that reports back through ReceiptNavigator. Tapping a
 * receipt opens ReceiptDialogFragment, whose buttons return here through DialogListener. Tapping a
 * banner hands it to the parent's scheme handler, an external browser or the in-app web view. A
 * Timer advances the carousel and is cancelled in onPause. The binding exists only between
 * onCreateView and onDestroyView.
 */
package co.wellelix.android.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentReceiptBinding
import co.wellelix.android.db.entity.ReceiptEntity
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.dialog.ReceiptDialogFragment
import co.wellelix.android.view.groupie.BannerItem
import co.wellelix.android.view.groupie.ReceiptItem
import co.wellelix.android.view.viewModel.ReceiptViewModel
import com.safedk.android.utils.Logger
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class ReceiptFragment : Fragment(),
  ReceiptNavigator,
  OnItemClickListener,
  ReceiptDialogFragment.DialogListener {
  /**
   * Null outside the view's lifetime; later code reaches it through ?. so callbacks that arrive
   * after onDestroyView do nothing.
   */
  var binding: FragmentReceiptBinding? = null
  private var timer: Timer? = null
  /**
   * Timer tasks run off the main thread, so page changes are posted through this main-looper
   * handler.
   */
  private val handler = Handler(Looper.getMainLooper())

  @Inject
  lateinit var viewModel: ReceiptViewModel

  /**
   * Injection has to happen here, before onCreateView reads viewModel.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    (activity?.application as CustomApplication).component.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentReceiptBinding.inflate(inflater, container, false).apply {
      viewModel = this@ReceiptFragment.viewModel
    }
    // Makes this fragment the view model's navigator; paired with viewModel.onDestroyView() in
    // onDestroyView.
    viewModel.onCreateView(this)

    val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
      setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.card_vertical_divider_16dp)!!)
    }
    binding?.recyclerView?.apply {
      layoutManager = LinearLayoutManager(context)
      addItemDecoration(dividerItemDecoration)
      adapter = GroupAdapter<GroupieViewHolder>().apply {
        setOnItemClickListener(this@ReceiptFragment)
      }
    }
    binding?.bannerPager?.apply {
      clipToPadding = false
      clipChildren = false
      // Turning off clipping and keeping up to three pages attached on each side lets the
      // neighbouring banners draw into the side padding.
      offscreenPageLimit = 3
      val bannerMarginAndOffset = resources.getDimension(R.dimen.banner_margin_and_offset).toInt()
      setPadding(bannerMarginAndOffset, 0, bannerMarginAndOffset, 0)

      val bannerMargin = resources.getDimensionPixelOffset(R.dimen.banner_margin)
      val bannerOffset = resources.getDimensionPixelOffset(R.dimen.banner_offset)
      // Pulls each page toward the centre by position × (2 × offset + margin). For example, with
      // offset 20px and margin 10px, the page at position 1 moves 50px left and peeks into the
      // padding. The sign flips for RTL.
      setPageTransformer { page, position ->
        val offsetPx = position * -(2 * bannerOffset + bannerMargin)
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
          if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            page.translationX = -offsetPx
          } else {
            page.translationX = offsetPx
          }
        } else {
          page.translationY = offsetPx
        }
      }

      adapter = GroupAdapter<GroupieViewHolder>().apply {
        // The indicator's observer is attached to the new adapter so its dots follow adapter
        // changes; setViewPager runs after the adapter is set.
        binding?.bannerIndicator?.let {
          it.adapterDataObserver?.let { adapterDataObserver ->
            registerAdapterDataObserver(adapterDataObserver)
          }
        }
        setOnItemClickListener(this@ReceiptFragment)
      }

      binding?.bannerIndicator?.setViewPager(this)
    }
    binding?.swipeRefreshLayout?.setOnRefreshListener {
      viewModel.refresh()
    }
    return binding!!.root
  }

  override fun onResume() {
    super.onResume()

    activity?.let {
      FirebaseUtil.setCurrentScreen(it, "home_receipt")
    }
    // After a return from background the data is reloaded and the flag is cleared, and the
    // carousel is left to onLoadedBanner. Otherwise scrolling restarts with the banners already
    // loaded.
    if ((activity as MainActivity).isBackGround()) {
      viewModel.refresh()
      (activity as MainActivity).setBackGround(false)
    } else {
      startBannerScroll()
    }
  }

  override fun onPause() {
    super.onPause()

    // Resetting here means each return shows the top of the page and the first banner.
    binding?.scrollView?.scrollTo(0, 0)
    binding?.bannerPager?.currentItem = 0

    // With the timer gone, no page change is posted while paused; startBannerScroll creates a new
    // one.
    timer?.cancel()
    timer = null
  }

  override fun onRefreshed() {
    binding?.swipeRefreshLayout?.isRefreshing = false
  }

  override fun onLoadedBanner() {
    // Banners may arrive while paused; starting the timer then would keep it running, so onResume
    // covers that case.
    if (isResumed) {
      startBannerScroll()
    }
  }

  private fun startBannerScroll() {
    // Does nothing when banners is null. With one banner or none, it hides the indicator and
    // starts no timer. Otherwise it replaces any existing timer so calls don't stack, waits 5 s,
    // then advances every 5 s with wrap-around: with 3 banners, page 2 goes to 0.
    viewModel.banners.get()?.let { banners ->
      if (banners.size > 1) {
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
          override fun run() {
            handler.post {
              binding?.bannerPager?.let {
                val nextPosition: Int = if (it.currentItem == banners.size - 1) {
                  0
                } else {
                  it.currentItem + 1
                }
                it.setCurrentItem(nextPosition, true)
              }
            }
          }
        }, 5000L, 5000L)
        binding?.bannerIndicator?.visibility = View.VISIBLE
      } else {
        binding?.bannerIndicator?.visibility = View.GONE
      }
    }
  }

  override fun onItemClick(item: Item<*>, view: View) {
    when (item) {
      is ReceiptItem -> {
        ReceiptDialogFragment
          .newInstance(
            item.receipt,
            item.receipt.name,
            item.receipt.copy,
            item.receipt.image,
            item.receipt.condition,
            item.receipt.description
          )
          .show(childFragmentManager, "ReceiptDialogFragment")
      }
      is BannerItem -> {
        item.banner.url?.let { url ->
          if (url.startsWith("testee://") || url.startsWith("powl://")) {
            ((parentFragment) as GetFragment).execGetTabScheme(Uri.parse(url))
          } else if ((item.banner.browserOnly == null) || (item.banner.browserOnly != 0)) {
            context?.let {
              startActivityWithLog(it, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
          } else {
            // Navigates only from getFragment, because this action is defined from that
            // destination; a tap after leaving it is ignored.
            if (findNavController().currentDestination?.id == R.id.getFragment) {
              val action = GetFragmentDirections.actionGetFragmentToWebViewFragment(url)
              findNavController().navigate(action)
            }
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    viewModel.onDestroyView()
    // Cancels Picasso requests tagged with the list adapter object before the view goes away.
    binding?.recyclerView?.adapter?.let {
      Picasso.get().cancelTag(it)
    }

    binding = null
    super.onDestroyView()
  }

  override fun onError(errorResponse: ErrorResponse) {
    // With no context (fragment detached) the error is dropped.
    context?.let {
      AlertDialog.Builder(it)
        .setMessage(errorResponse.messageString(it))
        .setPositiveButton(R.string.action_ok) { _, _ ->
        }
        .show()
    }
  }

  override fun onStartLimitAd() {
  }

  override fun onDialogPositiveClick(dialog: DialogFragment, receiptEntity: ReceiptEntity) {
    // Outside getFragment the dialog stays open and nothing happens. A receipt with no url just
    // dismisses the dialog.
    if (findNavController().currentDestination?.id == R.id.getFragment) {
      dialog.dismiss()
      receiptEntity.url?.let { url ->
        context?.let {
          IntentUtil.openBrowser(it, url)
        }
      }
    }
  }

  override fun onDialogNegativeClick(dialog: DialogFragment) {
    dialog.dismiss()
  }

  override fun onDialogOutsideClick(dialog: DialogFragment) {
    dialog.dismiss()
  }

  companion object {
    // Logs the call, then starts the activity if an intent is given
    @JvmStatic
    fun startActivityWithLog(context: Context, intent: Intent?) {
      // Logs a fixed marker first, then does nothing further when intent is null.
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
      if (intent == null) {
        return
      }
      context.startActivity(intent)
    }
  }
}
