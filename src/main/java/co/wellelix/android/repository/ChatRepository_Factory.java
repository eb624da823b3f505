/*
 * Constructs ChatRepository for Dagger from providers of the main API service, the chat API service
 * and UserRepository. Each get() resolves them in that order and passes them to a new repository,
 * so no instance is kept between calls.
 */
package co.wellelix.android.repository;

import co.wellelix.android.api.service.ApiService;
import co.wellelix.android.api.service.ChatApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<ApiService.IApiService> serviceProvider;

  private final Provider<ChatApiService.IApiChatService> chatApiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChatRepository_Factory(Provider<ApiService.IApiService> serviceProvider,
      Provider<ChatApiService.IApiChatService> chatApiServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.chatApiServiceProvider = chatApiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChatRepository get() {
    return newInstance(serviceProvider.get(), chatApiServiceProvider.get(), userRepositoryProvider.get());
  }

  public static ChatRepository_Factory create(Provider<ApiService.IApiService> serviceProvider,
      Provider<ChatApiService.IApiChatService> chatApiServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChatRepository_Factory(serviceProvider, chatApiServiceProvider, userRepositoryProvider);
  }

  public static ChatRepository newInstance(ApiService.IApiService service, ChatApiService.IApiChatService chatApiService, UserRepository userRepository) {
    return new ChatRepository(service, chatApiService, userRepository);
  }
}
