/*
 * Fills ResetPasswordFragment's viewModel field for Dagger: injectMembers takes one
 * ResetPasswordViewModel from its provider and writes it into the field, which the fragment reads
 * only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.ResetPasswordViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordViewModel> viewModelProvider;

  public ResetPasswordFragment_MembersInjector(Provider<ResetPasswordViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(Provider<ResetPasswordViewModel> viewModelProvider) {
    return new ResetPasswordFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ResetPasswordFragment instance, ResetPasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
