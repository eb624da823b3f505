/*
 * Constructs MonitorViewModel for Dagger from its provider: each get() resolves it in constructor
 * order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.MonitorRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MonitorViewModel_Factory implements Factory<MonitorViewModel> {
  private final Provider<MonitorRepository> monitorRepositoryProvider;

  public MonitorViewModel_Factory(Provider<MonitorRepository> monitorRepositoryProvider) {
    this.monitorRepositoryProvider = monitorRepositoryProvider;
  }

  @Override
  public MonitorViewModel get() {
    return newInstance(monitorRepositoryProvider.get());
  }

  public static MonitorViewModel_Factory create(Provider<MonitorRepository> monitorRepositoryProvider) {
    return new MonitorViewModel_Factory(monitorRepositoryProvider);
  }

  public static MonitorViewModel newInstance(MonitorRepository monitorRepository) {
    return new MonitorViewModel(monitorRepository);
  }
}
