/*
 * Constructs SplitDetailViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.SplitRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplitDetailViewModel_Factory implements Factory<SplitDetailViewModel> {
  private final Provider<SplitRepository> splitRepositoryProvider;

  public SplitDetailViewModel_Factory(Provider<SplitRepository> splitRepositoryProvider) {
    this.splitRepositoryProvider = splitRepositoryProvider;
  }

  @Override
  public SplitDetailViewModel get() {
    return newInstance(splitRepositoryProvider.get());
  }

  public static SplitDetailViewModel_Factory create(Provider<SplitRepository> splitRepositoryProvider) {
    return new SplitDetailViewModel_Factory(splitRepositoryProvider);
  }

  public static SplitDetailViewModel newInstance(SplitRepository splitRepository) {
    return new SplitDetailViewModel(splitRepository);
  }
}
