/*
 * Fills WithdrawRequestFragment's viewModel field for Dagger: injectMembers takes one
 * WithdrawRequestViewModel from its provider and writes it into the field, which the fragment reads
 * only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.WithdrawRequestViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WithdrawRequestFragment_MembersInjector implements MembersInjector<WithdrawRequestFragment> {
  private final Provider<WithdrawRequestViewModel> viewModelProvider;

  public WithdrawRequestFragment_MembersInjector(Provider<WithdrawRequestViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WithdrawRequestFragment> create(Provider<WithdrawRequestViewModel> viewModelProvider) {
    return new WithdrawRequestFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WithdrawRequestFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(WithdrawRequestFragment instance, WithdrawRequestViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
