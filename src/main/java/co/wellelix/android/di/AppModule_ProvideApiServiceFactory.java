/*
 * Exposes AppModule.provideApiService as a Dagger Factory: the Retrofit service. get() and the
 * static helper both call the module method and reject a null result, and nothing is cached between
 * calls.
 */
package co.wellelix.android.di;

import co.wellelix.android.api.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService.IApiService> {
  private final AppModule module;

  public AppModule_ProvideApiServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiService.IApiService get() {
    return provideApiService(module);
  }

  public static AppModule_ProvideApiServiceFactory create(AppModule module) {
    return new AppModule_ProvideApiServiceFactory(module);
  }

  public static ApiService.IApiService provideApiService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService());
  }
}
