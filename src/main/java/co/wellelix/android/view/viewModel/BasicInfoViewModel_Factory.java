/*
 * Constructs BasicInfoViewModel for Dagger from its 2 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.SplitRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BasicInfoViewModel_Factory implements Factory<BasicInfoViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SplitRepository> splitRepositoryProvider;

  public BasicInfoViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<SplitRepository> splitRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.splitRepositoryProvider = splitRepositoryProvider;
  }

  @Override
  public BasicInfoViewModel get() {
    return newInstance(userRepositoryProvider.get(), splitRepositoryProvider.get());
  }

  public static BasicInfoViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<SplitRepository> splitRepositoryProvider) {
    return new BasicInfoViewModel_Factory(userRepositoryProvider, splitRepositoryProvider);
  }

  public static BasicInfoViewModel newInstance(UserRepository userRepository, SplitRepository splitRepository) {
    return new BasicInfoViewModel(userRepository, splitRepository);
  }
}
