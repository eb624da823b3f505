/*
 * Fills SplitDetailFragment's viewModel field for Dagger: injectMembers takes one
 * SplitDetailViewModel from its provider and writes it into the field, which the fragment reads
 * only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.SplitDetailViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplitDetailFragment_MembersInjector implements MembersInjector<SplitDetailFragment> {
  private final Provider<SplitDetailViewModel> viewModelProvider;

  public SplitDetailFragment_MembersInjector(Provider<SplitDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SplitDetailFragment> create(Provider<SplitDetailViewModel> viewModelProvider) {
    return new SplitDetailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SplitDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SplitDetailFragment instance, SplitDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
