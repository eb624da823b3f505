/*
 * Fills CustomUsageHistoryFragment's viewModel field for Dagger: injectMembers takes one
 * CustomUsageHistoryViewModel from its provider and writes it into the field, which the fragment
 * reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.CustomUsageHistoryViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CustomUsageHistoryFragment_MembersInjector implements MembersInjector<CustomUsageHistoryFragment> {
  private final Provider<CustomUsageHistoryViewModel> viewModelProvider;

  public CustomUsageHistoryFragment_MembersInjector(Provider<CustomUsageHistoryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CustomUsageHistoryFragment> create(Provider<CustomUsageHistoryViewModel> viewModelProvider) {
    return new CustomUsageHistoryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CustomUsageHistoryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CustomUsageHistoryFragment instance, CustomUsageHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
