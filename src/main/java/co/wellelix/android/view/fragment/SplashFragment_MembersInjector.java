/*
 * Fills SplashFragment's viewModel field for Dagger: injectMembers takes one SplashViewModel from
 * its provider and writes it into the field, which the fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.SplashViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashViewModel> viewModelProvider;

  public SplashFragment_MembersInjector(Provider<SplashViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<SplashViewModel> viewModelProvider) {
    return new SplashFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SplashFragment instance, SplashViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
