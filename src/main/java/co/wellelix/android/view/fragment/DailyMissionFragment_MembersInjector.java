/*
 * Sets DailyMissionFragment's viewModel for Dagger. The stored provider is queried once per
 * injectMembers call, and the result is written directly into the field, replacing any earlier
 * value.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.DailyMissionViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DailyMissionFragment_MembersInjector implements MembersInjector<DailyMissionFragment> {
  private final Provider<DailyMissionViewModel> viewModelProvider;

  public DailyMissionFragment_MembersInjector(
      Provider<DailyMissionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DailyMissionFragment> create(
      Provider<DailyMissionViewModel> viewModelProvider) {
    return new DailyMissionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DailyMissionFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a caller holding a view model can assign it without a provider.
   */
  public static void injectViewModel(DailyMissionFragment instance,
      DailyMissionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
