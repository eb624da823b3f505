/*
 * Fills HelpCategoryFragment's viewModel field for Dagger: injectMembers takes one
 * HelpCategoryViewModel from its provider and writes it into the field, which the fragment reads
 * only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.HelpCategoryViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HelpCategoryFragment_MembersInjector implements MembersInjector<HelpCategoryFragment> {
  private final Provider<HelpCategoryViewModel> viewModelProvider;

  public HelpCategoryFragment_MembersInjector(Provider<HelpCategoryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HelpCategoryFragment> create(Provider<HelpCategoryViewModel> viewModelProvider) {
    return new HelpCategoryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HelpCategoryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HelpCategoryFragment instance, HelpCategoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
