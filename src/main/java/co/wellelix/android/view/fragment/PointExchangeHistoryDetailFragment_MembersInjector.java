/*
 * Fills PointExchangeHistoryDetailFragment's viewModel field for Dagger: injectMembers takes one
 * PointExchangeHistoryDetailViewModel from its provider and writes it into the field, which the
 * fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.PointExchangeHistoryDetailViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PointExchangeHistoryDetailFragment_MembersInjector implements MembersInjector<PointExchangeHistoryDetailFragment> {
  private final Provider<PointExchangeHistoryDetailViewModel> viewModelProvider;

  public PointExchangeHistoryDetailFragment_MembersInjector(Provider<PointExchangeHistoryDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PointExchangeHistoryDetailFragment> create(Provider<PointExchangeHistoryDetailViewModel> viewModelProvider) {
    return new PointExchangeHistoryDetailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PointExchangeHistoryDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PointExchangeHistoryDetailFragment instance, PointExchangeHistoryDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
