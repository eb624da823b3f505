/*
 * Wraps reward calls: genres, categories, rewards, histories and banners are fetched and mapped
 * into entities, while applying, deleting, resending and the rewarded posts also store the user's
 * PointInfoEntity in AppDatabase through doOnSuccess. Those writes run after the mapping and
 * before the subscriber's onSuccess, on whatever thread the Single emits on. The user id comes
 * from PreferenceController, either through the pc field or a fresh getInstance call. Phone
 * registration, verification and history detail calls return the service's Single unchanged.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.service.ApiService.IApiService
import co.wellelix.android.api.service.MonitorApiService
import co.wellelix.android.api.toBanners
import co.wellelix.android.api.toPointInfo
import co.wellelix.android.api.toRewardApplyInfo
import co.wellelix.android.api.toRewardCategories
import co.wellelix.android.api.toRewardGenres
import co.wellelix.android.api.toRewardHistories
import co.wellelix.android.api.toRewards
import co.wellelix.android.api.response.ApiRewardHistoryDetail
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.PointInfoEntity
import co.wellelix.android.db.entity.RewardApplyInfoEntity
import co.wellelix.android.db.entity.RewardCategoryEntity
import co.wellelix.android.db.entity.RewardEntity
import co.wellelix.android.db.entity.RewardGenreEntity
import co.wellelix.android.db.entity.RewardHistoryEntity
import co.wellelix.android.util.PreferenceController
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RewardRepository @Inject constructor(
    private val service: IApiService,
    private val monitorApiService   : MonitorApiService.IApiMonitorService,
    private val userRepository      : UserRepository,
    private val db          : AppDatabase
) {
    private val pc = PreferenceController.getInstance()

    fun downloadRewardGenres(): Single<List<RewardGenreEntity>> {
        return service.getRewardGenres().map {
            it.apiRewardGenres.toRewardGenres()
        }
    }

    fun downloadRewardCategories(rewardGenreId: Long): Single<List<RewardCategoryEntity>> {
        return service.getRewardCategories(rewardGenreId).map {
            it.apiRewardCategories.toRewardCategories()
        }
    }

    fun downloadRewards(rewardCategoryId: Long): Single<List<RewardEntity>> {
        return service.getReward(rewardCategoryId).map {
            it.apiRewards.toRewards()
        }
    }

    /**
     * Only maps the response into history entities; nothing is written to the database here.
     */
    fun downloadAndInsertRewardHistories(): Single<List<RewardHistoryEntity>> {
        return service.getRewardHistory().map {
            it.apiRewardHistories.toRewardHistories()
        }
    }

    /**
     * Builds the detail page address from the id with no network call, so the page name is the
     * reward id followed by .html.
     */
    fun getRewardDetailUrl(rewardId: Long): String {
        return "https://static.rewards.example/reward/$rewardId.html"
    }

    /**
     * The returned apply info carries the new bonus counts and point totals, which are copied into
     * a PointInfoEntity for the current user and stored before the result reaches the subscriber.
     */
    fun applyReword(rewardId: Long, nonce: String?): Single<RewardApplyInfoEntity> {
        return service.applyReward(rewardId, 1, nonce)
            .map {
                it.toRewardApplyInfo()
            }
            .doOnSuccess {
                val pointInfoEntity = PointInfoEntity(
                    PreferenceController.getInstance().userId, it.bonusCount,
                    it.loginBonusCount, it.point, it.accumulatedPoint
                )
                db.userDao().insertPointInfo(pointInfoEntity)
            }
    }

    /**
     * The response is turned into point info for the current user, and that same entity is stored
     * and then emitted; resendMail follows the same steps.
     */
    fun deleteReword(rewardId: Long): Single<PointInfoEntity> {
        return service.deleteReward(rewardId)
            .map {
                it.toPointInfo(PreferenceController.getInstance().userId)
            }
            .doOnSuccess {
                db.userDao().insertPointInfo(it)
            }
    }

    fun resendMail(rewardId: Long): Single<PointInfoEntity> {
        return service.postRetransmission(rewardId)
            .map {
                it.toPointInfo(PreferenceController.getInstance().userId)
            }
            .doOnSuccess {
                db.userDao().insertPointInfo(it)
            }
    }

    fun getPointHistoryDetail(rewardId: Long, token: String): Single<ApiRewardHistoryDetail> {
        return service.getPointHistoryDetail(rewardId, token)
    }

    fun registerPhoneNumber(phoneNumber: String): Single<ApiEmpty> {
        return service.registerPhoneNumber(phoneNumber)
    }

    fun verifyPhoneNumber(verificationCode: String): Single<ApiEmpty> {
        return service.verifyPhoneNumber(verificationCode)
    }

    /**
     * isTimeBonus is sent as 1 or 0, and the Single emits only the point value from the response.
     */
    fun postRewardedVamp(unixTime: Long, sha256: String, isTimeBonus: Boolean): Single<Int> {
        val userId = pc.userId
        return monitorApiService.postRewardedVamp(userId, unixTime, sha256, if (isTimeBonus) 1 else 0)
            .map { it.point }
            .doOnSuccess {
                // Add the awarded points to the locally stored balance
                val pointInfoEntity = db.userDao().selectPointInfoById(userId)!!
                // Only point grows by the award; bonus counts and accumulatedPoint are copied
                // unchanged, so a stored point of 120 and an award of 30 store 150. If no point
                // info row exists for the user, the !! throws and the Single fails with that
                // exception instead of emitting.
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

    fun postRewardedMoveAndStep(
        unixTime: Long, sha256: String, type: String, isSpecialBonus: Boolean
    ): Single<Int> {
        val userId = pc.userId
        // type is passed ahead of sha256 to the service and isSpecialBonus becomes 1 or 0; the
        // success handler below updates the stored balance the same way as postRewardedVamp.
        return monitorApiService.postRewardedMoveAndStep(userId, unixTime, type, sha256, if(isSpecialBonus) 1 else 0)
            .map { it.point }
            .doOnSuccess {
                // Add the awarded points to the locally stored balance
                val pointInfoEntity = db.userDao().selectPointInfoById(userId)!!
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

    /**
     * Each banner method maps the response's apiBanners list the same way; they differ only in the
     * endpoint and, for categories, the categoryId argument.
     */
    fun downloadRewardBanners(): Single<List<BannerEntity>> {
        return service.getRewardBanner().map {
            it.apiBanners.toBanners()
        }
    }

    fun downloadRewardCategoryBanners(categoryId: Long): Single<List<BannerEntity>> {
        return service.getRewardCategoryBanner(categoryId).map {
            it.apiBanners.toBanners()
        }
    }

    fun downloadRewardHistoryBanners(): Single<List<BannerEntity>> {
        return service.getRewardHistoryBanner().map {
            it.apiBanners.toBanners()
        }
    }
}
