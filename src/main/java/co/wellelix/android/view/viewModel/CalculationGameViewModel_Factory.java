/*
 * Constructs CalculationGameViewModel for Dagger from its 3 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.DailyMissionRepository;
import co.wellelix.android.repository.GameRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalculationGameViewModel_Factory implements Factory<CalculationGameViewModel> {
  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DailyMissionRepository> dailyMissionRepositoryProvider;

  public CalculationGameViewModel_Factory(Provider<GameRepository> gameRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DailyMissionRepository> dailyMissionRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dailyMissionRepositoryProvider = dailyMissionRepositoryProvider;
  }

  @Override
  public CalculationGameViewModel get() {
    return newInstance(gameRepositoryProvider.get(), userRepositoryProvider.get(), dailyMissionRepositoryProvider.get());
  }

  public static CalculationGameViewModel_Factory create(Provider<GameRepository> gameRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DailyMissionRepository> dailyMissionRepositoryProvider) {
    return new CalculationGameViewModel_Factory(gameRepositoryProvider, userRepositoryProvider, dailyMissionRepositoryProvider);
  }

  public static CalculationGameViewModel newInstance(GameRepository gameRepository, UserRepository userRepository, DailyMissionRepository dailyMissionRepository) {
    return new CalculationGameViewModel(gameRepository, userRepository, dailyMissionRepository);
  }
}
