/*
 * Binds the one ad row under the daily missions: the ad's title and a confirm button. Binding the
 * row reports an impression, and the button reports a tap, both through ItemListener.
 */
package co.wellelix.android.view.groupie

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemDailyMissionAdBinding
import co.wellelix.android.db.entity.DailyMissionAdEntity
import com.xwray.groupie.databinding.BindableItem

data class DailyMissionAdItem(
    val dailyMissionAd: DailyMissionAdEntity,
    val listener: ItemListener?
) : BindableItem<ItemDailyMissionAdBinding>(dailyMissionAd.hashCode().toLong()) {

    /**
     * DailyMissionFragment implements this: the tap opens clickUrl, the impression fires
     * viewableImpUrl.
     */
    interface ItemListener {
        fun onAdButtonClick(dailyMissionAd: DailyMissionAdEntity)
        fun impression(dailyMissionAd: DailyMissionAdEntity)
    }

    override fun bind(viewBinding: ItemDailyMissionAdBinding, position: Int) {
        viewBinding.tvTitle.text = dailyMissionAd.title
        viewBinding.btConfirm.setOnClickListener {
            listener?.onAdButtonClick(dailyMissionAd)
        }
        listener?.impression(dailyMissionAd)
    }

    override fun getLayout() = R.layout.item_daily_mission_ad
}
