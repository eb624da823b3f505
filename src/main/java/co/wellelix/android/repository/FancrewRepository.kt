/*
 * Loads shop listings, areas, shop detail, the my-page URL and banners from the monitor and main
 * API services, mapping responses to entities. Each user-bound call reads the user id from
 * preferences and the stored user hash when the method is called, before any subscription, and
 * sends both with the request.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.response.ApiFancrewMypage
import co.wellelix.android.api.service.ApiService
import co.wellelix.android.api.service.MonitorApiService
import co.wellelix.android.api.toBanners
import co.wellelix.android.api.toFancrewAreas
import co.wellelix.android.api.toFancrewDetail
import co.wellelix.android.api.toFancrews
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.FancrewAreaEntity
import co.wellelix.android.db.entity.FancrewDetailEntity
import co.wellelix.android.db.entity.FancrewEntity
import co.wellelix.android.util.PreferenceController
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FancrewRepository
@Inject
constructor(
		private val service: ApiService.IApiService,
		private val monitorApiService: MonitorApiService.IApiMonitorService,
		private val userRepository: UserRepository,
		private val db: AppDatabase
) {
	private val pc = PreferenceController.getInstance()

	// This call sends no user credentials, only the prefecture id.
	fun getFancrewArea(prefectureId: Int): Single<List<FancrewAreaEntity>> = monitorApiService.getFancrewArea(prefectureId).map { it.toFancrewAreas() }

	// A null areaId is passed to the service unchanged.
	fun downloadFancrews(prefectureId: Int, categoryId: Int, areaId: String?, page: Int): Single<Pair<List<FancrewEntity>, Int>> {
		val userId = pc.userId
		val userHash = userRepository.selectUserInfo(userId).userHash
		return monitorApiService.downloadFancrews(prefectureId, categoryId, areaId, page, userId, userHash).map {
			// Pairs the mapped shops with the response's pageCount, for example twenty shops with
			// a pageCount of 5.
			it.apiFancrews.toFancrews() to it.pageCount
		}
	}

	fun downloadFancrewDetail(shopId: String): Single<FancrewDetailEntity> {
		val userId = pc.userId
		val userHash = userRepository.selectUserInfo(userId).userHash
		return monitorApiService.downloadFancrewDetail(shopId, userId, userHash).map { it.toFancrewDetail() }
	}

	fun getFancrewMypageUrl(): Single<ApiFancrewMypage> {
		val userId = pc.userId
		val userHash = userRepository.selectUserInfo(userId).userHash
		// Returns the service response as is, with no mapping to an entity.
		return monitorApiService.getFancrewMypageUrl(userId, userHash)
	}

	fun downloadBanners(): Single<List<BannerEntity>> = service.getFancrewBanner().map { it.apiBanners.toBanners() }
}
