/*
 * Adapts AppModule.provideApiPublicService to Dagger's Factory interface. get() delegates to the
 * static method, which asks the module again on each call.
 */
package co.wellelix.android.di;

import co.wellelix.android.api.service.PublicApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiPublicServiceFactory implements Factory<PublicApiService.IApiPublicService> {
  private final AppModule module;

  public AppModule_ProvideApiPublicServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PublicApiService.IApiPublicService get() {
    return provideApiPublicService(module);
  }

  public static AppModule_ProvideApiPublicServiceFactory create(AppModule module) {
    return new AppModule_ProvideApiPublicServiceFactory(module);
  }

  public static PublicApiService.IApiPublicService provideApiPublicService(AppModule instance) {
    // A null from the module method fails here with NullPointerException instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideApiPublicService());
  }
}
