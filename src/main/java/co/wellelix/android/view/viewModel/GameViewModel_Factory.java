/*
 * Constructs GameViewModel for Dagger from its provider: each get() resolves it in constructor
 * order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.GameRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<GameRepository> gameRepositoryProvider;

  public GameViewModel_Factory(Provider<GameRepository> gameRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GameViewModel get() {
    return newInstance(gameRepositoryProvider.get());
  }

  public static GameViewModel_Factory create(Provider<GameRepository> gameRepositoryProvider) {
    return new GameViewModel_Factory(gameRepositoryProvider);
  }

  public static GameViewModel newInstance(GameRepository gameRepository) {
    return new GameViewModel(gameRepository);
  }
}
