/*
 * Fills PointDetailMonthlyFragment's viewModel field for Dagger: injectMembers takes one
 * PointDetailMonthlyViewModel from its provider and writes it into the field, which the fragment
 * reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.PointDetailMonthlyViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PointDetailMonthlyFragment_MembersInjector implements MembersInjector<PointDetailMonthlyFragment> {
  private final Provider<PointDetailMonthlyViewModel> viewModelProvider;

  public PointDetailMonthlyFragment_MembersInjector(Provider<PointDetailMonthlyViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PointDetailMonthlyFragment> create(Provider<PointDetailMonthlyViewModel> viewModelProvider) {
    return new PointDetailMonthlyFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PointDetailMonthlyFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PointDetailMonthlyFragment instance, PointDetailMonthlyViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
