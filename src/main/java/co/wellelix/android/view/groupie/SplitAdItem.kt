/*
 * Places one shared MaxAdView inside the row's container. The item id comes from the ad view's
 * hash. bind first detaches the ad view from any earlier parent, and unbind empties the container,
 * so the same view can move between rows.
 */
package co.wellelix.android.view.groupie

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemSplitAdBinding
import com.applovin.mediation.ads.MaxAdView
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

data class SplitAdItem(
    val context: Context,
    val inFeed: MaxAdView
) : BindableItem<ItemSplitAdBinding>(inFeed.hashCode().toLong()) {

    override fun bind(viewBinding: ItemSplitAdBinding, position: Int) {
        // A View can have only one parent, and addView throws if the child is still attached
        // elsewhere.
        if (inFeed.parent != null) {
            (inFeed.parent as ViewGroup).removeView(inFeed)
        }

        viewBinding.adContainer.addView(inFeed)
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemSplitAdBinding>) {
        // 完全にクリア
        viewHolder.binding.adContainer.removeAllViews()
        // The container is cleared before the holder is released, so the ad view never stays
        // attached to a recycled row.
        super.unbind(viewHolder)
    }

    // DPからPixel
    private fun dpToPx(dp: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale).toInt()
    }

    override fun getLayout() = R.layout.item_split_ad
}
