/*
 * Constructs PointDetailMonthlyViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.PointDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PointDetailMonthlyViewModel_Factory implements Factory<PointDetailMonthlyViewModel> {
  private final Provider<PointDetailRepository> pointDetailRepositoryProvider;

  public PointDetailMonthlyViewModel_Factory(Provider<PointDetailRepository> pointDetailRepositoryProvider) {
    this.pointDetailRepositoryProvider = pointDetailRepositoryProvider;
  }

  @Override
  public PointDetailMonthlyViewModel get() {
    return newInstance(pointDetailRepositoryProvider.get());
  }

  public static PointDetailMonthlyViewModel_Factory create(Provider<PointDetailRepository> pointDetailRepositoryProvider) {
    return new PointDetailMonthlyViewModel_Factory(pointDetailRepositoryProvider);
  }

  public static PointDetailMonthlyViewModel newInstance(PointDetailRepository pointDetailRepository) {
    return new PointDetailMonthlyViewModel(pointDetailRepository);
  }
}
