/*
 * Constructs JobViewModel for Dagger from its provider: each get() resolves it in constructor order
 * and passes it to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.JobRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobViewModel_Factory implements Factory<JobViewModel> {
  private final Provider<JobRepository> jobRepositoryProvider;

  public JobViewModel_Factory(Provider<JobRepository> jobRepositoryProvider) {
    this.jobRepositoryProvider = jobRepositoryProvider;
  }

  @Override
  public JobViewModel get() {
    return newInstance(jobRepositoryProvider.get());
  }

  public static JobViewModel_Factory create(Provider<JobRepository> jobRepositoryProvider) {
    return new JobViewModel_Factory(jobRepositoryProvider);
  }

  public static JobViewModel newInstance(JobRepository jobRepository) {
    return new JobViewModel(jobRepository);
  }
}
