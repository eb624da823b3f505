/*
 * Fills MoveMapFragment's viewModel field for Dagger: injectMembers takes one MoveMapViewModel from
 * its provider and writes it into the field, which the fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.MoveMapViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MoveMapFragment_MembersInjector implements MembersInjector<MoveMapFragment> {
  private final Provider<MoveMapViewModel> viewModelProvider;

  public MoveMapFragment_MembersInjector(Provider<MoveMapViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MoveMapFragment> create(Provider<MoveMapViewModel> viewModelProvider) {
    return new MoveMapFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MoveMapFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MoveMapFragment instance, MoveMapViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
