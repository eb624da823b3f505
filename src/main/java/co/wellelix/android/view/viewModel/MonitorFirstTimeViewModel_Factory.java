/*
 * Constructs MonitorFirstTimeViewModel for Dagger from its 2 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.MonitorRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MonitorFirstTimeViewModel_Factory implements Factory<MonitorFirstTimeViewModel> {
  private final Provider<MonitorRepository> monitorRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MonitorFirstTimeViewModel_Factory(Provider<MonitorRepository> monitorRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.monitorRepositoryProvider = monitorRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MonitorFirstTimeViewModel get() {
    return newInstance(monitorRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static MonitorFirstTimeViewModel_Factory create(Provider<MonitorRepository> monitorRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new MonitorFirstTimeViewModel_Factory(monitorRepositoryProvider, userRepositoryProvider);
  }

  public static MonitorFirstTimeViewModel newInstance(MonitorRepository monitorRepository, UserRepository userRepository) {
    return new MonitorFirstTimeViewModel(monitorRepository, userRepository);
  }
}
