/*
 * Binds one exchangeable reward as a list row with its name, its point count formatted through a
 * string resource, and its image loaded by Picasso with rounded corners. The item id comes from
 * the reward's hashCode. The adapter is used only as the Picasso request tag, so all of that
 * adapter's image loads can be paused, resumed or cancelled together by tag.
 */
package co.wellelix.android.view.groupie

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemPointExchangeRewardBinding
import co.wellelix.android.db.entity.RewardEntity
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

data class PointExchangeRewardItem(
    val reward: RewardEntity,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) :
    BindableItem<ItemPointExchangeRewardBinding>(reward.hashCode().toLong()) {
    override fun bind(viewBinding: ItemPointExchangeRewardBinding, position: Int) {
        viewBinding.tvTitle.text = reward.name
        viewBinding.tvPoint.text =
            viewBinding.tvPoint.context.getString(R.string.point_exchange_format_point, reward.point)
        Picasso.get().load(reward.imageUrl).tag(adapter)
            .transform(RoundedCornersTransformation(dpToPx(12), 0))
            .into(viewBinding.imageView, object : Callback {
                override fun onSuccess() {
                    // no op
                }

                override fun onError(e: Exception) {
                    // no op
                }
            })
    }

    override fun getLayout() = R.layout.item_point_exchange_reward

    /**
     * The conversion truncates toward zero: 12 dp at density 2.625 is 31.5, which becomes 31 px.
     * It reads the system display density, not the view's context.
     */
    private fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
