/*
 * Constructs WithdrawRequestViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WithdrawRequestViewModel_Factory implements Factory<WithdrawRequestViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WithdrawRequestViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WithdrawRequestViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static WithdrawRequestViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new WithdrawRequestViewModel_Factory(userRepositoryProvider);
  }

  public static WithdrawRequestViewModel newInstance(UserRepository userRepository) {
    return new WithdrawRequestViewModel(userRepository);
  }
}
