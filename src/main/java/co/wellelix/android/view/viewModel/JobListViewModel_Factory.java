/*
 * Constructs JobListViewModel for Dagger from its provider: each get() resolves it in constructor
 * order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.JobRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobListViewModel_Factory implements Factory<JobListViewModel> {
  private final Provider<JobRepository> jobRepositoryProvider;

  public JobListViewModel_Factory(Provider<JobRepository> jobRepositoryProvider) {
    this.jobRepositoryProvider = jobRepositoryProvider;
  }

  @Override
  public JobListViewModel get() {
    return newInstance(jobRepositoryProvider.get());
  }

  public static JobListViewModel_Factory create(Provider<JobRepository> jobRepositoryProvider) {
    return new JobListViewModel_Factory(jobRepositoryProvider);
  }

  public static JobListViewModel newInstance(JobRepository jobRepository) {
    return new JobListViewModel(jobRepository);
  }
}
