/*
 * Fills PointExchangeHistoryFragment's viewModel field for Dagger: injectMembers takes one
 * PointExchangeHistoryViewModel from its provider and writes it into the field, which the fragment
 * reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.PointExchangeHistoryViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PointExchangeHistoryFragment_MembersInjector implements MembersInjector<PointExchangeHistoryFragment> {
  private final Provider<PointExchangeHistoryViewModel> viewModelProvider;

  public PointExchangeHistoryFragment_MembersInjector(Provider<PointExchangeHistoryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PointExchangeHistoryFragment> create(Provider<PointExchangeHistoryViewModel> viewModelProvider) {
    return new PointExchangeHistoryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PointExchangeHistoryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PointExchangeHistoryFragment instance, PointExchangeHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
