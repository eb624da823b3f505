/*
 * Binds one receipt offer row: the name, the points with digit grouping and a "pt" suffix, a
 * status tag and a thumbnail loaded with Picasso. The tag's text and background are chosen first
 * by capacity and then by the status code. The item id is the receipt's hash, and each image
 * request is tagged with the adapter so requests can be grouped by it.
 */
package co.wellelix.android.view.groupie

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemReceiptBinding
import co.wellelix.android.db.entity.ReceiptEntity
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

data class ReceiptItem(
    val receipt: ReceiptEntity,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : BindableItem<ItemReceiptBinding>(receipt.hashCode().toLong()) {

    override fun bind(viewBinding: ItemReceiptBinding, position: Int) {

        viewBinding.tvName.text = receipt.name
        // Uses the default locale's separator, so 12345 becomes "12,345pt".
        viewBinding.tvPoint.text = String.format("%,d", receipt.point) + "pt"

        val tvStatus = viewBinding.tvStatus
        // 定員に達していれば満員表示にする
        if (receipt.userCount >= receipt.offerCount) {
            tvStatus.text = tvStatus.context.getString(R.string.receipt_item_status_full)
            tvStatus.background =
                tvStatus.context.getDrawable(R.drawable.bg_point_grey_tag)
        } else {
            // ステータスに応じて表示を変える
            when (receipt.status) {
                0 -> {
                    tvStatus.text = tvStatus.context.getString(R.string.receipt_item_status_zero)
                    tvStatus.background =
                        tvStatus.context.getDrawable(R.drawable.bg_point_red_tag)
                }
                1 -> {
                    tvStatus.text = tvStatus.context.getString(R.string.receipt_item_status_one)
                    tvStatus.background =
                        tvStatus.context.getDrawable(R.drawable.bg_point_yellow_tag)
                }
                2 -> {
                    tvStatus.text = tvStatus.context.getString(R.string.receipt_item_status_two)
                    tvStatus.background =
                        tvStatus.context.getDrawable(R.drawable.bg_point_green_tag)
                }
                else -> {
                    tvStatus.text = tvStatus.context.getString(R.string.receipt_item_status_three)
                    tvStatus.background =
                        tvStatus.context.getDrawable(R.drawable.bg_point_grey_tag)
                }
            }
        }

        // The image is scaled down to a 60dp square only when the source is larger, then
        // center-cropped and given 4dp rounded corners with no margin. The callback ignores both
        // success and error.
        Picasso.get()
            .load("https:${receipt.image}")
            .tag(adapter)
            .resize(dpToPx(60), dpToPx(60))
            .onlyScaleDown()
            .centerCrop()
            .transform(RoundedCornersTransformation(dpToPx(4), 0))
            .into(viewBinding.imageView, (object : Callback {
                override fun onSuccess() {}
                override fun onError(e: Exception?) {}
            }))
    }

    // DPからPixel
    private fun dpToPx(dp: Int): Int {
        // Uses the system display density rather than a view's context. With a density of 3.0,
        // 60dp becomes 180px, and the result is truncated toward zero.
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale).toInt()
    }

    override fun getLayout() = R.layout.item_receipt
}
