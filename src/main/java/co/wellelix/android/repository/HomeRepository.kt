/*
 * Downloads the home screen banners from the server and maps them to banner entities.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.service.ApiService
import co.wellelix.android.api.toBanners
import co.wellelix.android.db.entity.BannerEntity
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeRepository
@Inject
constructor(
    private val service: ApiService.IApiService
) {
    // The arguments are fixed literals, so every call sends the same request parameters.
    fun downloadHomeBanners(): Single<List<BannerEntity>> = service.getBanners(
        2,
        "4.5.0",
        "home"
    ).map { it.apiBanners.toBanners() }
}
