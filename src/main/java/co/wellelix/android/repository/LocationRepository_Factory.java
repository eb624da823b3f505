/*
 * Constructs LocationRepository for Dagger from providers of the main API service and the database.
 * Each get() resolves them in that order and passes them to a new repository, so no instance is
 * kept between calls.
 */
package co.wellelix.android.repository;

import co.wellelix.android.api.service.ApiService;
import co.wellelix.android.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<ApiService.IApiService> serviceProvider;

  private final Provider<AppDatabase> dbProvider;

  public LocationRepository_Factory(Provider<ApiService.IApiService> serviceProvider,
      Provider<AppDatabase> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(serviceProvider.get(), dbProvider.get());
  }

  public static LocationRepository_Factory create(Provider<ApiService.IApiService> serviceProvider,
      Provider<AppDatabase> dbProvider) {
    return new LocationRepository_Factory(serviceProvider, dbProvider);
  }

  public static LocationRepository newInstance(ApiService.IApiService service, AppDatabase db) {
    return new LocationRepository(service, db);
  }
}
