/*
 * Constructs JobSearchViewModel for Dagger from its provider: each get() resolves it in constructor
 * order and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.JobRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobSearchViewModel_Factory implements Factory<JobSearchViewModel> {
  private final Provider<JobRepository> jobRepositoryProvider;

  public JobSearchViewModel_Factory(Provider<JobRepository> jobRepositoryProvider) {
    this.jobRepositoryProvider = jobRepositoryProvider;
  }

  @Override
  public JobSearchViewModel get() {
    return newInstance(jobRepositoryProvider.get());
  }

  public static JobSearchViewModel_Factory create(Provider<JobRepository> jobRepositoryProvider) {
    return new JobSearchViewModel_Factory(jobRepositoryProvider);
  }

  public static JobSearchViewModel newInstance(JobRepository jobRepository) {
    return new JobSearchViewModel(jobRepository);
  }
}
