/*
 * Exposes AppModule.provideApiMonitorService as a Dagger Factory: the Retrofit service. get() and
 * the static helper both call the module method and reject a null result, and nothing is cached
 * between calls.
 */
package co.wellelix.android.di;

import co.wellelix.android.api.service.MonitorApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiMonitorServiceFactory implements Factory<MonitorApiService.IApiMonitorService> {
  private final AppModule module;

  public AppModule_ProvideApiMonitorServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MonitorApiService.IApiMonitorService get() {
    return provideApiMonitorService(module);
  }

  public static AppModule_ProvideApiMonitorServiceFactory create(AppModule module) {
    return new AppModule_ProvideApiMonitorServiceFactory(module);
  }

  public static MonitorApiService.IApiMonitorService provideApiMonitorService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiMonitorService());
  }
}
