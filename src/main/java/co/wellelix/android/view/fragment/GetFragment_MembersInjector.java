/*
 * Fills GetFragment's viewModel, mainViewModel fields for Dagger: injectMembers takes one value
 * from each provider, in field order, and writes it into the field.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.GetViewModel;
import co.wellelix.android.view.viewModel.MainViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GetFragment_MembersInjector implements MembersInjector<GetFragment> {
  private final Provider<GetViewModel> viewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public GetFragment_MembersInjector(Provider<GetViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<GetFragment> create(Provider<GetViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider) {
    return new GetFragment_MembersInjector(viewModelProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(GetFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  public static void injectViewModel(GetFragment instance, GetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainViewModel(GetFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
