/*
 * Fetches app-driver items from the remote service and converts the response into a list of
 * AppDriverEntity objects. The caller gets a Single that emits the converted list once the call
 * succeeds.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.service.AppDriverApiService
import co.wellelix.android.api.toAppDrivers
import co.wellelix.android.db.entity.AppDriverEntity
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDriverRepository @Inject constructor(
  private val appDriverApiService: AppDriverApiService.IAppDriverApiService
) {
  /**
   * The nullable profile fields and count are passed through unchanged. count is null when the
   * caller omits it.
   */
  fun downloadItems(
    siteId: String,
    mediaId: String,
    identifier: String,
    appfrom: String,
    ifa: String?,
    registrationDate: String?,
    gender: String?,
    age: String?,
    region: String?,
    digest: String,
    count: Int? = null
  ): Single<MutableList<AppDriverEntity>> {
    // The two parameters between region and digest keep their defaults
    return appDriverApiService.getAppDriverItems(
      siteId,
      mediaId,
      identifier,
      appfrom,
      ifa,
      registrationDate,
      gender,
      age,
      region,
      digest = digest,
      count = count
    ).map {
      it.appDriverItems.toAppDrivers()
    }
  }
}
