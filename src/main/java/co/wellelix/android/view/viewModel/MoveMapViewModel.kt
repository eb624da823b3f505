/*
 * Loads one day's step count and location history for a map screen, totals the distance, and turns
 * the location points into a timeline of alternating stop and movement entries. onCreate stores
 * the context, navigator and day, then calls getTargetDaySteps. Its step callback starts
 * downloadLocationHistoryAndCalc, which fetches history on an io thread and handles the result on
 * the main thread. In day mode the result fills distances, locationHistoryOfToday and
 * locationTimelines through setLocationTimelineItem; in calendar mode only the navigator receives
 * the total. loading is raised when a download starts and lowered on error, on calendar success,
 * or once the timeline is built.
 */
package co.wellelix.android.view.viewModel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.wellelix.android.db.entity.LocationHistoryEntity
import co.wellelix.android.db.entity.LocationTimelineEntity
import co.wellelix.android.repository.LocationRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.MoveAndStepsUtil
import co.wellelix.android.view.fragment.MoveMapNavigator
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

@Singleton
class MoveMapViewModel @Inject constructor(private val locationRepository: LocationRepository) : ViewModel() {
    var navigator: MoveMapNavigator? = null
    var loading: ObservableBoolean = ObservableBoolean(false)
    /**
     * Set only by onCreate and cleared by onDestroyView; while it is null, getTargetDaySteps does
     * nothing, so no steps or history load.
     */
    var context: Context? = null
    var targetCal: Calendar? = null
    var targetDaySteps = ObservableInt(0)

    /**
     * Replaced only by day-mode downloads, so calendar-mode requests never overwrite the points
     * behind the shown timeline.
     */
    var locationHistoryOfToday = listOf<LocationHistoryEntity>()
    var locationTimelines: ObservableField<List<LocationTimelineEntity>> = ObservableField()

    fun onCreate(context: Context, navigator: MoveMapNavigator, targetCal: Calendar) {
        this.context = context
        this.navigator = navigator
        this.targetCal = targetCal
        getTargetDaySteps(targetCal)
    }

    var yearMonth: ObservableField<String> = ObservableField("")

    val distances = ObservableDouble(0.0)

    /**
     * The history download starts from inside the step-count callback, so it runs only after steps
     * are delivered. With forCalendar true, only the navigator's calendar distance changes and
     * day-view state is left as it is.
     */
    fun getTargetDaySteps(targetCal: Calendar, forCalendar: Boolean = false) {
        context?.let {
            MoveAndStepsUtil.getTargetDayStepCount(it, targetCal) { x ->
                this.targetDaySteps.set(x)
                downloadLocationHistoryAndCalc(targetCal, forCalendar)
            }
        }
    }

    /**
     * Resets only the distance and timeline; targetDaySteps and locationHistoryOfToday keep their
     * values.
     */
    fun initialize() {
        this.distances.set(0.0)
        this.locationTimelines.set(emptyList())
    }

