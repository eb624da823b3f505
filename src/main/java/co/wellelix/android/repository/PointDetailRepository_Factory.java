/*
 * Constructs PointDetailRepository for Dagger from a provider of the main API service. Each get()
 * resolves it and passes it to a new repository, so no instance is kept between calls.
 */
package co.wellelix.android.repository;

import co.wellelix.android.api.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PointDetailRepository_Factory implements Factory<PointDetailRepository> {
  private final Provider<ApiService.IApiService> serviceProvider;

  public PointDetailRepository_Factory(Provider<ApiService.IApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PointDetailRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static PointDetailRepository_Factory create(Provider<ApiService.IApiService> serviceProvider) {
    return new PointDetailRepository_Factory(serviceProvider);
  }

  public static PointDetailRepository newInstance(ApiService.IApiService service) {
    return new PointDetailRepository(service);
  }
}
