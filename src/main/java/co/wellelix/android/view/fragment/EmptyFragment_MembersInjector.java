/*
 * Writes an EmptyViewModel from its provider into EmptyFragment's viewModel field each time
 * injectMembers runs. The static injectViewModel does the same assignment for a view model already
 * obtained.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.EmptyViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmptyFragment_MembersInjector implements MembersInjector<EmptyFragment> {
  private final Provider<EmptyViewModel> viewModelProvider;

  public EmptyFragment_MembersInjector(Provider<EmptyViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EmptyFragment> create(
      Provider<EmptyViewModel> viewModelProvider) {
    return new EmptyFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EmptyFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EmptyFragment instance, EmptyViewModel viewModel) {
    // A null instance fails here with NullPointerException.
    instance.viewModel = viewModel;
  }
}
