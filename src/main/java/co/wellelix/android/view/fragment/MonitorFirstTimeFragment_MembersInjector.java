/*
 * Fills MonitorFirstTimeFragment's viewModel, monitorViewModel fields for Dagger: injectMembers
 * takes one value from each provider, in field order, and writes it into the field.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.MonitorFirstTimeViewModel;
import co.wellelix.android.view.viewModel.MonitorViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MonitorFirstTimeFragment_MembersInjector implements MembersInjector<MonitorFirstTimeFragment> {
  private final Provider<MonitorFirstTimeViewModel> viewModelProvider;

  private final Provider<MonitorViewModel> monitorViewModelProvider;

  public MonitorFirstTimeFragment_MembersInjector(Provider<MonitorFirstTimeViewModel> viewModelProvider, Provider<MonitorViewModel> monitorViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.monitorViewModelProvider = monitorViewModelProvider;
  }

  public static MembersInjector<MonitorFirstTimeFragment> create(Provider<MonitorFirstTimeViewModel> viewModelProvider, Provider<MonitorViewModel> monitorViewModelProvider) {
    return new MonitorFirstTimeFragment_MembersInjector(viewModelProvider, monitorViewModelProvider);
  }

  @Override
  public void injectMembers(MonitorFirstTimeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectMonitorViewModel(instance, monitorViewModelProvider.get());
  }

  public static void injectViewModel(MonitorFirstTimeFragment instance, MonitorFirstTimeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMonitorViewModel(MonitorFirstTimeFragment instance, MonitorViewModel monitorViewModel) {
    instance.monitorViewModel = monitorViewModel;
  }
}
