/*
 * Gives GameAppListListFragment its GameAppListViewModel. injectMembers fetches one from the
 * provider on each call and assigns it directly to the fragment's viewModel field. Repeated
 * injection replaces the reference with whatever the provider returns next.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.GameAppListViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GameAppListListFragment_MembersInjector implements MembersInjector<GameAppListListFragment> {
  private final Provider<GameAppListViewModel> viewModelProvider;

  public GameAppListListFragment_MembersInjector(
      Provider<GameAppListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GameAppListListFragment> create(
      Provider<GameAppListViewModel> viewModelProvider) {
    return new GameAppListListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GameAppListListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Usable without the provider when the view model is already at hand.
   */
  public static void injectViewModel(GameAppListListFragment instance,
      GameAppListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
