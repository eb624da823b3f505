/*
 * Holds one UserRepository built from the given API services and database. initialize must run
 * before getUserRepository, because reading the lateinit field first throws. Calling initialize
 * again replaces the instance.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.service.ApiService
import co.wellelix.android.api.service.ServerLessApiService
import co.wellelix.android.db.AppDatabase

object RepositoryProvider {
  @get:JvmName("userRepository")
  lateinit var userRepository: UserRepository
    private set

  fun getUserRepository(): UserRepository {
    return userRepository
  }

  fun initialize(
    apiService: ApiService.IApiService,
    serverLessApiService: ServerLessApiService.IApiServerLessService,
    db: AppDatabase
  ) {
    userRepository = UserRepository(
      apiService,
      serverLessApiService,
      db
    )
  }
}
