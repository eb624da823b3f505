/*
 * Constructs GameAppListViewModel for Dagger from its provider: each get() resolves it in
 * constructor order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.DailyMissionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GameAppListViewModel_Factory implements Factory<GameAppListViewModel> {
  private final Provider<DailyMissionRepository> dailyMissionRepositoryProvider;

  public GameAppListViewModel_Factory(Provider<DailyMissionRepository> dailyMissionRepositoryProvider) {
    this.dailyMissionRepositoryProvider = dailyMissionRepositoryProvider;
  }

  @Override
  public GameAppListViewModel get() {
    return newInstance(dailyMissionRepositoryProvider.get());
  }

  public static GameAppListViewModel_Factory create(Provider<DailyMissionRepository> dailyMissionRepositoryProvider) {
    return new GameAppListViewModel_Factory(dailyMissionRepositoryProvider);
  }

  public static GameAppListViewModel newInstance(DailyMissionRepository dailyMissionRepository) {
    return new GameAppListViewModel(dailyMissionRepository);
  }
}
