/*
 * Fills PointExchangeCategoryFragment's viewModel field for Dagger: injectMembers takes one
 * PointExchangeCategoryViewModel from its provider and writes it into the field, which the fragment
 * reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.PointExchangeCategoryViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PointExchangeCategoryFragment_MembersInjector implements MembersInjector<PointExchangeCategoryFragment> {
  private final Provider<PointExchangeCategoryViewModel> viewModelProvider;

  public PointExchangeCategoryFragment_MembersInjector(Provider<PointExchangeCategoryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PointExchangeCategoryFragment> create(Provider<PointExchangeCategoryViewModel> viewModelProvider) {
    return new PointExchangeCategoryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PointExchangeCategoryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PointExchangeCategoryFragment instance, PointExchangeCategoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
