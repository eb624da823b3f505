/*
 * Constructs JobDetailViewModel for Dagger from its 2 providers: each get() resolves them in
 * constructor order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.JobRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JobDetailViewModel_Factory implements Factory<JobDetailViewModel> {
  private final Provider<JobRepository> jobRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public JobDetailViewModel_Factory(Provider<JobRepository> jobRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public JobDetailViewModel get() {
    return newInstance(jobRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static JobDetailViewModel_Factory create(Provider<JobRepository> jobRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new JobDetailViewModel_Factory(jobRepositoryProvider, userRepositoryProvider);
  }

  public static JobDetailViewModel newInstance(JobRepository jobRepository, UserRepository userRepository) {
    return new JobDetailViewModel(jobRepository, userRepository);
  }
}
