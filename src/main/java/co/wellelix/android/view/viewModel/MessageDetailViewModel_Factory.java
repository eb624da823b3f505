/*
 * Constructs MessageDetailViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageDetailViewModel_Factory implements Factory<MessageDetailViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageDetailViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MessageDetailViewModel get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static MessageDetailViewModel_Factory create(Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageDetailViewModel_Factory(messageRepositoryProvider);
  }

  public static MessageDetailViewModel newInstance(MessageRepository messageRepository) {
    return new MessageDetailViewModel(messageRepository);
  }
}
