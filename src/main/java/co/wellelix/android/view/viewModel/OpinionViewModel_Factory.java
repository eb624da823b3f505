/*
 * Constructs OpinionViewModel for Dagger from its provider: each get() resolves it in constructor
 * order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.HelpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpinionViewModel_Factory implements Factory<OpinionViewModel> {
  private final Provider<HelpRepository> helpRepositoryProvider;

  public OpinionViewModel_Factory(Provider<HelpRepository> helpRepositoryProvider) {
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  @Override
  public OpinionViewModel get() {
    return newInstance(helpRepositoryProvider.get());
  }

  public static OpinionViewModel_Factory create(Provider<HelpRepository> helpRepositoryProvider) {
    return new OpinionViewModel_Factory(helpRepositoryProvider);
  }

  public static OpinionViewModel newInstance(HelpRepository helpRepository) {
    return new OpinionViewModel(helpRepository);
  }
}
