/*
 * Supplies WebViewViewModel, which takes no dependencies, so one stateless factory is shared.
 * InstanceHolder creates it on first create() through class initialization, and every get() still
 * builds a new view model.
 */
package co.wellelix.android.view.viewModel;

import dagger.internal.Factory;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  @Override
  public WebViewViewModel get() {
    return newInstance();
  }

  public static WebViewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewViewModel newInstance() {
    return new WebViewViewModel();
  }

  private static final class InstanceHolder {
    private static final WebViewViewModel_Factory INSTANCE = new WebViewViewModel_Factory();
  }
}
