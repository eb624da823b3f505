/*
 * Creates DailyMissionRepository for Dagger from an API service and the AppDatabase. get() fetches
 * both from their providers on every call and builds a new repository, so whether the database is
 * shared depends on the provider's scope, not on this factory.
 */
package co.wellelix.android.repository;

import co.wellelix.android.api.service.ApiService;
import co.wellelix.android.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DailyMissionRepository_Factory implements Factory<DailyMissionRepository> {
  private final Provider<ApiService.IApiService> serviceProvider;

  private final Provider<AppDatabase> dbProvider;

  public DailyMissionRepository_Factory(Provider<ApiService.IApiService> serviceProvider,
      Provider<AppDatabase> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public DailyMissionRepository get() {
    // The service is resolved before the database.
    return newInstance(serviceProvider.get(), dbProvider.get());
  }

  public static DailyMissionRepository_Factory create(Provider<ApiService.IApiService> serviceProvider,
      Provider<AppDatabase> dbProvider) {
    return new DailyMissionRepository_Factory(serviceProvider, dbProvider);
  }

  public static DailyMissionRepository newInstance(ApiService.IApiService service, AppDatabase db) {
    return new DailyMissionRepository(service, db);
  }
}
