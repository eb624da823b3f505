/*
 * Constructs RegisterMailAndPasswordViewModel for Dagger from its provider: each get() resolves it
 * in constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegisterMailAndPasswordViewModel_Factory implements Factory<RegisterMailAndPasswordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RegisterMailAndPasswordViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegisterMailAndPasswordViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static RegisterMailAndPasswordViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new RegisterMailAndPasswordViewModel_Factory(userRepositoryProvider);
  }

  public static RegisterMailAndPasswordViewModel newInstance(UserRepository userRepository) {
    return new RegisterMailAndPasswordViewModel(userRepository);
  }
}
