/*
 * Constructs SmsAuthViewModel for Dagger from its 2 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.RewardRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmsAuthViewModel_Factory implements Factory<SmsAuthViewModel> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SmsAuthViewModel_Factory(Provider<RewardRepository> rewardRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SmsAuthViewModel get() {
    return newInstance(rewardRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SmsAuthViewModel_Factory create(Provider<RewardRepository> rewardRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SmsAuthViewModel_Factory(rewardRepositoryProvider, userRepositoryProvider);
  }

  public static SmsAuthViewModel newInstance(RewardRepository rewardRepository, UserRepository userRepository) {
    return new SmsAuthViewModel(rewardRepository, userRepository);
  }
}
