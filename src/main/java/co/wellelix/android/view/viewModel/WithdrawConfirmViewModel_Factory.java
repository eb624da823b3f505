/*
 * Constructs WithdrawConfirmViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WithdrawConfirmViewModel_Factory implements Factory<WithdrawConfirmViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WithdrawConfirmViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WithdrawConfirmViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static WithdrawConfirmViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new WithdrawConfirmViewModel_Factory(userRepositoryProvider);
  }

  public static WithdrawConfirmViewModel newInstance(UserRepository userRepository) {
    return new WithdrawConfirmViewModel(userRepository);
  }
}
