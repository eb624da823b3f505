/*
 * Binds one daily mission row: the ticket count, the mission name and one button. A mission whose
 * id is recorded as cleared (SendIdsManageUtil) can be claimed; one not yet cleared opens the
 * mission itself; a claimed one shows a disabled button. Taps go to ItemListener with isAccumulate
 * true for "do the mission" and false for "claim the reward".
 */
package co.wellelix.android.view.groupie

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemDailyMissionBinding
import co.wellelix.android.db.entity.DailyMissionEntity
import co.wellelix.android.util.SendIdsManageUtil
import com.xwray.groupie.databinding.BindableItem

data class DailyMissionItem(
    val mission: DailyMissionEntity,
    val listener: ItemListener?
) : BindableItem<ItemDailyMissionBinding>(mission.hashCode().toLong()) {

    /**
     * DailyMissionFragment implements this; isAccumulate is true while the mission is not cleared.
     */
    interface ItemListener {
        fun onItemButtonClick(isAccumulate: Boolean, item: DailyMissionEntity)
    }

    override fun bind(viewBinding: ItemDailyMissionBinding, position: Int) {
        val context = viewBinding.root.context
        val id = mission.missionId.toString()
        val isClaimed = mission.isClaimed || SendIdsManageUtil.isSend(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLAIMED, id)
        val isCleared = SendIdsManageUtil.isSend(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLEARED, id)

        viewBinding.tvPoint.text = context.getString(R.string.daily_mission_item_ticket_format, mission.ticket)
        viewBinding.tvTitle.text = mission.name
        viewBinding.btReward.setText(
            when {
                isClaimed -> R.string.daily_mission_item_claimed
                isCleared -> R.string.daily_mission_item_reward
                else -> R.string.daily_mission_item_challenge
            }
        )
        viewBinding.btReward.isEnabled = !isClaimed
        viewBinding.btReward.setOnClickListener {
            listener?.onItemButtonClick(!isCleared, mission)
        }
    }

    override fun getLayout() = R.layout.item_daily_mission
}
