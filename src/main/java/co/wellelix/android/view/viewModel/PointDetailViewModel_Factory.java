/*
 * Constructs PointDetailViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PointDetailViewModel_Factory implements Factory<PointDetailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PointDetailViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PointDetailViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static PointDetailViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new PointDetailViewModel_Factory(userRepositoryProvider);
  }

  public static PointDetailViewModel newInstance(UserRepository userRepository) {
    return new PointDetailViewModel(userRepository);
  }
}
