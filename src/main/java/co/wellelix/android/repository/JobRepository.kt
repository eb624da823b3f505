/*
 * Wraps the job and reward-banner web calls, turning each API response into JobEntity or
 * BannerEntity values through the toJobs, toJob and toBanners mappers. Every monitor-service call
 * first reads the current user id from PreferenceController and looks up that user's stored info,
 * so it can send the userHash with the id. That lookup runs on the calling thread when the method
 * is invoked, before the returned Single is subscribed. Its cost therefore falls on the caller's
 * thread, not on the Single's scheduler.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.toBanners
import co.wellelix.android.api.toJob
import co.wellelix.android.api.toJobs
import co.wellelix.android.api.service.ApiService
import co.wellelix.android.api.service.MonitorApiService
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.JobEntity
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.PreferenceController
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JobRepository @Inject constructor(
        private val service: ApiService.IApiService,
        private val monitorApiService: MonitorApiService.IApiMonitorService,
        private val userRepository: UserRepository,
        private val db: AppDatabase
) {
    private val pc: PreferenceController = PreferenceController.getInstance()

    fun downloadBanners(): Single<List<BannerEntity>> {
        return service.getRewardBanners().map { apiBanners ->
            apiBanners.apiBanners.toBanners()
        }
    }

    /**
     * Resolves the user again on every call, so a change to the stored user id takes effect at
     * once.
     */
    fun getUserInfo(): UserInfoEntity = userRepository.selectUserInfo(pc.userId)

    fun downloadNewArrival(): Single<List<JobEntity>> {
        val userId = pc.userId
        val userInfoEntity = userRepository.selectUserInfo(userId)

        return monitorApiService.downloadNewArrival(userId, userInfoEntity.userHash).map { apiResponse ->
            apiResponse.toJobs()
        }
    }

    /**
     * Each key of the response is kept and its value is converted to a list of jobs. For example,
     * a response with two category keys yields a map with the same two keys, and an empty response
     * yields an empty map.
     */
    fun downloadJobs(jobCategoryIds: String, maxResult: Int): Single<Map<String, List<JobEntity>>> {
        val userId = pc.userId
        val userInfoEntity = userRepository.selectUserInfo(userId)

        return monitorApiService.downloadJobs(jobCategoryIds, userId, userInfoEntity.userHash, maxResult).map { apiResponse ->
            val result = mutableMapOf<String, List<JobEntity>>()
            val map = apiResponse.toMap()
            for ((k, v) in map) {
                result[k] = v.toJobs()
            }

            result
        }
    }

    fun downloadJobDetail(jobId: Long): Single<JobEntity> {
        val userId = pc.userId
        val userInfoEntity = userRepository.selectUserInfo(userId)

        return monitorApiService.downloadJobDetail(jobId, userId, userInfoEntity.userHash).map { apiResponse ->
            apiResponse.toJob()
        }
    }

    fun downloadJobSearch(query: String, type: String): Single<List<JobEntity>> {
        val userId = pc.userId
        val userInfoEntity = userRepository.selectUserInfo(userId)

        return monitorApiService.downloadJobSearch(query, type, userId, userInfoEntity.userHash).map { apiResponse ->
            DebugManager.getInstance().log(this, "downloadJobSearch::" + apiResponse)
            apiResponse.toJobs()
        }
    }
}
