/*
 * Constructs EmptyViewModel for Dagger from its provider: each get() resolves it in constructor
 * order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmptyViewModel_Factory implements Factory<EmptyViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EmptyViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EmptyViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static EmptyViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new EmptyViewModel_Factory(userRepositoryProvider);
  }

  public static EmptyViewModel newInstance(UserRepository userRepository) {
    return new EmptyViewModel(userRepository);
  }
}
