/*
 * Fetches games and game banners, exposes the stored user info, and posts game bonuses. A bonus
 * post sends the preference user id with the given time, type and hash. On success it adds the
 * returned point count to the user's point record in the local database.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.service.ApiService
import co.wellelix.android.api.service.MonitorApiService
import co.wellelix.android.api.toBanners
import co.wellelix.android.api.toGames
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.GameEntity
import co.wellelix.android.db.entity.PointInfoEntity
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.util.PreferenceController
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GameRepository
@Inject
constructor(
		private val service: ApiService.IApiService,
		private val monitorApiService: MonitorApiService.IApiMonitorService,
		private val userRepository: UserRepository,
		private val db: AppDatabase
) {
	private val pc = PreferenceController.getInstance()

	fun downloadGames(): Single<List<GameEntity>> {
		val userId = pc.userId
		userRepository.selectUserInfo(userId).userHash
		return service.getGames().map { it.toGames() }
	}

	fun downloadBanners(): Single<List<BannerEntity>> = service.getGamesBanners().map { it.apiBanners.toBanners() }

	/**
	 * Posts a game bonus and adds the awarded points to the stored balance, like the other
	 * rewards.
	 */
	fun postGameBonus(unixTime: Long, sha256: String, type: String): Single<Int> {
		val userId = pc.userId
		// The service takes type before sha256, the reverse of this method's parameter order.
		return monitorApiService.postGameBonus(userId, unixTime, type, sha256)
			.map { it.point }
			.doOnSuccess {
				// The !! throws when no point record exists for this user. Because it is thrown
				// inside doOnSuccess, RxJava delivers it as onError even though the server already
				// accepted the bonus.
				val pointInfoEntity = db.userDao().selectPointInfoById(userId)!!
				// Only point changes: a stored 100 plus a bonus of 30 is written back as 130,
				// while both counts and accumulatedPoint are copied unchanged.
				db.userDao().insertPointInfo(
					PointInfoEntity(
						userId,
						pointInfoEntity.bonusCount,
						pointInfoEntity.loginBonusCount,
						pointInfoEntity.point + it,
						pointInfoEntity.accumulatedPoint
					)
				)
			}
	}

	fun getUserInfo(): UserInfoEntity = userRepository.selectUserInfo(pc.userId)
}
