/*
 * Fetches one page of news, defaulting to page 1, and returns the converted entries paired with
 * the response's nextPage value, which may be null.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.toNewses
import co.wellelix.android.api.service.ApiService
import co.wellelix.android.db.entity.NewsEntity
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsRepository @Inject constructor(
        private val service: ApiService.IApiService
) {
    fun downloadNewses(page: Int = 1): Single<Pair<List<NewsEntity>, Int?>> =
            service.getNewses(page).map { apiNewses -> Pair(apiNewses.apiNewses.toNewses(), apiNewses.nextPage) }
}
