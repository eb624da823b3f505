/*
 * Fills PointExchangeDetailFragment's viewModel field for Dagger: injectMembers takes one
 * PointExchangeDetailViewModel from its provider and writes it into the field, which the fragment
 * reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.PointExchangeDetailViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PointExchangeDetailFragment_MembersInjector implements MembersInjector<PointExchangeDetailFragment> {
  private final Provider<PointExchangeDetailViewModel> viewModelProvider;

  public PointExchangeDetailFragment_MembersInjector(Provider<PointExchangeDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PointExchangeDetailFragment> create(Provider<PointExchangeDetailViewModel> viewModelProvider) {
    return new PointExchangeDetailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PointExchangeDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PointExchangeDetailFragment instance, PointExchangeDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
