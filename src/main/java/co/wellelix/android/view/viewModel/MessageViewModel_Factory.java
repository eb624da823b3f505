/*
 * Constructs MessageViewModel for Dagger from its provider: each get() resolves it in constructor
 * order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MessageViewModel get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static MessageViewModel_Factory create(Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageViewModel_Factory(messageRepositoryProvider);
  }

  public static MessageViewModel newInstance(MessageRepository messageRepository) {
    return new MessageViewModel(messageRepository);
  }
}
