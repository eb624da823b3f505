/*
 * Binds one reward category into an item_point_exchange_category cell, showing its name and its
 * image with 12dp rounded corners. PointExchangeGenreItem builds these cells as the children of
 * its horizontal list.
 */
package co.wellelix.android.view.groupie

import android.content.res.Resources
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemPointExchangeCategoryBinding
import co.wellelix.android.db.entity.RewardCategoryEntity
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

data class PointExchangeCategoryItem(val rewardCategory: RewardCategoryEntity) :
        BindableItem<ItemPointExchangeCategoryBinding>(rewardCategory.hashCode().toLong()) {

  private fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()

  override fun bind(viewBinding: ItemPointExchangeCategoryBinding, position: Int) {
    viewBinding.textView.text = rewardCategory.name
    // Unlike the other items, this image is neither resized nor cropped, and the request carries
    // no tag. Only corner rounding is applied, with no margin.
    Picasso.get()
        .load(rewardCategory.image)
        .transform(RoundedCornersTransformation(dpToPx(12), 0))
        .into(
            viewBinding.imageView,
            object : Callback {
              override fun onSuccess() {}

              override fun onError(e: Exception) {}
            },
        )
  }

  override fun getLayout() =
          R.layout.item_point_exchange_category
}
