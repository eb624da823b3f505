/*
 * Binds one monitor record into an item_monitor row of a Groupie list. The title and point text
 * are set directly, and Picasso fetches the image, shrinks it to fit 60dp, centre-crops it and
 * rounds its corners by 4dp. The item id comes from the entity's hashCode, so entities with equal
 * contents share an id.
 */
package co.wellelix.android.view.groupie

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemMonitorBinding
import co.wellelix.android.db.entity.MonitorEntity
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

data class MonitorItem(val monitor: MonitorEntity, val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
        BindableItem<ItemMonitorBinding>(monitor.hashCode().toLong()) {

  /**
   * Uses the system display density and truncates the result; at density 2.625, 4dp gives 10.5,
   * stored as 10.
   */
  private fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()

  override fun bind(viewBinding: ItemMonitorBinding, position: Int) {
    viewBinding.tvTitle.text = monitor.title
    viewBinding.tvPoint.text = monitor.point

    val maxWidth = dpToPx(60)
    val maxHeight = dpToPx(60)
    Picasso.get().load(monitor.image)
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

  override fun getLayout() =
          R.layout.item_monitor
}
