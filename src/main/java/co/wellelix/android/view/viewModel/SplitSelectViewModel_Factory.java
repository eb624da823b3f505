/*
 * Constructs SplitSelectViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.SplitRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplitSelectViewModel_Factory implements Factory<SplitSelectViewModel> {
  private final Provider<SplitRepository> splitRepositoryProvider;

  public SplitSelectViewModel_Factory(Provider<SplitRepository> splitRepositoryProvider) {
    this.splitRepositoryProvider = splitRepositoryProvider;
  }

  @Override
  public SplitSelectViewModel get() {
    return newInstance(splitRepositoryProvider.get());
  }

  public static SplitSelectViewModel_Factory create(Provider<SplitRepository> splitRepositoryProvider) {
    return new SplitSelectViewModel_Factory(splitRepositoryProvider);
  }

  public static SplitSelectViewModel newInstance(SplitRepository splitRepository) {
    return new SplitSelectViewModel(splitRepository);
  }
}
