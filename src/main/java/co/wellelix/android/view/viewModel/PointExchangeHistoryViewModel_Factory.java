/*
 * Constructs PointExchangeHistoryViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PointExchangeHistoryViewModel_Factory implements Factory<PointExchangeHistoryViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public PointExchangeHistoryViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public PointExchangeHistoryViewModel get() {
    return newInstance(rewardRepositoryProvider.get());
  }

  public static PointExchangeHistoryViewModel_Factory create(Provider<RewardRepository> rewardRepositoryProvider) {
    return new PointExchangeHistoryViewModel_Factory(rewardRepositoryProvider);
  }

  public static PointExchangeHistoryViewModel newInstance(RewardRepository rewardRepository) {
    return new PointExchangeHistoryViewModel(rewardRepository);
  }
}
