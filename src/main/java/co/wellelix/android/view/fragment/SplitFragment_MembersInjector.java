/*
 * Fills SplitFragment's viewModel, mainViewModel fields for Dagger: injectMembers takes one value
 * from each provider, in field order, and writes it into the field.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.MainViewModel;
import co.wellelix.android.view.viewModel.SplitViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplitFragment_MembersInjector implements MembersInjector<SplitFragment> {
  private final Provider<SplitViewModel> viewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public SplitFragment_MembersInjector(Provider<SplitViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<SplitFragment> create(Provider<SplitViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider) {
    return new SplitFragment_MembersInjector(viewModelProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(SplitFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  public static void injectViewModel(SplitFragment instance, SplitViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainViewModel(SplitFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
