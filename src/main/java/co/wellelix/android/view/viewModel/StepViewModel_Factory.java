/*
 * Constructs StepViewModel for Dagger from its 2 providers: each get() resolves them in constructor
 * order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.LocationRepository;
import co.wellelix.android.repository.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StepViewModel_Factory implements Factory<StepViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public StepViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public StepViewModel get() {
    return newInstance(rewardRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static StepViewModel_Factory create(Provider<RewardRepository> rewardRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider) {
    return new StepViewModel_Factory(rewardRepositoryProvider, locationRepositoryProvider);
  }

  public static StepViewModel newInstance(RewardRepository rewardRepository, LocationRepository locationRepository) {
    return new StepViewModel(rewardRepository, locationRepository);
  }
}
