/*
 * Binds one fancrew entry into a list row: title, reward text, a "full" label shown only when the
 * entity is full, and a Picasso-loaded thumbnail. The Groupie item id is the entity's hashCode
 * widened to Long.
 */
package co.wellelix.android.view.groupie

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemFancrewBinding
import co.wellelix.android.db.entity.FancrewEntity

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class FancrewItem(val fancrew: FancrewEntity, val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>): BindableItem<ItemFancrewBinding>(fancrew.hashCode().toLong()){
    override fun bind(viewBinding: ItemFancrewBinding, position: Int) {
        viewBinding.textViewTitle.text = fancrew.name
        viewBinding.textViewRewardInfo.text = fancrew.rewardInfo

        viewBinding.textViewFull.visibility = if (fancrew.isFull) View.VISIBLE else View.GONE
        viewBinding.textViewFull.text = viewBinding.textViewFull.context.getString(R.string.fancrew_item_full)

        // The image is scaled down (never up) and center-cropped to 80×60 dp, with corners rounded
        // by 4 dp. The adapter tag lets these requests be paused, resumed or cancelled together.
        Picasso.get()
            .load(fancrew.topImageUrl)
            .tag(adapter)
            .resize(dpToPx(80), dpToPx(60))
            .onlyScaleDown()
            .centerCrop()
            .transform(RoundedCornersTransformation(dpToPx(4), 0))
            .into(viewBinding.imageView, object: Callback {
                override fun onSuccess() {}
                override fun onError(e: Exception?) {}
            })
    }

    override fun getLayout() = R.layout.item_fancrew

    /**
     * Uses the system display density and truncates toward zero: at density 2.75, 80 dp becomes
     * 220 px and 4 dp becomes 11 px.
     */
    private fun dpToPx(dp: Int): Int {
        val px = dp * Resources.getSystem().displayMetrics.density
        return px.toInt()
    }
}
