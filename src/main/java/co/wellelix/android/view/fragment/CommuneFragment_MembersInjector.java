/*
 * Injects two view models into CommuneFragment. injectMembers pulls a CommuneViewModel and a
 * GetViewModel from their providers and assigns each to its non-private field. Each static helper
 * sets one field, so either can be used alone. Code that reads these fields before injection finds
 * them unset.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.CommuneViewModel;
import co.wellelix.android.view.viewModel.GetViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CommuneFragment_MembersInjector implements MembersInjector<CommuneFragment> {
  private final Provider<CommuneViewModel> viewModelProvider;

  private final Provider<GetViewModel> getViewModelProvider;

  public CommuneFragment_MembersInjector(Provider<CommuneViewModel> viewModelProvider,
      Provider<GetViewModel> getViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.getViewModelProvider = getViewModelProvider;
  }

  public static MembersInjector<CommuneFragment> create(
      Provider<CommuneViewModel> viewModelProvider, Provider<GetViewModel> getViewModelProvider) {
    return new CommuneFragment_MembersInjector(viewModelProvider, getViewModelProvider);
  }

  @Override
  public void injectMembers(CommuneFragment instance) {
    // viewModel is assigned before getViewModel, and each provider is asked once per injection.
    injectViewModel(instance, viewModelProvider.get());
    injectGetViewModel(instance, getViewModelProvider.get());
  }

  public static void injectViewModel(CommuneFragment instance, CommuneViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectGetViewModel(CommuneFragment instance, GetViewModel getViewModel) {
    instance.getViewModel = getViewModel;
  }
}
