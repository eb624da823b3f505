/*
 * Constructs MonitorFixInfoViewModel for Dagger from its 2 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.MonitorRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MonitorFixInfoViewModel_Factory implements Factory<MonitorFixInfoViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MonitorRepository> monitorRepositoryProvider;

  public MonitorFixInfoViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<MonitorRepository> monitorRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.monitorRepositoryProvider = monitorRepositoryProvider;
  }

  @Override
  public MonitorFixInfoViewModel get() {
    return newInstance(userRepositoryProvider.get(), monitorRepositoryProvider.get());
  }

  public static MonitorFixInfoViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<MonitorRepository> monitorRepositoryProvider) {
    return new MonitorFixInfoViewModel_Factory(userRepositoryProvider, monitorRepositoryProvider);
  }

  public static MonitorFixInfoViewModel newInstance(UserRepository userRepository, MonitorRepository monitorRepository) {
    return new MonitorFixInfoViewModel(userRepository, monitorRepository);
  }
}
