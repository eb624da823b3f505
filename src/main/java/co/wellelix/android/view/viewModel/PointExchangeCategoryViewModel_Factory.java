/*
 * Constructs PointExchangeCategoryViewModel for Dagger from its 2 providers: each get() resolves
 * them in constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.RewardRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PointExchangeCategoryViewModel_Factory implements Factory<PointExchangeCategoryViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PointExchangeCategoryViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PointExchangeCategoryViewModel get() {
    return newInstance(rewardRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PointExchangeCategoryViewModel_Factory create(Provider<RewardRepository> rewardRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new PointExchangeCategoryViewModel_Factory(rewardRepositoryProvider, userRepositoryProvider);
  }

  public static PointExchangeCategoryViewModel newInstance(RewardRepository rewardRepository, UserRepository userRepository) {
    return new PointExchangeCategoryViewModel(rewardRepository, userRepository);
  }
}