    private fun downloadLocationHistoryAndCalc(targetCal: Calendar, forCalendar: Boolean) {
        // For the day view, earlier totals, timeline items and points are cleared before the new download,
        // so a failed load leaves nothing from the previous day on screen.
        if (!forCalendar) {
            this.distances.set(0.0)
            this.locationTimelines.set(emptyList())
            locationHistoryOfToday = listOf()
        }
        loading.set(true)
        DebugManager.getInstance().log(this, "【MoveMapViewModel】downloadLocationHistoryAndCalc.locationHistoryOfToday" + locationHistoryOfToday)
        if (!forCalendar) {
            navigator?.setCalendar(targetCal)
        }
        viewModelScope.launch {
            // The repository download runs on an io thread, and its success and error callbacks
            // run on the main thread.
            Single.fromCallable {
                locationRepository.downloadTargetDayLocationHistoryByCalendar(targetCal)
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
                    .subscribeBy(
                            onError = {
                                loading.set(false)
                                DebugManager.getInstance().log(this, "【MoveViewModel】downloadLocationHistoryAndCalc.error" + it.message)
                            },
                            onSuccess = { history ->
                                if (!forCalendar) {
                                    locationHistoryOfToday = history
                                }
                                DebugManager.getInstance().log(this, "【MoveMapViewModel】downloadLocationHistoryAndCalc.locationHistoryOfToday" + locationHistoryOfToday)
                                var totalDistance = 0.0f

                                history.forEach {
                                    // Distances are summed as Float and divided by 1000 below, so
                                    // points of 1200 and 800 give 2000 and then 2.0.
                                    totalDistance += it.distance
                                }
                                DebugManager.getInstance().log(this, "【MoveMapViewModel】totalDistance=$totalDistance")
                                if (forCalendar) {
                                    navigator?.setCalendarDistance((totalDistance / 1000).toDouble())
                                    // Calendar mode ends loading here; day mode ends it at the end
                                    // of setLocationTimelineItem.
                                    loading.set(false)
                                } else {
                                    distances.set((totalDistance / 1000).toDouble())
                                    navigator?.setBottomDistance(distances.get())

                                    setLocationTimelineItem(locationHistoryOfToday)
                                }
                            }
                    )
        }
    }

    /**
     * Builds the timeline: for every location group with more than one point, a stop header
     * followed by a movement entry, and after the last group a closing stop header.
     */
    internal fun setLocationTimelineItem(locationList: List<LocationHistoryEntity>) {
        val locationGroupsSrc = if (locationList.isNotEmpty()) {
            // groupBy keeps groups in the order their first point appears, and that order decides
            // which group counts as first and which as last below.
            locationList.groupBy { it.group }
        } else {
            mapOf()
        }
        val locationGroups = mutableMapOf<Long, List<LocationHistoryEntity>>()
        locationGroupsSrc.forEach {
            // Groups with a single point are dropped, so they produce neither a stop nor a
            // movement entry.
            if (it.value.size > 1) {
                locationGroups[it.key] = it.value
            }
        }

        DebugManager.getInstance().log(this, "locationGroups locationGroupsSrc=$locationGroupsSrc")
        DebugManager.getInstance().log(this, "locationGroups locationGroups=${locationGroups}")

        val timelineItemList = mutableListOf<LocationTimelineEntity>()
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        val simpleDateFormatDay = SimpleDateFormat("dd")
        // Keeps at most two decimals, so 1.2345 becomes "1.23".
        val df = DecimalFormat("##.##")

        var number = 0
        for ((group, list) in locationGroups) {
            number++
            DebugManager.getInstance().log(this, "locationGroups [$number] group=$group list=$list")

            var startTime: String

            /**地点ヘッダー */
            startTime = if (timelineItemList.size == 0) {
                // The group key is formatted as a timestamp. For the first entry, if its day of
                // month differs from that of the group's last point (for example, a start at 23:40
                // on the 4th and an end on the 5th), the start is shown as 00:00.
                if (simpleDateFormatDay.format(group) == simpleDateFormatDay.format(list.last().time)) {
                    simpleDateFormat.format(group)
                } else {
                    "00:00"
                }
            } else {
                simpleDateFormat.format(group)
            }

            // Each stop header spans from the previous movement's end to this group's start; the
            // first header begins at 00:00.
            val endTimeHeader: String = if (timelineItemList.size == 0) {
                "00:00"
            } else {
                timelineItemList.last().endTime
            }
            timelineItemList.add(
                    LocationTimelineEntity(
                            groupId = 0,
                            startTime = endTimeHeader,
                            endTime = startTime,
                            latitude = list.first().latitude,
                            longitude = list.first().longitude,
                            distance = "",
                            activityType = "停止",
                            isPoint = true,
                            minutes = ""
                    )
            )
            /** 地点ヘッダー */

            val endTime = simpleDateFormat.format(list.last().time)
            // The movement's activity is taken from the group's last point only.
            val activityType = list.last().activityType
            var totalDistance = 0.0f
            list.forEach {
                totalDistance += it.distance
            }

            // Minutes between the first and last point; points 754000 apart give 754 / 60.0 =
            // 12.566…, shown as "12.57".
            val duration = df.format((list.last().time - list.first().time) / 1000 / 60.0)

            timelineItemList.add(LocationTimelineEntity(
                    groupId = list.last().group,
                    startTime = startTime,
                    endTime = endTime,
                    latitude = list.last().latitude,
                    longitude = list.last().longitude,
                    distance = df.format(totalDistance / 1000),
                    activityType = activityType,
                    isPoint = false,
                    minutes = duration
            ))

            // After the last group, a closing stop begins where that movement ended and has an
            // empty end time.
            if (number == locationGroups.size) {
                /**地点ヘッダー */
                timelineItemList.add(
                        LocationTimelineEntity(
                                groupId = list.first().group,
                                startTime = endTime,
                                endTime = "",
                                latitude = list.first().latitude,
                                longitude = list.first().longitude,
                                distance = "",
                                activityType = "停止",
                                isPoint = true,
                                minutes = ""
                        )
                )
                /** 地点ヘッダー */
            }
        }

        locationTimelines.set(timelineItemList)
        // ObservableField.set notifies only when the value differs, so notifyChange makes
        // observers refresh even when an equal list is set again.
        locationTimelines.notifyChange()
        loading.set(false)
        // Called after loading is cleared, so the screen redraws with the final timeline.
        navigator?.onRefresh()
    }

    /**
     * The navigator and context are released here; the other fields keep their values.
     */
    fun onDestroyView() {
        // Releasing these stops later callbacks from reaching the screen, because every use goes
        // through a null-safe call.
        navigator = null
        context = null
    }
}
