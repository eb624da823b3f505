/*
 * Constructs HomeViewModel for Dagger from its 8 providers: each get() resolves them in constructor
 * order and passes them to a new view model.
 */
package co.wellelix.android.view.viewModel;

import co.wellelix.android.repository.ChatRepository;
import co.wellelix.android.repository.HomeRepository;
import co.wellelix.android.repository.JobRepository;
import co.wellelix.android.repository.LocationRepository;
import co.wellelix.android.repository.MonitorRepository;
import co.wellelix.android.repository.QuestRepository;
import co.wellelix.android.repository.SplitRepository;
import co.wellelix.android.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<JobRepository> jobRepositoryProvider;

  private final Provider<SplitRepository> splitRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<MonitorRepository> monitorRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<QuestRepository> questRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<JobRepository> jobRepositoryProvider, Provider<SplitRepository> splitRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<MonitorRepository> monitorRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<QuestRepository> questRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.splitRepositoryProvider = splitRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.monitorRepositoryProvider = monitorRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.questRepositoryProvider = questRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(homeRepositoryProvider.get(), userRepositoryProvider.get(), jobRepositoryProvider.get(), splitRepositoryProvider.get(), locationRepositoryProvider.get(), monitorRepositoryProvider.get(), chatRepositoryProvider.get(), questRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<JobRepository> jobRepositoryProvider, Provider<SplitRepository> splitRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<MonitorRepository> monitorRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<QuestRepository> questRepositoryProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, userRepositoryProvider, jobRepositoryProvider, splitRepositoryProvider, locationRepositoryProvider, monitorRepositoryProvider, chatRepositoryProvider, questRepositoryProvider);
  }

  public static HomeViewModel newInstance(HomeRepository homeRepository, UserRepository userRepository, JobRepository jobRepository, SplitRepository splitRepository, LocationRepository locationRepository, MonitorRepository monitorRepository, ChatRepository chatRepository, QuestRepository questRepository) {
    return new HomeViewModel(homeRepository, userRepository, jobRepository, splitRepository, locationRepository, monitorRepository, chatRepository, questRepository);
  }
}
