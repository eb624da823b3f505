/*
 * Constructs MoveMapViewModel for Dagger from its provider: each get() resolves it in constructor
 * order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoveMapViewModel_Factory implements Factory<MoveMapViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public MoveMapViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public MoveMapViewModel get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static MoveMapViewModel_Factory create(Provider<LocationRepository> locationRepositoryProvider) {
    return new MoveMapViewModel_Factory(locationRepositoryProvider);
  }

  public static MoveMapViewModel newInstance(LocationRepository locationRepository) {
    return new MoveMapViewModel(locationRepository);
  }
}
