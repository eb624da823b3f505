/*
 * Fills PointExchangeFragment's viewModel field for Dagger: injectMembers takes one
 * PointExchangeViewModel from its provider and writes it into the field, which the fragment reads
 * only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.PointExchangeViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PointExchangeFragment_MembersInjector implements MembersInjector<PointExchangeFragment> {
  private final Provider<PointExchangeViewModel> viewModelProvider;

  public PointExchangeFragment_MembersInjector(Provider<PointExchangeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PointExchangeFragment> create(Provider<PointExchangeViewModel> viewModelProvider) {
    return new PointExchangeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PointExchangeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PointExchangeFragment instance, PointExchangeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
