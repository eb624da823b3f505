/*
 * Constructs SplitViewModel for Dagger from its 2 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.RewardRepository;
import co.wellelix.android.repository.SplitRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplitViewModel_Factory implements Factory<SplitViewModel> {
  private final Provider<SplitRepository> splitRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  public SplitViewModel_Factory(Provider<SplitRepository> splitRepositoryProvider, Provider<RewardRepository> rewardRepositoryProvider) {
    this.splitRepositoryProvider = splitRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public SplitViewModel get() {
    return newInstance(splitRepositoryProvider.get(), rewardRepositoryProvider.get());
  }

  public static SplitViewModel_Factory create(Provider<SplitRepository> splitRepositoryProvider, Provider<RewardRepository> rewardRepositoryProvider) {
    return new SplitViewModel_Factory(splitRepositoryProvider, rewardRepositoryProvider);
  }

  public static SplitViewModel newInstance(SplitRepository splitRepository, RewardRepository rewardRepository) {
    return new SplitViewModel(splitRepository, rewardRepository);
  }
}
