/*
 * Fills EntranceFragment's viewModel field for Dagger: injectMembers takes one EntranceViewModel
 * from its provider and writes it into the field, which the fragment reads only after injection has
 * run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.EntranceViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EntranceFragment_MembersInjector implements MembersInjector<EntranceFragment> {
  private final Provider<EntranceViewModel> viewModelProvider;

  public EntranceFragment_MembersInjector(Provider<EntranceViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EntranceFragment> create(Provider<EntranceViewModel> viewModelProvider) {
    return new EntranceFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EntranceFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EntranceFragment instance, EntranceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
