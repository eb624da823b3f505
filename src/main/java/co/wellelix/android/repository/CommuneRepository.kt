/*
 * Fetches a commune login URL and reads or exchanges the user's commune points through two API
 * services. The point calls identify the user by the stored user id and the user hash that
 * UserRepository returns for that id. The login URL request takes no arguments.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.response.ApiCommune
import co.wellelix.android.api.response.ApiCommunePoint
import co.wellelix.android.api.service.ApiService
import co.wellelix.android.api.service.PublicApiService
import co.wellelix.android.util.PreferenceController
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommuneRepository @Inject constructor(
  private val service: ApiService.IApiService,
  private val publicService: PublicApiService.IApiPublicService,
  private val userRepository: UserRepository
) {

  private val pc = PreferenceController.getInstance()

  fun getCommuneLoginUrl(): Single<ApiCommune> {
    return service.getCommuneLoginUrl()
  }

  fun getCommunePoints(): Single<ApiCommunePoint> {
    val userId = pc.userId
    // The id and hash are read each time the method is called, not when the Single is subscribed.
    // A later change to the stored user id takes effect on the next call.
    val userHash = userRepository.selectUserInfo(userId).userHash

    return publicService.getCommunePoints(userId = userId, userHash = userHash)
  }

  fun exchangeCommunePoints(): Single<ApiCommunePoint> {
    val userId = pc.userId
    val userHash = userRepository.selectUserInfo(userId).userHash

    return publicService.exchangeCommunePoints(userId = userId, userHash = userHash)
  }
}
