/*
 * Constructs PointExchangeDetailViewModel for Dagger from its 2 providers: each get() resolves them
 * in constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.RewardRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PointExchangeDetailViewModel_Factory implements Factory<PointExchangeDetailViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PointExchangeDetailViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PointExchangeDetailViewModel get() {
    return newInstance(rewardRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PointExchangeDetailViewModel_Factory create(Provider<RewardRepository> rewardRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new PointExchangeDetailViewModel_Factory(rewardRepositoryProvider, userRepositoryProvider);
  }

  public static PointExchangeDetailViewModel newInstance(RewardRepository rewardRepository, UserRepository userRepository) {
    return new PointExchangeDetailViewModel(rewardRepository, userRepository);
  }
}
