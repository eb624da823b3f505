/*
 * Fills SmsPrepareFragment's viewModel field for Dagger: injectMembers takes one
 * SmsPrepareViewModel from its provider and writes it into the field, which the fragment reads only
 * after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.SmsPrepareViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SmsPrepareFragment_MembersInjector implements MembersInjector<SmsPrepareFragment> {
  private final Provider<SmsPrepareViewModel> viewModelProvider;

  public SmsPrepareFragment_MembersInjector(Provider<SmsPrepareViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SmsPrepareFragment> create(Provider<SmsPrepareViewModel> viewModelProvider) {
    return new SmsPrepareFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SmsPrepareFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SmsPrepareFragment instance, SmsPrepareViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
