/*
 * Fills HelpFragment's viewModel field for Dagger: injectMembers takes one HelpViewModel from its
 * provider and writes it into the field, which the fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.HelpViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<HelpViewModel> viewModelProvider;

  public HelpFragment_MembersInjector(Provider<HelpViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HelpFragment> create(Provider<HelpViewModel> viewModelProvider) {
    return new HelpFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HelpFragment instance, HelpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
