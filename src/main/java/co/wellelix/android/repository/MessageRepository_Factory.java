/*
 * Constructs MessageRepository for Dagger from providers of the main API service and the database.
 * Each get() resolves them in that order and passes them to a new repository, so no instance is
 * kept between calls.
 */
package co.wellelix.android.repository;

import co.wellelix.android.api.service.ApiService;
import co.wellelix.android.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<ApiService.IApiService> serviceProvider;

  private final Provider<AppDatabase> dbProvider;

  public MessageRepository_Factory(Provider<ApiService.IApiService> serviceProvider,
      Provider<AppDatabase> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MessageRepository get() {
    return newInstance(serviceProvider.get(), dbProvider.get());
  }

  public static MessageRepository_Factory create(Provider<ApiService.IApiService> serviceProvider,
      Provider<AppDatabase> dbProvider) {
    return new MessageRepository_Factory(serviceProvider, dbProvider);
  }

  public static MessageRepository newInstance(ApiService.IApiService service, AppDatabase db) {
    return new MessageRepository(service, db);
  }
}
