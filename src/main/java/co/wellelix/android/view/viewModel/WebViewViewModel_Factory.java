/*
 * Constructs WebViewViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public WebViewViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new WebViewViewModel_Factory(userRepositoryProvider);
  }

  public static WebViewViewModel newInstance(UserRepository userRepository) {
    return new WebViewViewModel(userRepository);
  }
}
