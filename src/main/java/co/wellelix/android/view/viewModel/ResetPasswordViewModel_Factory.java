/*
 * Constructs ResetPasswordViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ResetPasswordViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ResetPasswordViewModel_Factory(userRepositoryProvider);
  }

  public static ResetPasswordViewModel newInstance(UserRepository userRepository) {
    return new ResetPasswordViewModel(userRepository);
  }
}
