/*
 * Constructs QuestRepository for Dagger from a provider of the main API service. Each get()
 * resolves it and passes it to a new repository, so no instance is kept between calls.
 */
package co.wellelix.android.repository;

import co.wellelix.android.api.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestRepository_Factory implements Factory<QuestRepository> {
  private final Provider<ApiService.IApiService> serviceProvider;

  public QuestRepository_Factory(Provider<ApiService.IApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public QuestRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static QuestRepository_Factory create(Provider<ApiService.IApiService> serviceProvider) {
    return new QuestRepository_Factory(serviceProvider);
  }

  public static QuestRepository newInstance(ApiService.IApiService service) {
    return new QuestRepository(service);
  }
}
