/*
 * Constructs NewsViewModel for Dagger from its 2 providers: each get() resolves them in constructor
 * order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.NewsRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    return newInstance(newsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new NewsViewModel_Factory(newsRepositoryProvider, userRepositoryProvider);
  }

  public static NewsViewModel newInstance(NewsRepository newsRepository, UserRepository userRepository) {
    return new NewsViewModel(newsRepository, userRepository);
  }
}
