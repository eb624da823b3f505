/*
 * Constructs HomeRepository for Dagger from a provider of the main API service. Each get() resolves
 * it and passes it to a new repository, so no instance is kept between calls.
 */
package co.wellelix.android.repository;

import co.wellelix.android.api.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<ApiService.IApiService> serviceProvider;

  public HomeRepository_Factory(Provider<ApiService.IApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HomeRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static HomeRepository_Factory create(Provider<ApiService.IApiService> serviceProvider) {
    return new HomeRepository_Factory(serviceProvider);
  }

  public static HomeRepository newInstance(ApiService.IApiService service) {
    return new HomeRepository(service);
  }
}
