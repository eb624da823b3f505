/*
 * Constructs CommuneRepository for Dagger from three providers: the main API service, the public
 * API service and UserRepository. Each get() resolves all three in that order and passes them to a
 * new repository, so no instance is kept between calls.
 */
package co.wellelix.android.repository;

import co.wellelix.android.api.service.ApiService;
import co.wellelix.android.api.service.PublicApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommuneRepository_Factory implements Factory<CommuneRepository> {
  /**
   * Providers are stored rather than their values, which lets the graph be wired before any
   * dependency exists.
   */
  private final Provider<ApiService.IApiService> serviceProvider;

  private final Provider<PublicApiService.IApiPublicService> publicServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CommuneRepository_Factory(Provider<ApiService.IApiService> serviceProvider,
      Provider<PublicApiService.IApiPublicService> publicServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.publicServiceProvider = publicServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CommuneRepository get() {
    return newInstance(serviceProvider.get(), publicServiceProvider.get(), userRepositoryProvider.get());
  }

  public static CommuneRepository_Factory create(Provider<ApiService.IApiService> serviceProvider,
      Provider<PublicApiService.IApiPublicService> publicServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CommuneRepository_Factory(serviceProvider, publicServiceProvider, userRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the repository without
   * providers. The argument order must match the CommuneRepository constructor.
   */
  public static CommuneRepository newInstance(ApiService.IApiService service,
      PublicApiService.IApiPublicService publicService, UserRepository userRepository) {
    return new CommuneRepository(service, publicService, userRepository);
  }
}
