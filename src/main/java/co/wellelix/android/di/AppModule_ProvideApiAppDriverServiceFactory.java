/*
 * Exposes AppModule.provideApiAppDriverService as a Dagger Factory. get() and the static helper
 * both call the module method and reject a null result, and nothing is cached between calls.
 */
package co.wellelix.android.di;

import co.wellelix.android.api.service.AppDriverApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiAppDriverServiceFactory implements Factory<AppDriverApiService.IAppDriverApiService> {
  private final AppModule module;

  public AppModule_ProvideApiAppDriverServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDriverApiService.IAppDriverApiService get() {
    return provideApiAppDriverService(module);
  }

  public static AppModule_ProvideApiAppDriverServiceFactory create(AppModule module) {
    return new AppModule_ProvideApiAppDriverServiceFactory(module);
  }

  public static AppDriverApiService.IAppDriverApiService provideApiAppDriverService(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideApiAppDriverService());
  }
}
