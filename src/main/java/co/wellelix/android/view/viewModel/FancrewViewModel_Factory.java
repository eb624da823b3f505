/*
 * Constructs FancrewViewModel for Dagger from its 2 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.FancrewRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FancrewViewModel_Factory implements Factory<FancrewViewModel> {
  private final Provider<FancrewRepository> fancrewRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FancrewViewModel_Factory(Provider<FancrewRepository> fancrewRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.fancrewRepositoryProvider = fancrewRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FancrewViewModel get() {
    return newInstance(fancrewRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static FancrewViewModel_Factory create(Provider<FancrewRepository> fancrewRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new FancrewViewModel_Factory(fancrewRepositoryProvider, userRepositoryProvider);
  }

  public static FancrewViewModel newInstance(FancrewRepository fancrewRepository, UserRepository userRepository) {
    return new FancrewViewModel(fancrewRepository, userRepository);
  }
}
