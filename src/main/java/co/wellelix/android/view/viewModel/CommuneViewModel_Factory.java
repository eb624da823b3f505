/*
 * Constructs CommuneViewModel for Dagger from its provider: each get() resolves it in constructor
 * order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.CommuneRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommuneViewModel_Factory implements Factory<CommuneViewModel> {
  private final Provider<CommuneRepository> communeRepositoryProvider;

  public CommuneViewModel_Factory(Provider<CommuneRepository> communeRepositoryProvider) {
    this.communeRepositoryProvider = communeRepositoryProvider;
  }

  @Override
  public CommuneViewModel get() {
    return newInstance(communeRepositoryProvider.get());
  }

  public static CommuneViewModel_Factory create(Provider<CommuneRepository> communeRepositoryProvider) {
    return new CommuneViewModel_Factory(communeRepositoryProvider);
  }

  public static CommuneViewModel newInstance(CommuneRepository communeRepository) {
    return new CommuneViewModel(communeRepository);
  }
}
