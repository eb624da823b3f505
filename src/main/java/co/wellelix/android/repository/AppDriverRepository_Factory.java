/*
 * Builds AppDriverRepository for Dagger from a provider of the driver API service. Each get()
 * pulls the service from the provider and constructs a fresh repository, so any sharing comes from
 * how the provider is scoped.
 */
package co.wellelix.android.repository;

import co.wellelix.android.api.service.AppDriverApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppDriverRepository_Factory implements Factory<AppDriverRepository> {
  private final Provider<AppDriverApiService.IAppDriverApiService> appDriverApiServiceProvider;

  public AppDriverRepository_Factory(
      Provider<AppDriverApiService.IAppDriverApiService> appDriverApiServiceProvider) {
    this.appDriverApiServiceProvider = appDriverApiServiceProvider;
  }

  @Override
  public AppDriverRepository get() {
    // The provider is queried on every call rather than at construction, so the service is
    // resolved lazily.
    return newInstance(appDriverApiServiceProvider.get());
  }

  public static AppDriverRepository_Factory create(
      Provider<AppDriverApiService.IAppDriverApiService> appDriverApiServiceProvider) {
    return new AppDriverRepository_Factory(appDriverApiServiceProvider);
  }

  /**
   * Lets a caller that already holds the service build the repository without a provider.
   */
  public static AppDriverRepository newInstance(AppDriverApiService.IAppDriverApiService appDriverApiService) {
    return new AppDriverRepository(appDriverApiService);
  }
}
