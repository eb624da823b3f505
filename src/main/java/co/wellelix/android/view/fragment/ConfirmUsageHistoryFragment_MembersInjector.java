/*
 * Fills ConfirmUsageHistoryFragment's viewModel field for Dagger: injectMembers takes one
 * ConfirmUsageHistoryViewModel from its provider and writes it into the field, which the fragment
 * reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.ConfirmUsageHistoryViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConfirmUsageHistoryFragment_MembersInjector implements MembersInjector<ConfirmUsageHistoryFragment> {
  private final Provider<ConfirmUsageHistoryViewModel> viewModelProvider;

  public ConfirmUsageHistoryFragment_MembersInjector(Provider<ConfirmUsageHistoryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ConfirmUsageHistoryFragment> create(Provider<ConfirmUsageHistoryViewModel> viewModelProvider) {
    return new ConfirmUsageHistoryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ConfirmUsageHistoryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ConfirmUsageHistoryFragment instance, ConfirmUsageHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
