/*
 * Fetches split questions from the API and reconciles them with rows stored through the split DAO,
 * using the saved unlock count to decide when the stored set is replaced. downloadSplits rewrites
 * the table when it is empty or the unlock count changed, then merges server and stored rows.
 * postSplitAnswer marks a stored row answered and saves the returned point info. selectAll and
 * selectSplit block on one shared executor.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.service.ApiService
import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.toBanners
import co.wellelix.android.api.toPointInfo
import co.wellelix.android.api.toSplitResult
import co.wellelix.android.api.toSplits
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.PointInfoEntity
import co.wellelix.android.db.entity.SplitEntity
import co.wellelix.android.db.entity.SplitResultEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.PreferenceController
import io.reactivex.Single
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SplitRepository @Inject
constructor(private val service: ApiService.IApiService,
            private val db: AppDatabase) {

    // Single worker thread, so queries from selectAll and selectSplit run one at a time in the
    // order they are submitted.
    private val dbExecutor = Executors.newSingleThreadExecutor()

    // Emits the merged splits paired with the server's unlock value, or an empty list paired with
    // "download_again".
    fun downloadSplits(): Single<Pair<List<SplitEntity>, String>> {
        return service.getSplits().map {

            var entities = it.apiSplits.toSplits()

            // log
            DebugManager.instance.log(this, "downloaded split questions "
                    + "apiSplitEntities.size=" + entities.size
                    + " dbEntities.size=" + selectAll().size
                    + " new.Unlock=" + it.unlock
                    + " db.unlock" + PreferenceController.instance.splitUnlock)

            // An empty server list with a changed unlock count returns early: nothing is deleted
            // or saved, and the stored unlock count stays as it was.
            if (entities.isEmpty()
                    && it.unlock != PreferenceController.instance.splitUnlock) {
                return@map Pair(emptyList(), "download_again")
            }

            // 保存処理
            if (selectAll().isEmpty()
                    || it.unlock != PreferenceController.instance.splitUnlock) {
                // Full rewrite: every row is deleted, then each server item is inserted with order
                // set to its index (first item 0) and answered set to false.
                db.splitDao().deleteAll()
                for (i in entities.indices) {
                    entities[i].order = i
                    entities[i].answered = false
                    db.splitDao().insert(entities[i])
                }
                // アンロック回数が更新された場合、打ち止めフラグを下げる
                if (it.unlock != PreferenceController.instance.splitUnlock) {
                    PreferenceController.instance.setIsSplitLimit(false)
                }
            }
            // アンロック回数を保存
            PreferenceController.instance.splitUnlock = it.unlock

            // Merges over the stored rows as read after any rewrite. A stored id missing from the
            // server list is kept and marked answered. A matching server item takes the stored
            // order and answered false. Server items with no stored row are left out. Example:
            // stored 1,2,3 and server 2,3 give 1 answered, and 2 and 3 unanswered.
            val result = selectAll()
            val checked = ArrayList<SplitEntity>()
            for (old in result) {
                val entity = entities.find { e -> e.splitId == old.splitId }
                if (entity == null) {
                    old.answered = true
                    checked.add(old)
                } else {
                    entity.answered = false
                    entity.order = old.order
                    checked.add(entity)
                }
            }

            return@map Pair(checked, it.unlock)
        }
    }

    fun getBlankSplits(): Single<ApiEmpty> {
        // Makes the same request as downloadSplits, but the body is replaced by a new ApiEmpty and
        // no rows are touched.
        return service.getSplits().map { ApiEmpty() }
    }


    fun postSplitAnswer(splitId: Long, value: Int): Single<PointInfoEntity> {
        // doOnSuccess runs before the subscriber gets the point info; the !! fails the Single when
        // no stored row has this id.
        return service.postSplitAnswer(splitId, value).map { it.toPointInfo(PreferenceController.instance.userId) }.doOnSuccess {
            // 実施済みを保存
            val entity = db.splitDao().selectById(splitId)!!
            entity.answered = true
            db.splitDao().insert(entity)

            // ポイント情報を保存
            db.userDao().insertPointInfo(it)
        }
    }


    fun postSplitViewWeb(splitId: Long, value: Int): Single<ApiEmpty> {
        return service.postSplitViewWeb(splitId, value)
    }

    fun getSplitResult(splitId: Long): Single<SplitResultEntity> {
        return service.getSplitResult(splitId).map { it.toSplitResult() }
    }

    fun downloadBanners(): Single<List<BannerEntity>> {
        return service.getBanners(2, "4.5.0", "split").map { it.apiBanners.toBanners() }
    }

    fun selectAll(): List<SplitEntity> {
        // The query runs on a shared single-thread executor, and get() blocks the caller until the
        // rows come back.
        return dbExecutor.submit(Callable { db.splitDao().select() }).get()
    }

    fun selectSplit(splitId: Long): SplitEntity {
        // The !! throws NullPointerException when no row has that id.
        return dbExecutor.submit(Callable { db.splitDao().selectById(splitId) }).get()!!
    }
}
