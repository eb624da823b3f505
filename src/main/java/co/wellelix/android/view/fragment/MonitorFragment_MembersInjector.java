/*
 * Fills MonitorFragment's viewModel, mainViewModel fields for Dagger: injectMembers takes one value
 * from each provider, in field order, and writes it into the field.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.MainViewModel;
import co.wellelix.android.view.viewModel.MonitorViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MonitorFragment_MembersInjector implements MembersInjector<MonitorFragment> {
  private final Provider<MonitorViewModel> viewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public MonitorFragment_MembersInjector(Provider<MonitorViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<MonitorFragment> create(Provider<MonitorViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider) {
    return new MonitorFragment_MembersInjector(viewModelProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(MonitorFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  public static void injectViewModel(MonitorFragment instance, MonitorViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainViewModel(MonitorFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
