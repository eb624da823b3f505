/*
 * Stores and queries the local location-history table, keeps a running move-distance counter in
 * PreferenceController, and fetches step and move banners from the API. History reads and deletes
 * are direct DAO calls that run on the caller's thread, while banner downloads return Singles. The
 * day query builds a start and end time from a calendar and passes them to the time-range query.
 * Old rows are pruned with a range that starts at zero.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.toBanners
import co.wellelix.android.api.service.ApiService
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.LocationHistoryEntity
import co.wellelix.android.util.PreferenceController
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationRepository @Inject constructor(
        private val service: ApiService.IApiService,
        private val db: AppDatabase
) {
    private lateinit var pc: PreferenceController

    init {
        this.pc = PreferenceController.getInstance()
    }

    fun insertLocation(locationHistoryEntity: LocationHistoryEntity) {
        db.locationDao().insert(locationHistoryEntity)
    }

    /**
     * Adds only this entry's distance to the stored counter. The entry itself is not saved here,
     * so insertLocation is a separate step.
     */
    fun incrementMoveTotalDistance(locationHistoryEntity: LocationHistoryEntity) {
        pc.incrementMoveTotalDistance(locationHistoryEntity.distance)
    }

    /** counter load */
    fun getMoveTotalDistance() = pc.getMoveTotalDistance()

    /** counter decrement */
    fun decrementMoveTotalDistance() {
        pc.decrementMoveTotalDistance()
    }

    /** location hist log download */
    fun downloadAllLocationHistory(): List<LocationHistoryEntity> =
            db.locationDao().selectAll()

    fun downloadLocationHistoryByTimeRange(start: Long, end: Long): List<LocationHistoryEntity> =
            db.locationDao().selectByTimeRange(start, end)

    /**
     * Keeps the calendar's year, month and day and spans 00:00:00 to 23:59:59 of that day. For
     * example, a calendar at 5 May 14:30 gives a range from 5 May 00:00:00 to 5 May 23:59:59. The
     * caller's calendar is modified and is left at 23:59:59.
     */
    fun downloadTargetDayLocationHistoryByCalendar(targetCal: Calendar): List<LocationHistoryEntity> {
        val year = targetCal.get(Calendar.YEAR)
        val month = targetCal.get(Calendar.MONTH)
        val date = targetCal.get(Calendar.DAY_OF_MONTH)
        targetCal.set(year, month, date, 0, 0, 0)
        val start = targetCal.timeInMillis
        targetCal.set(year, month, date, 23, 59, 59)
        val end = targetCal.timeInMillis
        return downloadLocationHistoryByTimeRange(start, end)
    }

    fun deleteAllLocationHistory() {
        db.locationDao().deleteAll()
    }

    fun downloadStepBanners(): Single<List<BannerEntity>> =
            service.getStepBanners().map {
                it.apiBanners.toBanners()
            }

    fun downloadMoveBanners(): Single<List<BannerEntity>> =
            service.getMoveBanners().map {
                it.apiBanners.toBanners()
            }

    /**
     * Deletes rows from time zero up to midnight thirty days before today. Run on 31 March, the
     * end of the range is 1 March 00:00:00.
     */
    fun deleteOneMonthAgoDB() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // 今日
        calendar.set(year, month, day, 0, 0, 0)
        // 30日前
        calendar.add(Calendar.DATE, -30)

        val start = 0L
        val end = calendar.timeInMillis

        db.locationDao().deleteByTimeRange(start, end)
    }
}
