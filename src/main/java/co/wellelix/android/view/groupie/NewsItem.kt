/*
 * Binds one news record into an item_news row. The title and date text are always set, and a
 * thumbnail appears only when an image URL is present. The thumbnail goes through Picasso tagged
 * with the adapter, is shrunk to fit 60dp, centre-cropped and rounded by 4dp.
 */
package co.wellelix.android.view.groupie

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemNewsBinding
import co.wellelix.android.db.entity.NewsEntity
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

data class NewsItem(val news: NewsEntity, val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
        BindableItem<ItemNewsBinding>(news.hashCode().toLong()) {

  private fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()

  override fun bind(viewBinding: ItemNewsBinding, position: Int) {
    viewBinding.tvTitle.text = news.title
    viewBinding.tvDateTime.text = news.datetimeText
    // Null and empty URLs both hide the image. For null, null != false is true; for "", true !=
    // false is true; a non-empty URL gives false and loads. GONE also removes the image's layout
    // space.
    if (news.image?.isEmpty() != false) {
      viewBinding.imageView.visibility = View.GONE
    } else {
      viewBinding.imageView.visibility = View.VISIBLE

      val maxWidth = dpToPx(60)
      val maxHeight = dpToPx(60)
      Picasso.get().load(news.image)
          .tag(adapter)
          .resize(maxWidth, maxHeight)
          .onlyScaleDown()
          .centerCrop()
          .transform(RoundedCornersTransformation(dpToPx(4), 0))
          .into(
              viewBinding.imageView,
              object : Callback {
                override fun onSuccess() {}

                override fun onError(e: Exception) {}
              },
          )
    }
  }

  override fun getLayout() =
          R.layout.item_news
}
