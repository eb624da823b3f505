/*
 * Fills GameFragment's viewModel field for Dagger: injectMembers takes one GameViewModel from its
 * provider and writes it into the field, which the fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.GameViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<GameViewModel> viewModelProvider;

  public GameFragment_MembersInjector(Provider<GameViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GameFragment> create(Provider<GameViewModel> viewModelProvider) {
    return new GameFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GameFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(GameFragment instance, GameViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
