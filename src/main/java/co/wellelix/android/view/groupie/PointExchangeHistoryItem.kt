/*
 * Renders one reward-exchange history record as a Groupie data-bound list row. bind fills the
 * title, the applied time formatted by TimeUtils.getJstTimeFormat, and a status label whose text
 * and color depend on the record's numeric status. The item id comes from the entity's hashCode,
 * so records with equal contents share an id. Status 2 chooses between two strings using the sent
 * time and the fixed set of reward ids declared in the companion.
 */
package co.wellelix.android.view.groupie

import android.content.res.Resources
import androidx.core.content.ContextCompat
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemPointExchangeHistoryBinding
import co.wellelix.android.db.entity.RewardHistoryEntity
import co.wellelix.android.util.TimeUtils
import com.xwray.groupie.databinding.BindableItem

data class PointExchangeHistoryItem(val rewardHistory: RewardHistoryEntity) :
    BindableItem<ItemPointExchangeHistoryBinding>(rewardHistory.hashCode().toLong()) {

    // 楽天ポイントは送信日時の有無にかかわらず status2b を表示する
    private val rakutenRewardIds = listOf(
        RAKUTEN_REWARD_50_ID,
        RAKUTEN_REWARD_100_ID,
        RAKUTEN_REWARD_300_ID,
        RAKUTEN_REWARD_1000_ID
    )

    companion object {
        const val RAKUTEN_REWARD_50_ID = 85L
        const val RAKUTEN_REWARD_100_ID = 69L
        const val RAKUTEN_REWARD_300_ID = 86L
        const val RAKUTEN_REWARD_1000_ID = 87L
    }

    override fun bind(viewBinding: ItemPointExchangeHistoryBinding, position: Int) {
        viewBinding.tvTitle.text = rewardHistory.name
        viewBinding.tvDateTime.text = TimeUtils.getJstTimeFormat(rewardHistory.appliedDatetime)
        val tvStatus = viewBinding.tvStatus
        // Each branch sets both the text and the color, so a row reused for another status never
        // keeps the old color.
        when (rewardHistory.status) {
            0 -> {
                tvStatus.text = tvStatus.context.getString(R.string.point_exchange_history_status0)
                tvStatus.setTextColor(
                    ContextCompat.getColor(tvStatus.context, R.color.point_history_status0)
                )
            }
            1 -> {
                tvStatus.text = tvStatus.context.getString(R.string.point_exchange_history_status1)
                tvStatus.setTextColor(
                    ContextCompat.getColor(tvStatus.context, R.color.point_history_status1)
                )
            }
            2 -> {
                // For example, a non-blank sentDatetime with a rewardId outside the list shows
                // status2a. A null or blank sentDatetime shows status2b, and so does rewardId 69
                // whatever its sent time.
                tvStatus.text = tvStatus.context.getString(
                    if (!rewardHistory.sentDatetime.isNullOrBlank() && rewardHistory.rewardId !in rakutenRewardIds)
                        R.string.point_exchange_history_status2a
                    else
                        R.string.point_exchange_history_status2b
                )
                tvStatus.setTextColor(
                    ContextCompat.getColor(tvStatus.context, R.color.point_history_status2)
                )
            }
        }
    }

    /**
     * Groupie inflates this layout and binds it as ItemPointExchangeHistoryBinding, so the layout
     * must be the one that produces that binding class.
     */
    override fun getLayout() = R.layout.item_point_exchange_history

    private fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
