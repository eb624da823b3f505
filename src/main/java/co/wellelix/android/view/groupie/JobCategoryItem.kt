/*
 * Renders one job category as a section with a header image, a title, optional buttons, an
 * optional countdown and a nested list of that category's jobs. Which parts appear depends only on
 * the category id. The item holds mutable state (listener, timer, handler) across bind and unbind.
 * Bind starts a one-second Timer for category 5 when the timer flag is set. Unbind, or a later
 * bind that doesn't need the countdown, cancels it, so the two calls must stay paired.
 */
package co.wellelix.android.view.groupie

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemJobCategoryBinding
import co.wellelix.android.db.entity.JobCategoryEntity
import co.wellelix.android.db.entity.JobEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.TimeUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

data class JobCategoryItem(
    val jobCategoryData: Pair<JobCategoryEntity, List<JobEntity>>,
    val jobDefaultValue: Pair<JobCategoryEntity, List<JobEntity>>,
    val onJobClickListener: OnItemClickListener?,
    val onListButtonClickListener: JobCategoryItemListener?,
    val isTimerRun: Boolean,
    val jobHorizontalItemWidthSize: Int
) : BindableItem<ItemJobCategoryBinding>(jobCategoryData.hashCode().toLong()) {

    /**
     * Filled from the constructor's button listener at every bind; the click lambdas read this
     * field, not the constructor value.
     */
    var listener: JobCategoryItemListener? = null
    /**
     * Holds 16, 0 or 8, meaning the countdown ends at 16:00 today, 00:00 tomorrow or 08:00
     * tomorrow.
     */
    var targetHour = 0
    var handler: Handler? = null
    /**
     * At most one running Timer per item; it is replaced on rebind and cancelled in unbind.
     */
    var timer: Timer? = null

    /**
     * Each bind resets every visibility it touches, so a recycled view never keeps the state of
     * the category it showed before.
     */
    override fun bind(viewBinding: ItemJobCategoryBinding, position: Int) {
        listener = onListButtonClickListener
        DebugManager.getInstance().log(this, "rewardGenreData=${jobCategoryData}")
        DebugManager.getInstance().log(this, "rewardDefaultValue=${jobDefaultValue}")
        // Category 2 gets the beginner image; ids 3 to 6 get icons 1 to 4; any other id falls back
        // to icon 5.
        val image = when (jobCategoryData.first.jobCategoryId) {
            2L -> R.drawable.reward_img_beginner
            3L -> R.drawable.reward_icon_1
            4L -> R.drawable.reward_icon_2
            5L -> R.drawable.reward_icon_3
            6L -> R.drawable.reward_icon_4
            else -> R.drawable.reward_icon_5
        }
        // A category with no jobs hides its whole row and returns early, skipping timer setup and
        // the nested adapter.
        if (jobCategoryData.second.isEmpty()) {
            viewBinding.root.visibility = View.GONE
            return
        }
        viewBinding.root.visibility = View.VISIBLE
        // Category 2 shows its image alone in place of the title row; other categories show the
        // title row and load the icon into it.
        val imageView = if (jobCategoryData.first.jobCategoryId == 2L) {
            viewBinding.linearLayoutTitle.visibility = View.GONE
            viewBinding.imageViewBeginner.visibility = View.VISIBLE
            viewBinding.imageViewBeginner
        } else {
            viewBinding.linearLayoutTitle.visibility = View.VISIBLE
            viewBinding.imageViewBeginner.visibility = View.GONE
            viewBinding.imageViewTitle
        }
        Picasso.get().load(image).into(imageView, object : Callback {
            override fun onSuccess() {}
            override fun onError(ex: Exception) {}
        })
        viewBinding.textViewTitle.text = jobCategoryData.first.title
        // The search button is shown only for category 4; its click goes through the listener
        // field.
        viewBinding.searchButton.visibility = View.GONE
        if (jobCategoryData.first.jobCategoryId == 4L) {
            viewBinding.searchButton.visibility = View.VISIBLE
        }
        viewBinding.searchButton.setOnClickListener {
            DebugManager.getInstance().log(this, "JobCategoryItem SearchButton clicked")
            listener?.onSearchButtonClick()
        }
        // The remaining-time block is shown for category 5 even when the timer flag is off, in
        // which case its text is not updated.
        viewBinding.rlRemainingTime.visibility = View.GONE
        if (jobCategoryData.first.jobCategoryId == 5L) {
            viewBinding.rlRemainingTime.visibility = View.VISIBLE
        }
        if (isTimerRun && jobCategoryData.first.jobCategoryId == 5L) {
            // Countdown target depends on the current hour of day
            val currentTime = Calendar.getInstance()
            // Worked examples: at 05:00 the target is 16:00 today; at 10:30 it is 00:00 tomorrow
            // (the else branch); at 17:00 it is 08:00 tomorrow.
            targetHour = when {
                currentTime.get(Calendar.HOUR_OF_DAY) < 8 -> 16
                currentTime.get(Calendar.HOUR_OF_DAY) < 16 -> 0
                else -> 8
            }
            val target = Calendar.getInstance()
            when (targetHour) {
                16 -> {
                    target[Calendar.HOUR_OF_DAY] = 16
                    target[Calendar.MINUTE] = 0
                    target[Calendar.SECOND] = 0
                    target[Calendar.MILLISECOND] = 0
                }
                8 -> {
                    target.add(Calendar.DATE, 1)
                    target[Calendar.HOUR_OF_DAY] = 8
                    target[Calendar.MINUTE] = 0
                    target[Calendar.SECOND] = 0
                    target[Calendar.MILLISECOND] = 0
                }
                else -> {
                    target.add(Calendar.DATE, 1)
                    target[Calendar.HOUR_OF_DAY] = 0
                    target[Calendar.MINUTE] = 0
                    target[Calendar.SECOND] = 0
                    target[Calendar.MILLISECOND] = 0
                }
            }
            DebugManager.getInstance().log(this, "JobCategoryItem.target:$target")
            // Cancelling first keeps a rebind of the same item from leaving two timers writing to
            // the view.
            if (timer != null) {
                timer?.cancel()
                timer = null
            }
            timer = Timer()
            handler = Handler()
            // Runs at once and then every 1000 ms on the Timer's own thread. The update is posted
            // to a Handler created during bind, so the TextView is changed on the thread that
            // bound the view.
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    handler?.post {
                        val now = Calendar.getInstance()
                        val remainingTime = TimeUtils.getRemainingTimeFromCalendar(target, now)
                        viewBinding.textViewLimitTime.text = remainingTime
                    }
                }
            }, 0, 1000)
        } else {
            // With no countdown, any timer left from an earlier bind is stopped and dropped.
            timer?.cancel()
            timer = null
            handler = null
        }
        // The main button is shown only for categories 4, 5 and 6. Its click passes the
        // default-value category, not the displayed one.
        if (jobCategoryData.first.jobCategoryId == 4L
            || jobCategoryData.first.jobCategoryId == 5L
            || jobCategoryData.first.jobCategoryId == 6L
        ) {
            viewBinding.button.visibility = View.VISIBLE
        } else {
            viewBinding.button.visibility = View.GONE
        }
        viewBinding.button.setOnClickListener {
            DebugManager.getInstance().log(this, "JobCategoryItem clicked")
            listener?.onButtonClick(jobDefaultValue.first)
        }
        val recyclerView = viewBinding.recyclerView
        // Category 8 scrolls horizontally in a single row; all others use a two-column vertical
        // grid.
        val layoutManager = if (jobCategoryData.first.jobCategoryId == 8L) {
            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        } else {
            GridLayoutManager(recyclerView.context, 2, RecyclerView.VERTICAL, false)
        }
        recyclerView.layoutManager = layoutManager
        // A new adapter is built at every bind, holding one item per job at the given width and
        // sharing the job click listener.
        val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
        adapter.setOnItemClickListener(onJobClickListener)
        jobCategoryData.second.forEach {
            adapter.add(JobHorizontalItem(it, jobHorizontalItemWidthSize))
        }
        recyclerView.adapter = adapter
    }

    override fun getLayout(): Int = R.layout.item_job_category

    /**
     * Stops the countdown when the view is recycled so the timer no longer updates a view that now
     * shows another category.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemJobCategoryBinding>) {
        super.unbind(viewHolder)
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        handler = null
    }

    /**
     * Receives the main button click with a category entity, and the search button click with no
     * argument.
     */
    interface JobCategoryItemListener {
        fun onButtonClick(jobCategoryEntity: JobCategoryEntity)
        fun onSearchButtonClick()
    }
}
