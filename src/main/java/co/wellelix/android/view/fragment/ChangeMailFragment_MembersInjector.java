/*
 * Fills ChangeMailFragment's viewModel field for Dagger: injectMembers takes one
 * ChangeMailViewModel from its provider and writes it into the field, which the fragment reads only
 * after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.ChangeMailViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangeMailFragment_MembersInjector implements MembersInjector<ChangeMailFragment> {
  private final Provider<ChangeMailViewModel> viewModelProvider;

  public ChangeMailFragment_MembersInjector(Provider<ChangeMailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChangeMailFragment> create(Provider<ChangeMailViewModel> viewModelProvider) {
    return new ChangeMailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChangeMailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChangeMailFragment instance, ChangeMailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
