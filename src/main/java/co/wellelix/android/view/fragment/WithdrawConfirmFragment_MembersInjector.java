/*
 * Fills WithdrawConfirmFragment's viewModelWithdraw field for Dagger: injectMembers takes one
 * WithdrawConfirmViewModel from its provider and writes it into the field, which the fragment reads
 * only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.WithdrawConfirmViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WithdrawConfirmFragment_MembersInjector implements MembersInjector<WithdrawConfirmFragment> {
  private final Provider<WithdrawConfirmViewModel> viewModelWithdrawProvider;

  public WithdrawConfirmFragment_MembersInjector(Provider<WithdrawConfirmViewModel> viewModelWithdrawProvider) {
    this.viewModelWithdrawProvider = viewModelWithdrawProvider;
  }

  public static MembersInjector<WithdrawConfirmFragment> create(Provider<WithdrawConfirmViewModel> viewModelWithdrawProvider) {
    return new WithdrawConfirmFragment_MembersInjector(viewModelWithdrawProvider);
  }

  @Override
  public void injectMembers(WithdrawConfirmFragment instance) {
    injectViewModelWithdraw(instance, viewModelWithdrawProvider.get());
  }

  public static void injectViewModelWithdraw(WithdrawConfirmFragment instance, WithdrawConfirmViewModel viewModelWithdraw) {
    instance.viewModelWithdraw = viewModelWithdraw;
  }
}
