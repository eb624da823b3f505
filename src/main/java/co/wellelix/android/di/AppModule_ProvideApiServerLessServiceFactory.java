/*
 * Exposes AppModule.provideApiServerLessService as a Dagger Factory: the Retrofit service. get()
 * and the static helper both call the module method and reject a null result, and nothing is cached
 * between calls.
 */
package co.wellelix.android.di;

import co.wellelix.android.api.service.ServerLessApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiServerLessServiceFactory implements Factory<ServerLessApiService.IApiServerLessService> {
  private final AppModule module;

  public AppModule_ProvideApiServerLessServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ServerLessApiService.IApiServerLessService get() {
    return provideApiServerLessService(module);
  }

  public static AppModule_ProvideApiServerLessServiceFactory create(AppModule module) {
    return new AppModule_ProvideApiServerLessServiceFactory(module);
  }

  public static ServerLessApiService.IApiServerLessService provideApiServerLessService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiServerLessService());
  }
}
