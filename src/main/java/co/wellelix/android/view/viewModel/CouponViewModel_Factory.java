/*
 * Supplies CouponViewModel, which takes no dependencies, so one stateless factory is shared.
 * InstanceHolder creates it on first create() through class initialization, and every get() still
 * builds a new view model.
 */
package co.wellelix.android.view.viewModel;

import dagger.internal.Factory;

public final class CouponViewModel_Factory implements Factory<CouponViewModel> {
  @Override
  public CouponViewModel get() {
    return newInstance();
  }

  public static CouponViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponViewModel newInstance() {
    return new CouponViewModel();
  }

  private static final class InstanceHolder {
    private static final CouponViewModel_Factory INSTANCE = new CouponViewModel_Factory();
  }
}
