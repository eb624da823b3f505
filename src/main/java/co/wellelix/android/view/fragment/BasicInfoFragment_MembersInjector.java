/*
 * Fills BasicInfoFragment's viewModel field for Dagger: injectMembers takes one BasicInfoViewModel
 * from its provider and writes it into the field, which the fragment reads only after injection has
 * run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.BasicInfoViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BasicInfoFragment_MembersInjector implements MembersInjector<BasicInfoFragment> {
  private final Provider<BasicInfoViewModel> viewModelProvider;

  public BasicInfoFragment_MembersInjector(Provider<BasicInfoViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BasicInfoFragment> create(Provider<BasicInfoViewModel> viewModelProvider) {
    return new BasicInfoFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BasicInfoFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BasicInfoFragment instance, BasicInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
