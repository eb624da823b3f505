/*
 * Fills HelpDetailFragment's viewModel field for Dagger: injectMembers takes one
 * HelpDetailViewModel from its provider and writes it into the field, which the fragment reads only
 * after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.HelpDetailViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HelpDetailFragment_MembersInjector implements MembersInjector<HelpDetailFragment> {
  private final Provider<HelpDetailViewModel> viewModelProvider;

  public HelpDetailFragment_MembersInjector(Provider<HelpDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HelpDetailFragment> create(Provider<HelpDetailViewModel> viewModelProvider) {
    return new HelpDetailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HelpDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HelpDetailFragment instance, HelpDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
