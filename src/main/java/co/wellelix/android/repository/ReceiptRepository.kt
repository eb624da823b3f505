/*
 * Loads receipts from the monitor service and receipt banners from the main API service, mapping
 * both into entity lists. Receipt downloads need the current user's id from preferences and that
 * user's hash from UserRepository, and getUserInfo returns the same user record.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.service.ApiService.IApiService
import co.wellelix.android.api.service.MonitorApiService
import co.wellelix.android.api.toBanners
import co.wellelix.android.api.toReceipts
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.ReceiptEntity
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.util.PreferenceController
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReceiptRepository @Inject constructor(
    private val service             : IApiService,
    private val monitorApiService   : MonitorApiService.IApiMonitorService,
    private val userRepository      : UserRepository,
    private val db                  : AppDatabase)
{
    private val pc = PreferenceController.getInstance()

    fun downloadReceipts(): Single<List<ReceiptEntity>> {
        // The id and hash are read synchronously when the method is called, not on subscription,
        // so the user info lookup runs on the caller's thread.
        val userId = pc.userId
        val userHash = userRepository.selectUserInfo(userId).userHash
        return monitorApiService.getReceipts(userId, userHash, "t")
            .map {
                it.toReceipts()
            }
    }

    fun downloadBanners(): Single<List<BannerEntity>> {
        return service.getReceiptBanners().map {
            it.apiBanners.toBanners()
        }
    }

    fun getUserInfo(): UserInfoEntity {
        val userId = pc.userId
        return userRepository.selectUserInfo(userId)
    }
}
