/*
 * Constructs MyPageViewModel for Dagger from its provider: each get() resolves it in constructor
 * order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyPageViewModel_Factory implements Factory<MyPageViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MyPageViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MyPageViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static MyPageViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new MyPageViewModel_Factory(userRepositoryProvider);
  }

  public static MyPageViewModel newInstance(UserRepository userRepository) {
    return new MyPageViewModel(userRepository);
  }
}
