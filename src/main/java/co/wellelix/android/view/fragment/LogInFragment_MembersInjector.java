/*
 * Fills LogInFragment's viewModel field for Dagger: injectMembers takes one LogInViewModel from its
 * provider and writes it into the field, which the fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.LogInViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LogInFragment_MembersInjector implements MembersInjector<LogInFragment> {
  private final Provider<LogInViewModel> viewModelProvider;

  public LogInFragment_MembersInjector(Provider<LogInViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LogInFragment> create(Provider<LogInViewModel> viewModelProvider) {
    return new LogInFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LogInFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LogInFragment instance, LogInViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
