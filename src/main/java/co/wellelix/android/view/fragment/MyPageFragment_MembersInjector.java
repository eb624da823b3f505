/*
 * Fills MyPageFragment's viewModel field for Dagger: injectMembers takes one MyPageViewModel from
 * its provider and writes it into the field, which the fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.MyPageViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyPageFragment_MembersInjector implements MembersInjector<MyPageFragment> {
  private final Provider<MyPageViewModel> viewModelProvider;

  public MyPageFragment_MembersInjector(Provider<MyPageViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyPageFragment> create(Provider<MyPageViewModel> viewModelProvider) {
    return new MyPageFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyPageFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MyPageFragment instance, MyPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
