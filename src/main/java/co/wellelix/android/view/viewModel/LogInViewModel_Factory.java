/*
 * Constructs LogInViewModel for Dagger from its provider: each get() resolves it in constructor
 * order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogInViewModel_Factory implements Factory<LogInViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LogInViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogInViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static LogInViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LogInViewModel_Factory(userRepositoryProvider);
  }

  public static LogInViewModel newInstance(UserRepository userRepository) {
    return new LogInViewModel(userRepository);
  }
}
