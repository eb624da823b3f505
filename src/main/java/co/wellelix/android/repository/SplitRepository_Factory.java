/*
 * Constructs SplitRepository for Dagger from providers of the main API service and the database.
 * Each get() resolves them in that order and passes them to a new repository, so no instance is
 * kept between calls.
 */
package co.wellelix.android.repository;

import co.wellelix.android.api.service.ApiService;
import co.wellelix.android.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplitRepository_Factory implements Factory<SplitRepository> {
  private final Provider<ApiService.IApiService> serviceProvider;

  private final Provider<AppDatabase> dbProvider;

  public SplitRepository_Factory(Provider<ApiService.IApiService> serviceProvider,
      Provider<AppDatabase> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SplitRepository get() {
    return newInstance(serviceProvider.get(), dbProvider.get());
  }

  public static SplitRepository_Factory create(Provider<ApiService.IApiService> serviceProvider,
      Provider<AppDatabase> dbProvider) {
    return new SplitRepository_Factory(serviceProvider, dbProvider);
  }

  public static SplitRepository newInstance(ApiService.IApiService service, AppDatabase db) {
    return new SplitRepository(service, db);
  }
}
