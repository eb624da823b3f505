/*
 * Constructs FancrewDetailViewModel for Dagger from its 2 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.FancrewRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FancrewDetailViewModel_Factory implements Factory<FancrewDetailViewModel> {
  private final Provider<FancrewRepository> fancrewRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FancrewDetailViewModel_Factory(Provider<FancrewRepository> fancrewRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.fancrewRepositoryProvider = fancrewRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FancrewDetailViewModel get() {
    return newInstance(fancrewRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static FancrewDetailViewModel_Factory create(Provider<FancrewRepository> fancrewRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new FancrewDetailViewModel_Factory(fancrewRepositoryProvider, userRepositoryProvider);
  }

  public static FancrewDetailViewModel newInstance(FancrewRepository fancrewRepository, UserRepository userRepository) {
    return new FancrewDetailViewModel(fancrewRepository, userRepository);
  }
}
