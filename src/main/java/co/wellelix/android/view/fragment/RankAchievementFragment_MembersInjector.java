/*
 * Supplies RankAchievementFragment with its RankAchievementViewModel. injectMembers asks the
 * provider once per call, and the static injectViewModel writes the result into the non-private
 * viewModel field, replacing any previous reference.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.RankAchievementViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RankAchievementFragment_MembersInjector implements MembersInjector<RankAchievementFragment> {
  private final Provider<RankAchievementViewModel> viewModelProvider;

  public RankAchievementFragment_MembersInjector(
      Provider<RankAchievementViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RankAchievementFragment> create(
      Provider<RankAchievementViewModel> viewModelProvider) {
    return new RankAchievementFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RankAchievementFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RankAchievementFragment instance,
      RankAchievementViewModel viewModel) {
    // If injection is skipped, this field stays unset when the fragment reads it.
    instance.viewModel = viewModel;
  }
}
