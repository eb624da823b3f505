/*
 * Fills SmsAuthFragment's viewModel field for Dagger: injectMembers takes one SmsAuthViewModel from
 * its provider and writes it into the field, which the fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.SmsAuthViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SmsAuthFragment_MembersInjector implements MembersInjector<SmsAuthFragment> {
  private final Provider<SmsAuthViewModel> viewModelProvider;

  public SmsAuthFragment_MembersInjector(Provider<SmsAuthViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SmsAuthFragment> create(Provider<SmsAuthViewModel> viewModelProvider) {
    return new SmsAuthFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SmsAuthFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SmsAuthFragment instance, SmsAuthViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
