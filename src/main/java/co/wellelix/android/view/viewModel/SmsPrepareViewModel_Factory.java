/*
 * Constructs SmsPrepareViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmsPrepareViewModel_Factory implements Factory<SmsPrepareViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public SmsPrepareViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public SmsPrepareViewModel get() {
    return newInstance(rewardRepositoryProvider.get());
  }

  public static SmsPrepareViewModel_Factory create(Provider<RewardRepository> rewardRepositoryProvider) {
    return new SmsPrepareViewModel_Factory(rewardRepositoryProvider);
  }

  public static SmsPrepareViewModel newInstance(RewardRepository rewardRepository) {
    return new SmsPrepareViewModel(rewardRepository);
  }
}
