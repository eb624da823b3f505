/*
 * Constructs HelpCategoryViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.HelpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpCategoryViewModel_Factory implements Factory<HelpCategoryViewModel> {
  private final Provider<HelpRepository> helpRepositoryProvider;

  public HelpCategoryViewModel_Factory(Provider<HelpRepository> helpRepositoryProvider) {
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  @Override
  public HelpCategoryViewModel get() {
    return newInstance(helpRepositoryProvider.get());
  }

  public static HelpCategoryViewModel_Factory create(Provider<HelpRepository> helpRepositoryProvider) {
    return new HelpCategoryViewModel_Factory(helpRepositoryProvider);
  }

  public static HelpCategoryViewModel newInstance(HelpRepository helpRepository) {
    return new HelpCategoryViewModel(helpRepository);
  }
}
