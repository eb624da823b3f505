/*
 * Constructs EntranceViewModel for Dagger from its provider: each get() resolves it in constructor
 * order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EntranceViewModel_Factory implements Factory<EntranceViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EntranceViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EntranceViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static EntranceViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new EntranceViewModel_Factory(userRepositoryProvider);
  }

  public static EntranceViewModel newInstance(UserRepository userRepository) {
    return new EntranceViewModel(userRepository);
  }
}
