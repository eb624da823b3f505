/*
 * Shows one banner image in a list row. Picasso loads it at a 400 dp width, with a height that
 * keeps the banner's own aspect ratio, and it never enlarges a smaller source image.
 */
package co.wellelix.android.view.groupie

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemBannerBinding
import co.wellelix.android.db.entity.BannerEntity

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem

/**
 * The item id is the banner's hashCode, so banners with equal data get the same id.
 */
data class BannerItem(
    val banner: BannerEntity,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : BindableItem<ItemBannerBinding>(banner.hashCode().toLong()) {

    private val BANNER_SIZE_WIDTH = 1125
    private val BANNER_SIZE_HEIGHT = 360
    private val LARGE_BANNER_SIZE_HEIGHT = 600

    override fun bind(viewBinding: ItemBannerBinding, position: Int) {
        val w = BANNER_SIZE_WIDTH
        // Type 1 banners use the taller height. Integer math gives 360*400/1125 = 128 dp for
        // normal banners and 600*400/1125 = 213 dp for type 1 banners.
        val h = if (banner.type == 1) LARGE_BANNER_SIZE_HEIGHT else BANNER_SIZE_HEIGHT
        // The request is tagged with the shared adapter, so Picasso can pause, resume or cancel
        // all of this list's loads together.
        Picasso.get().load(banner.image)
            .tag(adapter)
            .resize(dpToPx(400), dpToPx(h * 400 / w))
            .onlyScaleDown()
            .centerCrop()
            .into(viewBinding.imageView, object : Callback {
                override fun onSuccess() {}
                override fun onError(e: Exception?) {}
            })
    }

    /**
     * Uses the system display density, and the cast to Int drops any fraction.
     */
    private fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    override fun getLayout() = R.layout.item_banner
}
