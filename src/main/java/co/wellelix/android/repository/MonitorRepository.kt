/*
 * Fetches monitors, monitor history and monitor banners, and handles monitor activation, mapping
 * each response into entities. The monitor-list request sends the current user id and the userHash
 * looked up when the method is called. On success it hands the returned monitor ids to
 * SendIdsManageUtil under the MONITOR type. Activation with profile values writes those values
 * back into the locally stored user info once the server call succeeds.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.toBanners
import co.wellelix.android.api.toMonitor
import co.wellelix.android.api.toMonitorHistories
import co.wellelix.android.api.service.ApiService
import co.wellelix.android.api.service.MonitorApiService
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.MonitorEntity
import co.wellelix.android.db.entity.MonitorHistoryEntity
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.SendIdsManageUtil
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MonitorRepository @Inject constructor(
        private val service: ApiService.IApiService,
        private val monitorApiService: MonitorApiService.IApiMonitorService,
        private val userRepository: UserRepository,
        private val db: AppDatabase
) {
    private val pc = PreferenceController.getInstance()

    fun downloadMonitors(): Single<List<MonitorEntity>> {
        val userId = pc.userId
        val userInfoEntity = userRepository.selectUserInfo(userId)

        return monitorApiService.getMonitors(userId, userInfoEntity.userHash)
                .map { apiResponse ->
                    apiResponse.entries.map { entry -> entry.value.toMonitor() }.toList()
                }
                .doOnSuccess { monitorList ->
                    SendIdsManageUtil.removeNonExistIds(SendIdsManageUtil.PreferencesType.MONITOR, monitorList.map { it.monitorId })
                }
    }

    fun downloadMonitorHistories(): Single<List<MonitorHistoryEntity>> =
            service.getMonitorHistory().map { apiResponse ->
                apiResponse.apiMonitorHistories.toMonitorHistories()
            }

    fun downloadBanners(): Single<List<BannerEntity>> =
            service.getMonitorBanner().map { apiResponse ->
                apiResponse.apiBanners.toBanners()
            }

    /**
     * Any argument may be null and is sent as it is. After success the same values overwrite the
     * stored user's gender, region, birth year and birthday string; for example, 1990, 4 and 7
     * give "1990-4-7" with no zero padding.
     */
    fun activateMonitor(gender: Int?, regionId: Int?, year: Int?, month: Int?, day: Int?) =
            service.activateMonitor(gender, regionId, year, month, day).doOnSuccess {
                val user = userRepository.selectUserInfo(pc.userId)
                user.genderId = gender
                user.regionId = regionId
                user.birth = year
                user.birthday = "$year-$month-$day"
                db.userDao().insertUserInfo(user)
            }

    /**
     * Calls activation without profile values and leaves the local user info unchanged.
     */
    fun activateMonitor() = service.activateMonitor()

    fun getUserInfo(): UserInfoEntity = userRepository.selectUserInfo(pc.userId)
}
