/*
 * Fills JobListFragment's viewModel field for Dagger: injectMembers takes one JobListViewModel from
 * its provider and writes it into the field, which the fragment reads only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.JobListViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class JobListFragment_MembersInjector implements MembersInjector<JobListFragment> {
  private final Provider<JobListViewModel> viewModelProvider;

  public JobListFragment_MembersInjector(Provider<JobListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<JobListFragment> create(Provider<JobListViewModel> viewModelProvider) {
    return new JobListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(JobListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(JobListFragment instance, JobListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
