/*
 * Fills OpinionFragment's viewModel field for Dagger: injectMembers takes one OpinionViewModel from
 * its provider and writes it into the field, which the fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.OpinionViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OpinionFragment_MembersInjector implements MembersInjector<OpinionFragment> {
  private final Provider<OpinionViewModel> viewModelProvider;

  public OpinionFragment_MembersInjector(Provider<OpinionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OpinionFragment> create(Provider<OpinionViewModel> viewModelProvider) {
    return new OpinionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OpinionFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OpinionFragment instance, OpinionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
