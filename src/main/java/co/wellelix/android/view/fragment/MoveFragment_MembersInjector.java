/*
 * Fills MoveFragment's viewModel, mainViewModel, getViewModel fields for Dagger: injectMembers
 * takes one value from each provider, in field order, and writes it into the field.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.GetViewModel;
import co.wellelix.android.view.viewModel.MainViewModel;
import co.wellelix.android.view.viewModel.MoveViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MoveFragment_MembersInjector implements MembersInjector<MoveFragment> {
  private final Provider<MoveViewModel> viewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<GetViewModel> getViewModelProvider;

  public MoveFragment_MembersInjector(Provider<MoveViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider, Provider<GetViewModel> getViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.getViewModelProvider = getViewModelProvider;
  }

  public static MembersInjector<MoveFragment> create(Provider<MoveViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider, Provider<GetViewModel> getViewModelProvider) {
    return new MoveFragment_MembersInjector(viewModelProvider, mainViewModelProvider, getViewModelProvider);
  }

  @Override
  public void injectMembers(MoveFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectGetViewModel(instance, getViewModelProvider.get());
  }

  public static void injectViewModel(MoveFragment instance, MoveViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainViewModel(MoveFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectGetViewModel(MoveFragment instance, GetViewModel getViewModel) {
    instance.getViewModel = getViewModel;
  }
}
