/*
 * Constructs GetViewModel for Dagger from its 3 providers: each get() resolves them in constructor
 * order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.ChatRepository;
import co.wellelix.android.repository.MessageRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetViewModel_Factory implements Factory<GetViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public GetViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<MessageRepository> messageRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public GetViewModel get() {
    return newInstance(userRepositoryProvider.get(), chatRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static GetViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<MessageRepository> messageRepositoryProvider) {
    return new GetViewModel_Factory(userRepositoryProvider, chatRepositoryProvider, messageRepositoryProvider);
  }

  public static GetViewModel newInstance(UserRepository userRepository, ChatRepository chatRepository, MessageRepository messageRepository) {
    return new GetViewModel(userRepository, chatRepository, messageRepository);
  }
}
