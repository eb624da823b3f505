/*
 * Fills StepFragment's viewModel, mainViewModel, getViewModel fields for Dagger: injectMembers
 * takes one value from each provider, in field order, and writes it into the field.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.GetViewModel;
import co.wellelix.android.view.viewModel.MainViewModel;
import co.wellelix.android.view.viewModel.StepViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StepFragment_MembersInjector implements MembersInjector<StepFragment> {
  private final Provider<StepViewModel> viewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<GetViewModel> getViewModelProvider;

  public StepFragment_MembersInjector(Provider<StepViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider, Provider<GetViewModel> getViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.getViewModelProvider = getViewModelProvider;
  }

  public static MembersInjector<StepFragment> create(Provider<StepViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider, Provider<GetViewModel> getViewModelProvider) {
    return new StepFragment_MembersInjector(viewModelProvider, mainViewModelProvider, getViewModelProvider);
  }

  @Override
  public void injectMembers(StepFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectGetViewModel(instance, getViewModelProvider.get());
  }

  public static void injectViewModel(StepFragment instance, StepViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainViewModel(StepFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectGetViewModel(StepFragment instance, GetViewModel getViewModel) {
    instance.getViewModel = getViewModel;
  }
}
