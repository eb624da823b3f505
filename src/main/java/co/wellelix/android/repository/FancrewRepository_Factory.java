/*
 * Constructs FancrewRepository for Dagger from providers of the main API service, the monitor API
 * service, UserRepository and the database. Each get() resolves them in that order and passes them
 * to a new repository, so no instance is kept between calls.
 */
package co.wellelix.android.repository;

import co.wellelix.android.api.service.ApiService;
import co.wellelix.android.api.service.MonitorApiService;
import co.wellelix.android.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FancrewRepository_Factory implements Factory<FancrewRepository> {
  private final Provider<ApiService.IApiService> serviceProvider;

  private final Provider<MonitorApiService.IApiMonitorService> monitorApiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppDatabase> dbProvider;

  public FancrewRepository_Factory(Provider<ApiService.IApiService> serviceProvider,
      Provider<MonitorApiService.IApiMonitorService> monitorApiServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppDatabase> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.monitorApiServiceProvider = monitorApiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public FancrewRepository get() {
    return newInstance(serviceProvider.get(), monitorApiServiceProvider.get(), userRepositoryProvider.get(), dbProvider.get());
  }

  public static FancrewRepository_Factory create(Provider<ApiService.IApiService> serviceProvider,
      Provider<MonitorApiService.IApiMonitorService> monitorApiServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppDatabase> dbProvider) {
    return new FancrewRepository_Factory(serviceProvider, monitorApiServiceProvider, userRepositoryProvider, dbProvider);
  }

  public static FancrewRepository newInstance(ApiService.IApiService service, MonitorApiService.IApiMonitorService monitorApiService, UserRepository userRepository, AppDatabase db) {
    return new FancrewRepository(service, monitorApiService, userRepository, db);
  }
}
