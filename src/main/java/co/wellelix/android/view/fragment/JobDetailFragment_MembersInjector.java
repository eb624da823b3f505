/*
 * Fills JobDetailFragment's viewModel field for Dagger: injectMembers takes one JobDetailViewModel
 * from its provider and writes it into the field, which the fragment reads only after injection has
 * run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.JobDetailViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class JobDetailFragment_MembersInjector implements MembersInjector<JobDetailFragment> {
  private final Provider<JobDetailViewModel> viewModelProvider;

  public JobDetailFragment_MembersInjector(Provider<JobDetailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<JobDetailFragment> create(Provider<JobDetailViewModel> viewModelProvider) {
    return new JobDetailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(JobDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(JobDetailFragment instance, JobDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
