/*
 * Assigns a LotteryViewModel from its provider to LotteryFragment's viewModel field on each
 * injectMembers call. The same type is also injected into LotteryAnimationFragment, and the
 * provider decides whether both receive one object.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.LotteryViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LotteryFragment_MembersInjector implements MembersInjector<LotteryFragment> {
  private final Provider<LotteryViewModel> viewModelProvider;

  public LotteryFragment_MembersInjector(Provider<LotteryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LotteryFragment> create(
      Provider<LotteryViewModel> viewModelProvider) {
    return new LotteryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LotteryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LotteryFragment instance, LotteryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
