/*
 * Exposes AppModule.provideApiChatService as a Dagger Factory: the Retrofit service. get() and the
 * static helper both call the module method and reject a null result, and nothing is cached between
 * calls.
 */
package co.wellelix.android.di;

import co.wellelix.android.api.service.ChatApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiChatServiceFactory implements Factory<ChatApiService.IApiChatService> {
  private final AppModule module;

  public AppModule_ProvideApiChatServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ChatApiService.IApiChatService get() {
    return provideApiChatService(module);
  }

  public static AppModule_ProvideApiChatServiceFactory create(AppModule module) {
    return new AppModule_ProvideApiChatServiceFactory(module);
  }

  public static ChatApiService.IApiChatService provideApiChatService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiChatService());
  }
}
