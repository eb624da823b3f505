/*
 * Fills JobDetailTabFragment's viewModel field for Dagger: injectMembers takes one
 * JobDetailTabViewModel from its provider and writes it into the field, which the fragment reads
 * only after injection has run.
 */
package co.wellelix.android.view.fragment;

import co.wellelix.android.view.viewModel.JobDetailTabViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class JobDetailTabFragment_MembersInjector implements MembersInjector<JobDetailTabFragment> {
  private final Provider<JobDetailTabViewModel> viewModelProvider;

  public JobDetailTabFragment_MembersInjector(Provider<JobDetailTabViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<JobDetailTabFragment> create(Provider<JobDetailTabViewModel> viewModelProvider) {
    return new JobDetailTabFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(JobDetailTabFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(JobDetailTabFragment instance, JobDetailTabViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
