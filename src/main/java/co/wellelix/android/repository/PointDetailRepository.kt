/*
 * Fetches point history from the API service and converts each response into PointHistoryEntity
 * lists through the shared mapping extensions, returning Singles that reach the network only when
 * subscribed.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.service.ApiService.IApiService
import co.wellelix.android.api.toPointHistories
import co.wellelix.android.db.entity.PointHistoryEntity
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PointDetailRepository @Inject constructor(
    private val service: IApiService) {

    /**
     * Pages start at 1 by default; the second element of the pair is the response's nextPage
     * passed through unchanged, so it may be null.
     */
    fun getPointHistory(page: Int = 1): Single<Pair<List<PointHistoryEntity>, Int?>> {
        return service.getPointHistory(page).map {
            val pointHistories = it.apiPointHistories.toPointHistories()
            Pair(pointHistories, it.nextPage)
        }
    }

    fun getUnconfirmedPoint(): Single<List<PointHistoryEntity>> {
        return service.getUnconfirmedPoint().map {
            it.apiUnconfirmedCVs.toPointHistories()
        }
    }

    fun getPointMonthlyHistory(year: Int, month: Int): Single<List<PointHistoryEntity>> {
        return service.getPointMonthlyHistory(year, month).map {
            it.apiPointHistories.toPointHistories()
        }
    }

}
