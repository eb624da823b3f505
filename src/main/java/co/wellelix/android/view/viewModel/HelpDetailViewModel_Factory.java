/*
 * Constructs HelpDetailViewModel for Dagger from its 2 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.HelpRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpDetailViewModel_Factory implements Factory<HelpDetailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HelpRepository> helpRepositoryProvider;

  public HelpDetailViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<HelpRepository> helpRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  @Override
  public HelpDetailViewModel get() {
    return newInstance(userRepositoryProvider.get(), helpRepositoryProvider.get());
  }

  public static HelpDetailViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<HelpRepository> helpRepositoryProvider) {
    return new HelpDetailViewModel_Factory(userRepositoryProvider, helpRepositoryProvider);
  }

  public static HelpDetailViewModel newInstance(UserRepository userRepository, HelpRepository helpRepository) {
    return new HelpDetailViewModel(userRepository, helpRepository);
  }
}
