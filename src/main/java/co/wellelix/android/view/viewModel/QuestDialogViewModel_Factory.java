/*
 * Constructs QuestDialogViewModel for Dagger from its 3 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.MessageRepository;
import co.wellelix.android.repository.QuestRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestDialogViewModel_Factory implements Factory<QuestDialogViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<QuestRepository> questRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public QuestDialogViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider, Provider<QuestRepository> questRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.questRepositoryProvider = questRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public QuestDialogViewModel get() {
    return newInstance(messageRepositoryProvider.get(), questRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static QuestDialogViewModel_Factory create(Provider<MessageRepository> messageRepositoryProvider, Provider<QuestRepository> questRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new QuestDialogViewModel_Factory(messageRepositoryProvider, questRepositoryProvider, userRepositoryProvider);
  }

  public static QuestDialogViewModel newInstance(MessageRepository messageRepository, QuestRepository questRepository, UserRepository userRepository) {
    return new QuestDialogViewModel(messageRepository, questRepository, userRepository);
  }
}
