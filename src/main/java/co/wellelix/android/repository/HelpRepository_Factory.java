/*
 * Constructs HelpRepository for Dagger from providers of the main API service and the database.
 * Each get() resolves them in that order and passes them to a new repository, so no instance is
 * kept between calls.
 */
package co.wellelix.android.repository;

import co.wellelix.android.api.service.ApiService;
import co.wellelix.android.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpRepository_Factory implements Factory<HelpRepository> {
  private final Provider<ApiService.IApiService> serviceProvider;

  private final Provider<AppDatabase> dbProvider;

  public HelpRepository_Factory(Provider<ApiService.IApiService> serviceProvider,
      Provider<AppDatabase> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public HelpRepository get() {
    return newInstance(serviceProvider.get(), dbProvider.get());
  }

  public static HelpRepository_Factory create(Provider<ApiService.IApiService> serviceProvider,
      Provider<AppDatabase> dbProvider) {
    return new HelpRepository_Factory(serviceProvider, dbProvider);
  }

  public static HelpRepository newInstance(ApiService.IApiService service, AppDatabase db) {
    return new HelpRepository(service, db);
  }
}
