/*
 * Shows a month calendar in a full-screen dialog where the user picks a day and sees either that
 * day's step count or a distance supplied by the parent fragment. newInstance packs the selected
 * date and the mode into arguments, and onStart reads them back before wiring the buttons, the
 * seven-column grid and the first render. Two Calendar fields are kept apart: currentCalendar is
 * the month being browsed and only moves with the arrow buttons, while selectCalendar is the
 * picked day and only changes on grid clicks. Every render goes through refreshCalendar, which
 * loads step counts for the visible range and hands the merged list to refreshCalendarUI.
 */
package co.wellelix.android.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.R
import co.wellelix.android.util.CalendarViewUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.MoveAndStepsUtil
import co.wellelix.android.view.groupie.CalendarItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import java.util.Calendar

/**
 * 每天行走明细日历DialogFragment
 */
class CalendarDialogFragment: DialogFragment(), OnItemClickListener {
    companion object {
        /**
         * The keys written here must match the ones read back in onStart, and both values are
         * stored as Serializable.
         */
        fun newInstance(selectCalendar: Calendar, type: CalendarType): CalendarDialogFragment {
            val args: Bundle = Bundle()
            val fragment = CalendarDialogFragment()
            args.putSerializable("selectCalendar", selectCalendar)
            args.putSerializable("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Decides what the header shows and whether a day click re-renders at once or waits for the
     * parent to supply a distance.
     */
    enum class CalendarType {
        STEP,
        MOVE
    }

    internal lateinit var listener: DialogListener// 使用此listener將點擊事件委託給fragment
    var recyclerView: RecyclerView? = null
    private var isStep: Boolean = false // true - 步數, false - 移動距離
    /**
     * The month being browsed; onStart starts it at the selected instant, and only the arrow
     * buttons move it after that.
     */
    private lateinit var currentCalendar: Calendar
    lateinit var selectCalendar: Calendar
    /**
     * The last value passed to setTargetDistance, 0f until then, and shown only in move mode.
     */
    private var distance: Float = 0f

    /**
     * 處理OnItemClick事件
     */
    override fun onItemClick(item: Item<*>, view: View) {
        DebugManager.getInstance().log(this, "onItemClick")
        when (item) {
            is CalendarItem -> {
                selectCalendar.set(Calendar.YEAR, item.calendarViewDate.year)
                // CalendarViewDate months are 1-based while Calendar.MONTH is 0-based, so a cell
                // for March (3) sets MONTH to 2.
                selectCalendar.set(Calendar.MONTH, item.calendarViewDate.month - 1)
                selectCalendar.set(Calendar.DATE, item.calendarViewDate.day)
                if (isStep) {
                    // 步數: 如有任何日期數字被選取，必即刻由Client取回步數顯示
                    refreshCalendar()
                } else {
                    // 移動距離: 選好日期按下確定，由取回該日的目標距離
                    listener.getTargetDistance(selectCalendar)
                }
            }
        }
    }

    /**
     * 將 parent fragment 當作監聽器傳入 [onAttach].
     * 如此，fragment 可確保 parent fragment 實現 [DialogListener]
     */
    interface DialogListener {
        /**
         * Receives the selected day when the confirm button is tapped; the dialog does not dismiss
         * itself.
         */
        fun onDialogPositiveClick(dialog: DialogFragment, selectCalendar: Calendar)
        /**
         * Called for taps on the root layout, which covers the whole screen once onResume has
         * stretched the window.
         */
        fun onDialogOutsideClick(dialog: DialogFragment)
        /**
         * Called in move mode after a day click; the header only changes after the parent answers
         * through setTargetDistance.
         */
        fun getTargetDistance(selectCalendar: Calendar)
    }

    // app通过fragment实现的onAttach callback方法将listener的实例化
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 确保parent fragment实现了DialogListener接口
        // 若没有实现拋ClassCastException
        try {
            listener = parentFragment as DialogListener
        } catch (e: ClassCastException) {
            // parentffragment沒有implement listener
            throw ClassCastException(
                (parentFragment.toString() +
                        " must implement DialogListener")
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.dialog_calendar, container, false)
        // A transparent background lets the inflated layout decide what is visible. The title
        // feature must be requested before the window content is set, which is why it is done here
        // during view creation and not in onStart.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return v
    }

    override fun onStart() {
        super.onStart()
        // A missing arguments bundle falls back to MOVE mode.
        val type: CalendarType? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("type", CalendarType::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializable("type") as CalendarType
            }
        } ?: CalendarType.MOVE
        isStep = type == CalendarType.STEP

        // 確定
        dialog?.findViewById<Button>(R.id.btPositive)?.setOnClickListener {
            // selectCalendar is read at tap time, so the day passed to the listener includes any
            // clicks made since onStart.
            listener.onDialogPositiveClick(this, selectCalendar)
        }

        // 點對話盒空白，關閉對話盒
        dialog?.findViewById<FrameLayout>(R.id.root)?.setOnClickListener {
            listener.onDialogOutsideClick(this)
        }

        // 上個月，點月曆日期下方上個月箭頭，要取回上個許多天數
        dialog?.findViewById<TextView>(R.id.previous_month)?.setOnClickListener {
            // Calendar.add carries over the year and clamps the day. For example, 31 March minus
            // one month gives the last day of February, and January steps back to December of the
            // previous year.
            currentCalendar.add(Calendar.MONTH, -1)
            refreshCalendar()
        }
        // 下個月，點月曆日期下方下個月箭頭，要取回下個許多天數
        dialog?.findViewById<TextView>(R.id.next_month)?.setOnClickListener {
            currentCalendar.add(Calendar.MONTH, 1)
            refreshCalendar()
        }

        // 日曆
        recyclerView = dialog?.findViewById<RecyclerView>(R.id.recycler_view)?.also {
            // 宣告它的Layout Manager，一週7天
            it.layoutManager = GridLayoutManager(it.context, 7)
            // 宣告它的adapter
            val adapter = GroupAdapter<GroupieViewHolder>()
            // Cell clicks are routed to this fragment's onItemClick.
            adapter.setOnItemClickListener(this)
            it.adapter = adapter
        }
        // 讀回下個Fragment傳來，用戶當前選取要顯示的日期
        selectCalendar = arguments?.let {
            // As with the type, a missing bundle falls back to the current moment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("selectCalendar", Calendar::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializable("selectCalendar") as Calendar
            }
        } ?: Calendar.getInstance()
        selectCalendar.set(Calendar.HOUR_OF_DAY, 0)
        selectCalendar.set(Calendar.MINUTE, 0)
        selectCalendar.set(Calendar.SECOND, 0)
        selectCalendar.set(Calendar.MILLISECOND, 0)

        // 丟顯示選取日期給顯示當月日期的變數
        // 這兩個日期差別在: ① currentCalendar是用以點日曆下箭頭時增加月數來取得尋找月份之日期值
        //  ② selectCalendar日期指向月曆日期群中有一個主動發光格，格內有數字
        currentCalendar = Calendar.getInstance()
        // Copying the instant into a separate Calendar keeps month browsing from changing the
        // selected day.
        currentCalendar.timeInMillis = selectCalendar.timeInMillis
        // This render needs the adapter and both Calendar fields set above, so it has to stay
        // last.
        refreshCalendar()
    }

    override fun onResume() {
        super.onResume()
        // Filling the screen lets taps on the empty area land on the root layout's click listener.
        dialog?.window?.setLayout(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    /**
     * 父Fragment在接到使用者點日期抓取到移動距離後，由此傳回取得的移動距離
     *
     * @param distance
     */
    fun setTargetDistance(distance: Float) {
        this.distance = distance
        // The refresh is posted to the main thread, so the parent can call this from any thread;
        // the new distance appears when that posted render runs.
        Handler(Looper.getMainLooper()).post {
            refreshCalendar()
        }
    }

    /**
     * 產生月曆
     */
    private fun refreshCalendar() {
        // 設定月曆每個日期，時分秒都為0
        val calendar_dates = CalendarViewUtils.getCalendarDates(currentCalendar, selectCalendar)
        // first() and last() throw on an empty list, so getCalendarDates must return at least one
        // date. The fetched range runs from midnight of the first date to 23:59:59 of the last
        // one, covering every date in the list.
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        calendar_dates.first().let {
            start.set(it.year, it.month - 1, it.day, 0, 0, 0)
        }
        calendar_dates.last().let {
            end.set(it.year, it.month - 1, it.day, 23, 59, 59)
        }

        val calendar_and_steps_view_date_list: MutableList<CalendarViewUtils.CalendarViewDate> =
            ArrayList<CalendarViewUtils.CalendarViewDate>()
        // Step counts are fetched for the whole range even in move mode, where every cell then
        // gets 0 instead.
        MoveAndStepsUtil.getDurationStepCount(
            this,
            context,
            start.timeInMillis,
            end.timeInMillis
        ) { stepList: List<Int> ->
            DebugManager.getInstance().log(
                this, "isStep=" + isStep + " steplist=" + stepList + ", size=" + stepList.size + ", calendar_size=" + calendar_dates.size
            )
            // stepList is read at the same index as calendar_dates, so in step mode a non-empty
            // list needs at least as many entries as there are dates; an empty list gives 0 for
            // every day.
            for (i in calendar_dates.indices) {
                val calendar_and_steps_view_date = CalendarViewUtils.CalendarViewDate(
                    calendar_dates[i].year, calendar_dates[i].month, calendar_dates[i].day,
                    calendar_dates[i].currentMonth, calendar_dates[i].selectDate,
                    if (isStep && stepList.isNotEmpty()) stepList[i] else 0
                )
                calendar_and_steps_view_date_list.add(calendar_and_steps_view_date)
            }

            refreshCalendarUI(calendar_and_steps_view_date_list)
        }
    }

    /**
     * 更換Adapt的內容，此內容為日曆數字+主動發光圖
     */
    private fun refreshCalendarUI(date_list: List<CalendarViewUtils.CalendarViewDate>) {
        // With no dates, the header and grid keep their previous content. Otherwise, the grid
        // update below reads indices 0 to 41, six weeks of seven days, so the list needs at least
        // 42 entries.
        if (date_list.isEmpty()) {
            return
        }
        // 顯示在月曆標題那一刻的日期，點日曆左或右箭頭時，這個值會加幾個月變成另一個月份值，但不在選取的日期
        dialog?.findViewById<TextView>(R.id.current_month)?.let { tv ->
            tv.text = getString(
                R.string.move_map_format_picker,
                currentCalendar.get(Calendar.YEAR),
                currentCalendar.get(Calendar.MONTH) + 1
            )
        }
        // 顯示用戶當前選取要顯示的日期
        dialog?.findViewById<TextView>(R.id.select_date)?.let { tv ->
            tv.text = if (isStep) {
                // Looks up the selected day in the rendered list. If the user has browsed to a
                // month whose grid lacks that day, the count shown is 0.
                val stepCount = date_list
                    .filter {
                        it.year == selectCalendar.get(Calendar.YEAR) &&
                        it.month == selectCalendar.get(Calendar.MONTH) + 1 &&
                        it.day == selectCalendar.get(Calendar.DATE)
                    }
                    .let { if (date_list.isEmpty() || it.isNullOrEmpty()) 0 else it[0].steps }

                getString(
                    R.string.calendar_dialog_date_steps_format_step,
                    selectCalendar.get(Calendar.YEAR),
                    selectCalendar.get(Calendar.MONTH) + 1,
                    selectCalendar.get(Calendar.DATE),
                    stepCount
                )
            } else {
                // The distance stays 0f until the parent answers through setTargetDistance, so a
                // freshly opened move-mode dialog shows zero.
                getString(
                    R.string.calendar_dialog_date_steps_format_move,
                    selectCalendar.get(Calendar.YEAR),
                    selectCalendar.get(Calendar.MONTH) + 1,
                    selectCalendar.get(Calendar.DATE),
                    distance
                )
            }
        }
        // 更新RecyclerView，6列x7天
        (recyclerView?.adapter as GroupAdapter<*>).update(
            (0..41)
                .map { CalendarItem(date_list[it], recyclerView?.adapter as GroupAdapter<*>) }
        )
    }
}
