/*
 * Builds a paged banner carousel in which the pages beside the current one peek in from the edges.
 * Each bind sets up the pager's padding and page transformer, then fills a new nested GroupAdapter
 * with BannerItems sorted by type. That same adapter is also each item's Picasso tag. The
 * indicator is then linked to the pager. Once loading is done and there are at least two banners,
 * a timer moves the pager forward on the main thread.
 */
package co.wellelix.android.view.groupie

import android.os.Handler
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemBannerLayoutBinding
import co.wellelix.android.db.entity.BannerEntity

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.databinding.BindableItem

import java.util.Timer
import java.util.TimerTask
import java.util.WeakHashMap

data class BannerLayoutItem(
    val banners: List<BannerEntity>?,
    val loadingBanners: Boolean,
    val onBannerClickListener: OnItemClickListener?
) : BindableItem<ItemBannerLayoutBinding>((banners?.hashCode() ?: 0).toLong()) {

    override fun bind(viewBinding: ItemBannerLayoutBinding, position: Int) {

        viewBinding.bannerPager.clipToPadding = false
        viewBinding.bannerPager.clipChildren = false
        // Keeps three pages on each side laid out, so the neighbours exist to be seen inside the
        // padding.
        viewBinding.bannerPager.offscreenPageLimit = 3
        val bannerMarginAndOffset = viewBinding.bannerPager.resources
            .getDimension(R.dimen.banner_margin_and_offset).toInt()
        // Equal side padding, together with clipToPadding set to false, leaves room where the
        // adjacent pages show.
        viewBinding.bannerPager.setPadding(bannerMarginAndOffset, 0, bannerMarginAndOffset, 0)
        val bannerMargin = viewBinding.bannerPager.resources
            .getDimensionPixelOffset(R.dimen.banner_margin)
        val bannerOffset = viewBinding.bannerPager.resources
            .getDimensionPixelOffset(R.dimen.banner_offset)
        // Shift neighbouring pages so their edges peek in beside the current banner
        viewBinding.bannerPager.setPageTransformer { page, position ->
            val offset = position * -(2 * bannerOffset + bannerMargin)
            // Orientation 0 is horizontal. Any other value moves pages vertically.
            if (viewBinding.bannerPager.orientation == 0) {
                // Right-to-left layouts lay pages out mirrored, so the horizontal shift is
                // flipped.
                if (ViewCompat.getLayoutDirection(viewBinding.bannerPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            } else {
                page.translationY = offset
            }
        }

        val banners = this.banners
        val adapter = GroupAdapter<GroupieViewHolder>()

        adapter.setOnItemClickListener(onBannerClickListener)

        // Banners are sorted by ascending type. The sort is stable, so banners of equal type keep
        // their order. A null list adds no items.
        banners?.sortedWith(Comparator { o1, o2 -> compareValues(o1.type, o2.type) })
            ?.forEach { banner ->
                adapter.add(BannerItem(banner, adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>))
            }

        viewBinding.bannerPager.adapter = adapter
        viewBinding.bannerIndicator.setViewPager(viewBinding.bannerPager)

        // Any timer from an earlier bind of this pager is stopped before a new one may start.
        timers.remove(viewBinding.bannerPager)?.cancel()

        // While banners are loading or the list is null, no timer is started and the indicator's
        // visibility is left unchanged.
        if (!loadingBanners && banners != null) {
            if (banners.size > 1) {
                // Advance to the next banner every 5 seconds, wrapping around at the end
                val timer = Timer()
                timers[viewBinding.bannerPager] = timer
                // The Handler is created during bind, so it posts to that thread's looper. The
                // pager is therefore changed there and not on the Timer's own thread.
                val handler = Handler()
                // The first advance comes after 5000 ms, then one every 5000 ms.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        handler.post {
                            val currentItem = viewBinding.bannerPager.currentItem
                            // On the last index the pager goes back to page 0. With three banners
                            // the order is 0, 1, 2, 0, and so on.
                            if (currentItem == banners.size - 1) {
                                viewBinding.bannerPager.setCurrentItem(0, true)
                            } else {
                                viewBinding.bannerPager.setCurrentItem(currentItem + 1, true)
                            }
                        }
                    }
                }, 5000, 5000)
                // The indicator shows only when there is more than one banner to page through.
                viewBinding.bannerIndicator.visibility = View.VISIBLE
            } else {
                viewBinding.bannerIndicator.visibility = View.GONE
            }

        }
    }

    override fun getLayout() = R.layout.item_banner_layout

    /** Stops the pager's timer when its view is recycled. */
    override fun unbind(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<ItemBannerLayoutBinding>) {
        super.unbind(viewHolder)
        timers.remove(viewHolder.binding.bannerPager)?.cancel()
    }

    private companion object {
        // The running timer of each pager view, so a later bind can stop it.
        private val timers = WeakHashMap<View, Timer>()
    }

}
