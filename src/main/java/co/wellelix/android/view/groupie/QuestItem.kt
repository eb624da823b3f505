/*
 * Binds one quest row in a Groupie list. bind fills the texts, hosts a Compose progress bar and
 * then picks one of three states from claimedTime and from progress against requirement, showing
 * the matching ribbons and buttons and sending clicks to ItemListener. The item id is the quest's
 * hash, so equal quest data gives the same id. A countdown helper writes the remaining time to
 * tvTimer and keeps the text in targetTime. unbind cancels any running timer so it stops writing
 * to a view that has been recycled.
 */
package co.wellelix.android.view.groupie

import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemQuestBinding
import co.wellelix.android.db.entity.QuestEntity
import co.wellelix.android.util.TimeUtils
import co.wellelix.android.view.compose.QuestBar
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

data class QuestItem(
    val quest: QuestEntity,
    val listener: ItemListener,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : BindableItem<ItemQuestBinding>(quest.hashCode().toLong()) {

    /**
     * The host implements these callbacks, and each receives the bound quest. bind wires only the
     * get button to onQuestGetButtonClick and the next button to onQuestNextButtonClick.
     */
    interface ItemListener {
        fun onQuestGetButtonClick(quest: QuestEntity)
        fun onQuestNextButtonClick(quest: QuestEntity)
        fun onButtonClick(quest: QuestEntity)
    }

    /**
     * Holds at most one timer. startTimer cancels the previous one before replacing it, and
     * onFinish and unbind set it back to null.
     */
    var countDownTimer: CountDownTimer? = null
    var handler: Handler? = null
    /**
     * Holds the last countdown text shown. For example, 3723 seconds left gives the 01:02:03 form.
     */
    var targetTime: String = ""

    override fun bind(viewBinding: ItemQuestBinding, position: Int) {
        viewBinding.quest = quest
        viewBinding.tvPoint.text = viewBinding.tvPoint.context.getString(R.string.format_point, quest.point)
        viewBinding.tvTitle.text = quest.name
        viewBinding.tvDescription.text = quest.description

        // コンポーズの設定
        viewBinding.composeViewQuestBar.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches. Calling setContent on every bind replaces the bar with this
            // quest's values.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                QuestBar(
                    quest.progress,
                    quest.requirement
                )
            }
        }

        viewBinding.tvProgress.text = quest.progress.toString()
        viewBinding.tvRequirement.text = quest.requirement.toString()

        // Claimed takes priority over everything else. A non-empty claimedTime always shows the
        // already button on grey, whatever the progress.
        if (!quest.claimedTime.isNullOrEmpty()) {
            // すでに獲得済
            viewBinding.tvNewRibbon.visibility = View.GONE
            viewBinding.tvClearRibbon.visibility = View.GONE
            viewBinding.alreadyButton.visibility = View.VISIBLE
            viewBinding.getButton.visibility = View.GONE
            viewBinding.nextButton.visibility = View.GONE
            viewBinding.rlRoot.setBackgroundColor(
                ContextCompat.getColor(
                    viewBinding.rlRoot.context,
                    R.color.light_grey
                )
            )
        } else {
            // The background is set back to white because a recycled row may still carry grey from
            // a claimed quest.
            viewBinding.rlRoot.setBackgroundColor(
                ContextCompat.getColor(
                    viewBinding.rlRoot.context,
                    R.color.white
                )
            )
            val nowTime = System.currentTimeMillis()

            // With requirement 5, a progress of 5 or more makes the quest claimable. A progress of
            // 4 falls through to the next button. The NEW ribbon is only considered in the
            // unreached branch.
            if (quest.progress >= quest.requirement) {
                // 獲得可能
                viewBinding.tvNewRibbon.visibility = View.GONE
                viewBinding.tvClearRibbon.visibility = View.VISIBLE
                viewBinding.alreadyButton.visibility = View.GONE
                viewBinding.getButton.visibility = View.VISIBLE
                viewBinding.nextButton.visibility = View.GONE
                viewBinding.getButton.setOnClickListener {
                    listener.onQuestGetButtonClick(quest)
                }
            } else {
                // A missing createdTime counts as time 0, so the NEW check below always fails for
                // it.
                val questCreateTime = if (quest.createdTime.isNullOrEmpty()) {
                    0L
                } else {
                    TimeUtils.getTimeValue(quest.createdTime)
                }
                // 作成から7日以内なら NEW を表示
                if ((questCreateTime + (1000 * 60 * 60 * 24 * 7)) > nowTime) {
                    viewBinding.tvNewRibbon.visibility = View.VISIBLE
                } else{
                    viewBinding.tvNewRibbon.visibility = View.GONE
                }

                // 未達成
                viewBinding.tvClearRibbon.visibility = View.GONE
                viewBinding.alreadyButton.visibility = View.GONE
                viewBinding.getButton.visibility = View.GONE
                viewBinding.nextButton.visibility = View.VISIBLE
                viewBinding.nextButton.setOnClickListener {
                    listener.onQuestNextButtonClick(quest)
                }
            }
        }
    }
    /**
     * Ticks every 1000 ms and splits the remaining time into hours, minutes and seconds. For
     * example, 3,723,000 ms gives totalSeconds 3723, which is 1 h, 2 min and 3 s, shown as
     * 01:02:03.
     */
    private fun startTimer(time: Long, viewBinding: ItemQuestBinding) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 時間を計算して表示
                val totalSeconds = millisUntilFinished / 1000
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60
                // 残り時間をtextViewに表示
                val timer = "終了まで%02d:%02d:%02d".format(hours, minutes, seconds)
                targetTime = timer
                viewBinding.tvTimer.text = targetTime
            }

            override fun onFinish() {
                // The zero text is set explicitly because the last onTick can fire before the time
                // reaches exactly zero.
                targetTime = "終了まで00:00:00"
                viewBinding.tvTimer.text = targetTime
                // タイマー終了時の処理
                countDownTimer = null
            }
        }
        countDownTimer?.start()
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemQuestBinding>) {
        super.unbind(viewHolder)
        // The timer is cancelled here so its callbacks stop updating a binding the holder now
        // reuses for another item.
        countDownTimer?.cancel()
        countDownTimer = null
        handler = null
    }

    override fun getLayout() = R.layout.item_quest
}
