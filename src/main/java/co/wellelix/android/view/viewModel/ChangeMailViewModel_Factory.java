/*
 * Constructs ChangeMailViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeMailViewModel_Factory implements Factory<ChangeMailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ChangeMailViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeMailViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ChangeMailViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ChangeMailViewModel_Factory(userRepositoryProvider);
  }

  public static ChangeMailViewModel newInstance(UserRepository userRepository) {
    return new ChangeMailViewModel(userRepository);
  }
}
