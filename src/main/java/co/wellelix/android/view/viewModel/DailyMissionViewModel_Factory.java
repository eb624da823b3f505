/*
 * Constructs DailyMissionViewModel for Dagger from its 3 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.AppDriverRepository;
import co.wellelix.android.repository.DailyMissionRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DailyMissionViewModel_Factory implements Factory<DailyMissionViewModel> {
  private final Provider<DailyMissionRepository> dailyMissionRepositoryProvider;

  private final Provider<AppDriverRepository> appDriverRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DailyMissionViewModel_Factory(Provider<DailyMissionRepository> dailyMissionRepositoryProvider, Provider<AppDriverRepository> appDriverRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.dailyMissionRepositoryProvider = dailyMissionRepositoryProvider;
    this.appDriverRepositoryProvider = appDriverRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DailyMissionViewModel get() {
    return newInstance(dailyMissionRepositoryProvider.get(), appDriverRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static DailyMissionViewModel_Factory create(Provider<DailyMissionRepository> dailyMissionRepositoryProvider, Provider<AppDriverRepository> appDriverRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new DailyMissionViewModel_Factory(dailyMissionRepositoryProvider, appDriverRepositoryProvider, userRepositoryProvider);
  }

  public static DailyMissionViewModel newInstance(DailyMissionRepository dailyMissionRepository, AppDriverRepository appDriverRepository, UserRepository userRepository) {
    return new DailyMissionViewModel(dailyMissionRepository, appDriverRepository, userRepository);
  }
}
