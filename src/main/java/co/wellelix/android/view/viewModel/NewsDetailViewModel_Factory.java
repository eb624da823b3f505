/*
 * Constructs NewsDetailViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsDetailViewModel_Factory implements Factory<NewsDetailViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsDetailViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsDetailViewModel get() {
    return newInstance(newsRepositoryProvider.get());
  }

  public static NewsDetailViewModel_Factory create(Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsDetailViewModel_Factory(newsRepositoryProvider);
  }

  public static NewsDetailViewModel newInstance(NewsRepository newsRepository) {
    return new NewsDetailViewModel(newsRepository);
  }
}
