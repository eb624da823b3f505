/*
 * Fills FancrewFragment's viewModel field for Dagger: injectMembers takes one FancrewViewModel from
 * its provider and writes it into the field, which the fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.FancrewViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FancrewFragment_MembersInjector implements MembersInjector<FancrewFragment> {
  private final Provider<FancrewViewModel> viewModelProvider;

  public FancrewFragment_MembersInjector(Provider<FancrewViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FancrewFragment> create(Provider<FancrewViewModel> viewModelProvider) {
    return new FancrewFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FancrewFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FancrewFragment instance, FancrewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
