/*
 * Constructs LotteryViewModel for Dagger from its 2 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.DailyMissionRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LotteryViewModel_Factory implements Factory<LotteryViewModel> {
  private final Provider<DailyMissionRepository> dailyMissionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LotteryViewModel_Factory(Provider<DailyMissionRepository> dailyMissionRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.dailyMissionRepositoryProvider = dailyMissionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LotteryViewModel get() {
    return newInstance(dailyMissionRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LotteryViewModel_Factory create(Provider<DailyMissionRepository> dailyMissionRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LotteryViewModel_Factory(dailyMissionRepositoryProvider, userRepositoryProvider);
  }

  public static LotteryViewModel newInstance(DailyMissionRepository dailyMissionRepository, UserRepository userRepository) {
    return new LotteryViewModel(dailyMissionRepository, userRepository);
  }
}
