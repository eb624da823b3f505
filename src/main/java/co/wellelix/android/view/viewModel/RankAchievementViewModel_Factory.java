/*
 * Constructs RankAchievementViewModel for Dagger from its 2 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.DailyMissionRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RankAchievementViewModel_Factory implements Factory<RankAchievementViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DailyMissionRepository> dailyMissionRepositoryProvider;

  public RankAchievementViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<DailyMissionRepository> dailyMissionRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dailyMissionRepositoryProvider = dailyMissionRepositoryProvider;
  }

  @Override
  public RankAchievementViewModel get() {
    return newInstance(userRepositoryProvider.get(), dailyMissionRepositoryProvider.get());
  }

  public static RankAchievementViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<DailyMissionRepository> dailyMissionRepositoryProvider) {
    return new RankAchievementViewModel_Factory(userRepositoryProvider, dailyMissionRepositoryProvider);
  }

  public static RankAchievementViewModel newInstance(UserRepository userRepository, DailyMissionRepository dailyMissionRepository) {
    return new RankAchievementViewModel(userRepository, dailyMissionRepository);
  }
}
