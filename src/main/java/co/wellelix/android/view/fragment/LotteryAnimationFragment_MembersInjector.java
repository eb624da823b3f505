/*
 * Injects a LotteryViewModel into LotteryAnimationFragment's lotteryViewModel field rather than a
 * field named viewModel. injectMembers draws the value from the provider each time it runs and
 * assigns it directly. Whether this fragment and LotteryFragment share one instance depends on the
 * provider's scope.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.LotteryViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LotteryAnimationFragment_MembersInjector implements MembersInjector<LotteryAnimationFragment> {
  private final Provider<LotteryViewModel> lotteryViewModelProvider;

  public LotteryAnimationFragment_MembersInjector(
      Provider<LotteryViewModel> lotteryViewModelProvider) {
    this.lotteryViewModelProvider = lotteryViewModelProvider;
  }

  public static MembersInjector<LotteryAnimationFragment> create(
      Provider<LotteryViewModel> lotteryViewModelProvider) {
    return new LotteryAnimationFragment_MembersInjector(lotteryViewModelProvider);
  }

  @Override
  public void injectMembers(LotteryAnimationFragment instance) {
    injectLotteryViewModel(instance, lotteryViewModelProvider.get());
  }

  public static void injectLotteryViewModel(LotteryAnimationFragment instance,
      LotteryViewModel lotteryViewModel) {
    instance.lotteryViewModel = lotteryViewModel;
  }
}
