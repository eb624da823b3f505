/*
 * Renders one fixed-width home category tile and collapses it when the entity is not visible. The
 * category id decides what the balloon above the tile shows. Id 0 counts down to a target time or
 * shows a message, ids 1 and 2 show a message, and other ids keep or drop the balloon's space by
 * list position. The item owns its countdown timer: startTimer replaces any running one, and
 * unbind cancels it.
 */
package co.wellelix.android.view.groupie

import android.content.res.Resources
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemHomeCategoryBinding
import co.wellelix.android.db.entity.HomeCategoryEntity

import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

/**
 * Data-class equality covers only the constructor values, so countDownTimer, handler and
 * targetTime never affect equals. The item id comes from the entity id alone, so edits to other
 * entity fields keep the same id.
 */
data class HomeCategoryItem(
    val homeCategoryEntity: HomeCategoryEntity,
    val itemWidth: Int,
    val position:Int,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)

    : BindableItem<ItemHomeCategoryBinding>(homeCategoryEntity.id.hashCode().toLong()) {

    var countDownTimer:CountDownTimer? = null
    var handler: Handler? = null
    /**
     * Holds the last countdown text written to the balloon and is refreshed on every tick.
     */
    var targetTime:String = ""

    override fun bind(viewBinding: ItemHomeCategoryBinding, position: Int) {
        viewBinding.root.layoutParams.width = itemWidth
        if (homeCategoryEntity.isVisible) {
            viewBinding.root.visibility = View.VISIBLE
            val params = viewBinding.root.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewBinding.root.layoutParams = params
        } else {
            viewBinding.root.visibility = View.GONE
            val params = viewBinding.root.layoutParams
            params.height = 0
            viewBinding.root.layoutParams = params
        }
        viewBinding.textViewCategoryName.text = homeCategoryEntity.categoryName

        when (homeCategoryEntity.id) {
            0 -> {
                // The balloon shows when there is either a target time or a non-blank message.
                // With a target time, the black style is used and the timer writes the text
                // instead of the message.
                viewBinding.llBalloon.visibility = if (homeCategoryEntity.targetTime == null && homeCategoryEntity.message.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
                viewBinding.balloonMargin.visibility = View.VISIBLE
                if (homeCategoryEntity.targetTime != null) {
                    viewBinding.textViewMessage.background = viewBinding.textViewMessage.context.getDrawable(R.drawable.bg_balloon_rectangle_black)
                    viewBinding.viewBalloonTriangle.background = viewBinding.viewBalloonTriangle.context.getDrawable(R.drawable.bg_balloon_triangle_black)
                    // Subtracting the current epoch time gives the time remaining: a target 90
                    // minutes ahead gives 5,400,000 ms. A target already past makes CountDownTimer
                    // finish at once and show zeros.
                    startTimer(homeCategoryEntity.targetTime!! - System.currentTimeMillis(), viewBinding)
                } else {
                    viewBinding.textViewMessage.text = homeCategoryEntity.message
                    viewBinding.textViewMessage.background = viewBinding.textViewMessage.context.getDrawable(R.drawable.bg_balloon_rectangle_green)
                    viewBinding.viewBalloonTriangle.background = viewBinding.viewBalloonTriangle.context.getDrawable(R.drawable.bg_balloon_triangle_green)
                }
                viewBinding.tvNew.visibility = View.INVISIBLE
            }
            1,2 -> {
                viewBinding.tvNew.visibility = View.INVISIBLE
                viewBinding.llBalloon.visibility = if (homeCategoryEntity.message.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
                viewBinding.balloonMargin.visibility = View.VISIBLE
                viewBinding.textViewMessage.text = homeCategoryEntity.message
                viewBinding.textViewMessage.background = viewBinding.textViewMessage.context.getDrawable(R.drawable.bg_balloon_rectangle_green)
                viewBinding.viewBalloonTriangle.background = viewBinding.viewBalloonTriangle.context.getDrawable(R.drawable.bg_balloon_triangle_green)
            }
            3, 4, 5 -> {
                // Here position is the bind parameter, not the constructor property it shadows.
                // The first three positions keep the balloon's space as INVISIBLE, and later
                // positions collapse it with GONE.
                viewBinding.llBalloon.visibility = if (position < 3) View.INVISIBLE else View.GONE
                viewBinding.balloonMargin.visibility = if (position < 3) View.INVISIBLE else View.GONE
                viewBinding.tvNew.visibility = if (homeCategoryEntity.isNew) View.VISIBLE else View.INVISIBLE
            }
            else -> {
                viewBinding.llBalloon.visibility = if (position < 3) View.INVISIBLE else View.GONE
                viewBinding.balloonMargin.visibility = if (position < 3) View.INVISIBLE else View.GONE
                viewBinding.tvNew.visibility = View.INVISIBLE
            }

        }
        viewBinding.ivCategory.setImageResource(homeCategoryEntity.imageResource)
    }

    // 回復までの残り時間をタイマーで表示する
    private fun startTimer(millisInFuture:Long, viewBinding: ItemHomeCategoryBinding) {
        // Cancelling first keeps a single timer per item when bind runs again. Ticks arrive every
        // 1000 ms.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For 5,400,000 ms: 5400 s gives 1 h, 1800 / 60 gives 30 min and 0 s, shown as
                // 01:30:00. Hours are not wrapped, so 30 hours shows 30:00:00.
                val hours = millisUntilFinished / 1000 / 3600
                val minutes = (millisUntilFinished / 1000 % 3600) / 60
                val seconds = (millisUntilFinished / 1000 % 3600) % 60
                targetTime = String.format("回復まで%02d:%02d:%02d", hours, minutes, seconds)
                viewBinding.textViewMessage.text = targetTime
            }

            override fun onFinish() {
                targetTime = "回復まで00:00:00"
                viewBinding.textViewMessage.text = targetTime
                countDownTimer = null
            }
        }
        countDownTimer?.start()
    }
    override fun getLayout() = R.layout.item_home_category

    private fun dpToPx(dp: Int): Int {
        val px = dp * Resources.getSystem().displayMetrics.density
        return px.toInt()
    }
    override fun unbind(viewHolder: GroupieViewHolder<ItemHomeCategoryBinding>) {
        super.unbind(viewHolder)
        // Stops the timer from writing into this binding after its view holder is recycled for
        // another item.
        countDownTimer?.cancel()
        countDownTimer = null
        handler = null
    }
}
