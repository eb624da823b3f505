/*
 * Fills CouponFragment's viewModel field for Dagger: injectMembers takes one CouponViewModel from
 * its provider and writes it into the field, which the fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.CouponViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<CouponViewModel> viewModelProvider;

  public CouponFragment_MembersInjector(Provider<CouponViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CouponFragment> create(Provider<CouponViewModel> viewModelProvider) {
    return new CouponFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CouponFragment instance, CouponViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
