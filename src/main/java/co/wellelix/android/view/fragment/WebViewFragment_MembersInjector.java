/*
 * Fills WebViewFragment's viewModel field for Dagger: injectMembers takes one WebViewViewModel from
 * its provider and writes it into the field, which the fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.WebViewViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<WebViewViewModel> viewModelProvider;

  public WebViewFragment_MembersInjector(Provider<WebViewViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<WebViewViewModel> viewModelProvider) {
    return new WebViewFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(WebViewFragment instance, WebViewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
