/*
 * Fills PointDetailTabFragment's viewModel field for Dagger: injectMembers takes one
 * PointDetailTabViewModel from its provider and writes it into the field, which the fragment reads
 * only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.PointDetailTabViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PointDetailTabFragment_MembersInjector implements MembersInjector<PointDetailTabFragment> {
  private final Provider<PointDetailTabViewModel> viewModelProvider;

  public PointDetailTabFragment_MembersInjector(Provider<PointDetailTabViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PointDetailTabFragment> create(Provider<PointDetailTabViewModel> viewModelProvider) {
    return new PointDetailTabFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PointDetailTabFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PointDetailTabFragment instance, PointDetailTabViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
