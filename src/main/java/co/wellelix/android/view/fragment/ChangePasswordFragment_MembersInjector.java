/*
 * Fills ChangePasswordFragment's viewModel field for Dagger: injectMembers takes one
 * ChangePasswordViewModel from its provider and writes it into the field, which the fragment reads
 * only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.ChangePasswordViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordViewModel> viewModelProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ChangePasswordViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(Provider<ChangePasswordViewModel> viewModelProvider) {
    return new ChangePasswordFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChangePasswordFragment instance, ChangePasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
