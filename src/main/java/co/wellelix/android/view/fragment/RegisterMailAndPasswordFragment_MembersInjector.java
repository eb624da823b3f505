/*
 * Fills RegisterMailAndPasswordFragment's viewModel field for Dagger: injectMembers takes one
 * RegisterMailAndPasswordViewModel from its provider and writes it into the field, which the
 * fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RegisterMailAndPasswordFragment_MembersInjector implements MembersInjector<RegisterMailAndPasswordFragment> {
  private final Provider<RegisterMailAndPasswordViewModel> viewModelProvider;

  public RegisterMailAndPasswordFragment_MembersInjector(Provider<RegisterMailAndPasswordViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RegisterMailAndPasswordFragment> create(Provider<RegisterMailAndPasswordViewModel> viewModelProvider) {
    return new RegisterMailAndPasswordFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RegisterMailAndPasswordFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RegisterMailAndPasswordFragment instance, RegisterMailAndPasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
