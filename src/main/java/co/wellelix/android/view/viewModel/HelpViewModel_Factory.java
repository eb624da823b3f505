/*
 * Constructs HelpViewModel for Dagger from its 2 providers: each get() resolves them in constructor
 * order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.HelpRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<HelpRepository> helpRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HelpViewModel_Factory(Provider<HelpRepository> helpRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.helpRepositoryProvider = helpRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HelpViewModel get() {
    return newInstance(helpRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static HelpViewModel_Factory create(Provider<HelpRepository> helpRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new HelpViewModel_Factory(helpRepositoryProvider, userRepositoryProvider);
  }

  public static HelpViewModel newInstance(HelpRepository helpRepository, UserRepository userRepository) {
    return new HelpViewModel(helpRepository, userRepository);
  }
}
