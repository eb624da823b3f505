/*
 * Fills CalculationGameFragment's viewModel field for Dagger. injectMembers takes one view model
 * from the provider and writes it straight into the field, so the field must be non-private, and
 * the fragment sees it only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.CalculationGameViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CalculationGameFragment_MembersInjector implements MembersInjector<CalculationGameFragment> {
  private final Provider<CalculationGameViewModel> viewModelProvider;

  public CalculationGameFragment_MembersInjector(
      Provider<CalculationGameViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CalculationGameFragment> create(
      Provider<CalculationGameViewModel> viewModelProvider) {
    return new CalculationGameFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CalculationGameFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CalculationGameFragment instance,
      CalculationGameViewModel viewModel) {
    // Direct field write that overwrites any value already present.
    instance.viewModel = viewModel;
  }
}
