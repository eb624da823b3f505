/*
 * Fills JobSearchFragment's viewModel field for Dagger: injectMembers takes one JobSearchViewModel
 * from its provider and writes it into the field, which the fragment reads only after injection has
 * run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.JobSearchViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class JobSearchFragment_MembersInjector implements MembersInjector<JobSearchFragment> {
  private final Provider<JobSearchViewModel> viewModelProvider;

  public JobSearchFragment_MembersInjector(Provider<JobSearchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<JobSearchFragment> create(Provider<JobSearchViewModel> viewModelProvider) {
    return new JobSearchFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(JobSearchFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(JobSearchFragment instance, JobSearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
