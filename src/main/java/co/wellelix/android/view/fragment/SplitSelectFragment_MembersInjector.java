/*
 * Fills SplitSelectFragment's viewModel, mainViewModel fields for Dagger: injectMembers takes one
 * value from each provider, in field order, and writes it into the field.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.MainViewModel;
import co.wellelix.android.view.viewModel.SplitSelectViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplitSelectFragment_MembersInjector implements MembersInjector<SplitSelectFragment> {
  private final Provider<SplitSelectViewModel> viewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public SplitSelectFragment_MembersInjector(Provider<SplitSelectViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<SplitSelectFragment> create(Provider<SplitSelectViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider) {
    return new SplitSelectFragment_MembersInjector(viewModelProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(SplitSelectFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  public static void injectViewModel(SplitSelectFragment instance, SplitSelectViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainViewModel(SplitSelectFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
