/*
 * Constructs UserRepository for Dagger from providers of the main API service, the serverless API
 * service and the database. Each get() resolves them in that order and passes them to a new
 * repository, so no instance is kept between calls.
 */
package co.wellelix.android.repository;

import co.wellelix.android.api.service.ApiService;
import co.wellelix.android.api.service.ServerLessApiService;
import co.wellelix.android.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<ApiService.IApiService> serviceProvider;

  private final Provider<ServerLessApiService.IApiServerLessService> serverLessApiServiceProvider;

  private final Provider<AppDatabase> dbProvider;

  public UserRepository_Factory(Provider<ApiService.IApiService> serviceProvider,
      Provider<ServerLessApiService.IApiServerLessService> serverLessApiServiceProvider,
      Provider<AppDatabase> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.serverLessApiServiceProvider = serverLessApiServiceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(serviceProvider.get(), serverLessApiServiceProvider.get(), dbProvider.get());
  }

  public static UserRepository_Factory create(Provider<ApiService.IApiService> serviceProvider,
      Provider<ServerLessApiService.IApiServerLessService> serverLessApiServiceProvider,
      Provider<AppDatabase> dbProvider) {
    return new UserRepository_Factory(serviceProvider, serverLessApiServiceProvider, dbProvider);
  }

  public static UserRepository newInstance(ApiService.IApiService service, ServerLessApiService.IApiServerLessService serverLessApiService, AppDatabase db) {
    return new UserRepository(service, serverLessApiService, db);
  }
}
