/*
 * Fills FancrewDetailFragment's viewModel field for Dagger: injectMembers takes one
 * FancrewDetailViewModel from its provider and writes it into the field, which the fragment reads
 * only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.FancrewDetailViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FancrewDetailFragment_MembersInjector implements MembersInjector<FancrewDetailFragment> {
  private final Provider<FancrewDetailViewModel> viewModelProvider;

  public FancrewDetailFragment_MembersInjector(Provider<FancrewDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FancrewDetailFragment> create(Provider<FancrewDetailViewModel> viewModelProvider) {
    return new FancrewDetailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FancrewDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FancrewDetailFragment instance, FancrewDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
