/*
 * Fills DebugSettingsFragment's viewModel field for Dagger: injectMembers takes one
 * DebugSettingsViewModel from its provider and writes it into the field, which the fragment reads
 * only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.DebugSettingsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DebugSettingsFragment_MembersInjector implements MembersInjector<DebugSettingsFragment> {
  private final Provider<DebugSettingsViewModel> viewModelProvider;

  public DebugSettingsFragment_MembersInjector(Provider<DebugSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DebugSettingsFragment> create(Provider<DebugSettingsViewModel> viewModelProvider) {
    return new DebugSettingsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DebugSettingsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DebugSettingsFragment instance, DebugSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
