/*
 * Fills PointDetailFragment's viewModel field for Dagger: injectMembers takes one
 * PointDetailViewModel from its provider and writes it into the field, which the fragment reads
 * only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.PointDetailViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PointDetailFragment_MembersInjector implements MembersInjector<PointDetailFragment> {
  private final Provider<PointDetailViewModel> viewModelProvider;

  public PointDetailFragment_MembersInjector(Provider<PointDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PointDetailFragment> create(Provider<PointDetailViewModel> viewModelProvider) {
    return new PointDetailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PointDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PointDetailFragment instance, PointDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
