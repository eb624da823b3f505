/*
 * Fills MonitorFixInfoFragment's viewModel, monitorViewModel fields for Dagger: injectMembers takes
 * one value from each provider, in field order, and writes it into the field.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.MonitorFixInfoViewModel;
import co.wellelix.android.view.viewModel.MonitorViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MonitorFixInfoFragment_MembersInjector implements MembersInjector<MonitorFixInfoFragment> {
  private final Provider<MonitorFixInfoViewModel> viewModelProvider;

  private final Provider<MonitorViewModel> monitorViewModelProvider;

  public MonitorFixInfoFragment_MembersInjector(Provider<MonitorFixInfoViewModel> viewModelProvider, Provider<MonitorViewModel> monitorViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.monitorViewModelProvider = monitorViewModelProvider;
  }

  public static MembersInjector<MonitorFixInfoFragment> create(Provider<MonitorFixInfoViewModel> viewModelProvider, Provider<MonitorViewModel> monitorViewModelProvider) {
    return new MonitorFixInfoFragment_MembersInjector(viewModelProvider, monitorViewModelProvider);
  }

  @Override
  public void injectMembers(MonitorFixInfoFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectMonitorViewModel(instance, monitorViewModelProvider.get());
  }

  public static void injectViewModel(MonitorFixInfoFragment instance, MonitorFixInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMonitorViewModel(MonitorFixInfoFragment instance, MonitorViewModel monitorViewModel) {
    instance.monitorViewModel = monitorViewModel;
  }
}
