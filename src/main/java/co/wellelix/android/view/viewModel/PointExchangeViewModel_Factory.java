/*
 * Constructs PointExchangeViewModel for Dagger from its 2 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.RewardRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PointExchangeViewModel_Factory implements Factory<PointExchangeViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PointExchangeViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PointExchangeViewModel get() {
    return newInstance(rewardRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PointExchangeViewModel_Factory create(Provider<RewardRepository> rewardRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new PointExchangeViewModel_Factory(rewardRepositoryProvider, userRepositoryProvider);
  }

  public static PointExchangeViewModel newInstance(RewardRepository rewardRepository, UserRepository userRepository) {
    return new PointExchangeViewModel(rewardRepository, userRepository);
  }
}
