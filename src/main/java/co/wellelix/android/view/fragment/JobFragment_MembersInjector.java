/*
 * Fills JobFragment's viewModel, mainViewModel fields for Dagger: injectMembers takes one value
 * from each provider, in field order, and writes it into the field.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.JobViewModel;
import co.wellelix.android.view.viewModel.MainViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class JobFragment_MembersInjector implements MembersInjector<JobFragment> {
  private final Provider<JobViewModel> viewModelProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  public JobFragment_MembersInjector(Provider<JobViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<JobFragment> create(Provider<JobViewModel> viewModelProvider, Provider<MainViewModel> mainViewModelProvider) {
    return new JobFragment_MembersInjector(viewModelProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(JobFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  public static void injectViewModel(JobFragment instance, JobViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainViewModel(JobFragment instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
