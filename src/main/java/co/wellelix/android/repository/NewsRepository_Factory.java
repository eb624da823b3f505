/*
 * Constructs NewsRepository for Dagger from a provider of the main API service. Each get() resolves
 * it and passes it to a new repository, so no instance is kept between calls.
 */
package co.wellelix.android.repository;

import co.wellelix.android.api.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<ApiService.IApiService> serviceProvider;

  public NewsRepository_Factory(Provider<ApiService.IApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static NewsRepository_Factory create(Provider<ApiService.IApiService> serviceProvider) {
    return new NewsRepository_Factory(serviceProvider);
  }

  public static NewsRepository newInstance(ApiService.IApiService service) {
    return new NewsRepository(service);
  }
}
