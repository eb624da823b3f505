/*
 * Constructs DebugSettingsViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebugSettingsViewModel_Factory implements Factory<DebugSettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DebugSettingsViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DebugSettingsViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static DebugSettingsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new DebugSettingsViewModel_Factory(userRepositoryProvider);
  }

  public static DebugSettingsViewModel newInstance(UserRepository userRepository) {
    return new DebugSettingsViewModel(userRepository);
  }
}
