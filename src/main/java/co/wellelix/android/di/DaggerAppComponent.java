/*
 * Builds and holds the object graph of an Android app. One AppModule supplies a context, a
 * database and several network service clients; from those the component assembles repositories,
 * then view models, and hands the view models to the activity and fragments through inject calls.
 * Construction runs in a fixed order: Builder, then the constructor, then initialize, which only
 * wires providers together, so no repository or view model exists until some provider's get is
 * first called. Every provider field is wrapped in DoubleCheck, so each service, repository and
 * cached view model exists once per component and is shared by every screen that asks for it.
 * MainViewModel and four other view models are instead built anew on each injection, although the
 * repositories inside them stay shared.
 */
package co.wellelix.android.di;

import android.content.Context;

import co.wellelix.android.api.service.ApiService;
import co.wellelix.android.api.service.AppDriverApiService;
import co.wellelix.android.api.service.ChatApiService;
import co.wellelix.android.api.service.MonitorApiService;
import co.wellelix.android.api.service.PublicApiService;
import co.wellelix.android.api.service.ServerLessApiService;
import co.wellelix.android.db.AppDatabase;
import co.wellelix.android.repository.AppDriverRepository;
import co.wellelix.android.repository.AppDriverRepository_Factory;
import co.wellelix.android.repository.ChatRepository;
import co.wellelix.android.repository.ChatRepository_Factory;
import co.wellelix.android.repository.CommuneRepository;
import co.wellelix.android.repository.CommuneRepository_Factory;
import co.wellelix.android.repository.DailyMissionRepository;
import co.wellelix.android.repository.DailyMissionRepository_Factory;
import co.wellelix.android.repository.FancrewRepository;
import co.wellelix.android.repository.FancrewRepository_Factory;
import co.wellelix.android.repository.GameRepository;
import co.wellelix.android.repository.GameRepository_Factory;
import co.wellelix.android.repository.HelpRepository;
import co.wellelix.android.repository.HelpRepository_Factory;
import co.wellelix.android.repository.HomeRepository;
import co.wellelix.android.repository.HomeRepository_Factory;
import co.wellelix.android.repository.JobRepository;
import co.wellelix.android.repository.JobRepository_Factory;
import co.wellelix.android.repository.LocationRepository;
import co.wellelix.android.repository.LocationRepository_Factory;
import co.wellelix.android.repository.MessageRepository;
import co.wellelix.android.repository.MessageRepository_Factory;
import co.wellelix.android.repository.MonitorRepository;
import co.wellelix.android.repository.MonitorRepository_Factory;
import co.wellelix.android.repository.NewsRepository;
import co.wellelix.android.repository.NewsRepository_Factory;
import co.wellelix.android.repository.PointDetailRepository;
import co.wellelix.android.repository.PointDetailRepository_Factory;
import co.wellelix.android.repository.QuestRepository;
import co.wellelix.android.repository.QuestRepository_Factory;
import co.wellelix.android.repository.ReceiptRepository;
import co.wellelix.android.repository.ReceiptRepository_Factory;
import co.wellelix.android.repository.RewardRepository;
import co.wellelix.android.repository.RewardRepository_Factory;
import co.wellelix.android.repository.SplitRepository;
import co.wellelix.android.repository.SplitRepository_Factory;
import co.wellelix.android.repository.UserRepository;
import co.wellelix.android.repository.UserRepository_Factory;
import co.wellelix.android.view.activity.MainActivity;
import co.wellelix.android.view.activity.MainActivity_MembersInjector;
import co.wellelix.android.view.dialog.NewMessageDialogFragment;
import co.wellelix.android.view.dialog.NewMessageDialogFragment_MembersInjector;
import co.wellelix.android.view.dialog.QuestDialogFragment;
import co.wellelix.android.view.dialog.QuestDialogFragment_MembersInjector;
import co.wellelix.android.view.fragment.BasicInfoFragment;
import co.wellelix.android.view.fragment.BasicInfoFragment_MembersInjector;
import co.wellelix.android.view.fragment.CalculationGameFragment;
import co.wellelix.android.view.fragment.CalculationGameFragment_MembersInjector;
import co.wellelix.android.view.fragment.ChangeMailFragment;
import co.wellelix.android.view.fragment.ChangeMailFragment_MembersInjector;
import co.wellelix.android.view.fragment.ChangePasswordFragment;
import co.wellelix.android.view.fragment.ChangePasswordFragment_MembersInjector;
import co.wellelix.android.view.fragment.ChatFragment;
import co.wellelix.android.view.fragment.ChatFragment_MembersInjector;
import co.wellelix.android.view.fragment.CommuneFragment;
import co.wellelix.android.view.fragment.CommuneFragment_MembersInjector;
import co.wellelix.android.view.fragment.ConfirmUsageHistoryFragment;
import co.wellelix.android.view.fragment.ConfirmUsageHistoryFragment_MembersInjector;
import co.wellelix.android.view.fragment.CouponFragment;
import co.wellelix.android.view.fragment.CouponFragment_MembersInjector;
import co.wellelix.android.view.fragment.CustomUsageHistoryFragment;
import co.wellelix.android.view.fragment.CustomUsageHistoryFragment_MembersInjector;
import co.wellelix.android.view.fragment.DailyMissionFragment;
import co.wellelix.android.view.fragment.DailyMissionFragment_MembersInjector;
import co.wellelix.android.view.fragment.DebugSettingsFragment;
import co.wellelix.android.view.fragment.DebugSettingsFragment_MembersInjector;
import co.wellelix.android.view.fragment.EmptyFragment;
import co.wellelix.android.view.fragment.EmptyFragment_MembersInjector;
import co.wellelix.android.view.fragment.EntranceFragment;
import co.wellelix.android.view.fragment.EntranceFragment_MembersInjector;
import co.wellelix.android.view.fragment.FancrewDetailFragment;
import co.wellelix.android.view.fragment.FancrewDetailFragment_MembersInjector;
import co.wellelix.android.view.fragment.FancrewFragment;
import co.wellelix.android.view.fragment.FancrewFragment_MembersInjector;
import co.wellelix.android.view.fragment.GameAppListListFragment;
import co.wellelix.android.view.fragment.GameAppListListFragment_MembersInjector;
import co.wellelix.android.view.fragment.GameFragment;
import co.wellelix.android.view.fragment.GameFragment_MembersInjector;
import co.wellelix.android.view.fragment.GetFragment;
import co.wellelix.android.view.fragment.GetFragment_MembersInjector;
import co.wellelix.android.view.fragment.HelpCategoryFragment;
import co.wellelix.android.view.fragment.HelpCategoryFragment_MembersInjector;
import co.wellelix.android.view.fragment.HelpDetailFragment;
import co.wellelix.android.view.fragment.HelpDetailFragment_MembersInjector;
import co.wellelix.android.view.fragment.HelpFragment;
import co.wellelix.android.view.fragment.HelpFragment_MembersInjector;
import co.wellelix.android.view.fragment.HomeFragment;
import co.wellelix.android.view.fragment.HomeFragment_MembersInjector;
import co.wellelix.android.view.fragment.JobDetailFragment;
import co.wellelix.android.view.fragment.JobDetailFragment_MembersInjector;
import co.wellelix.android.view.fragment.JobDetailTabFragment;
import co.wellelix.android.view.fragment.JobDetailTabFragment_MembersInjector;
import co.wellelix.android.view.fragment.JobFragment;
import co.wellelix.android.view.fragment.JobFragment_MembersInjector;
import co.wellelix.android.view.fragment.JobListFragment;
import co.wellelix.android.view.fragment.JobListFragment_MembersInjector;
import co.wellelix.android.view.fragment.JobSearchFragment;
import co.wellelix.android.view.fragment.JobSearchFragment_MembersInjector;
import co.wellelix.android.view.fragment.LogInFragment;
import co.wellelix.android.view.fragment.LogInFragment_MembersInjector;
import co.wellelix.android.view.fragment.LotteryAnimationFragment;
import co.wellelix.android.view.fragment.LotteryAnimationFragment_MembersInjector;
import co.wellelix.android.view.fragment.LotteryFragment;
import co.wellelix.android.view.fragment.LotteryFragment_MembersInjector;
import co.wellelix.android.view.fragment.MessageDetailFragment;
import co.wellelix.android.view.fragment.MessageDetailFragment_MembersInjector;
import co.wellelix.android.view.fragment.MessageFragment;
import co.wellelix.android.view.fragment.MessageFragment_MembersInjector;
import co.wellelix.android.view.fragment.MonitorFirstTimeFragment;
import co.wellelix.android.view.fragment.MonitorFirstTimeFragment_MembersInjector;
import co.wellelix.android.view.fragment.MonitorFixInfoFragment;
import co.wellelix.android.view.fragment.MonitorFixInfoFragment_MembersInjector;
import co.wellelix.android.view.fragment.MonitorFragment;
import co.wellelix.android.view.fragment.MonitorFragment_MembersInjector;
import co.wellelix.android.view.fragment.MoveFragment;
import co.wellelix.android.view.fragment.MoveFragment_MembersInjector;
import co.wellelix.android.view.fragment.MoveMapFragment;
import co.wellelix.android.view.fragment.MoveMapFragment_MembersInjector;
import co.wellelix.android.view.fragment.MyPageFragment;
import co.wellelix.android.view.fragment.MyPageFragment_MembersInjector;
import co.wellelix.android.view.fragment.NewsDetailFragment;
import co.wellelix.android.view.fragment.NewsDetailFragment_MembersInjector;
import co.wellelix.android.view.fragment.NewsFragment;
import co.wellelix.android.view.fragment.NewsFragment_MembersInjector;
import co.wellelix.android.view.fragment.OpinionFragment;
import co.wellelix.android.view.fragment.OpinionFragment_MembersInjector;
import co.wellelix.android.view.fragment.PointDetailFragment;
import co.wellelix.android.view.fragment.PointDetailFragment_MembersInjector;
import co.wellelix.android.view.fragment.PointDetailMonthlyFragment;
import co.wellelix.android.view.fragment.PointDetailMonthlyFragment_MembersInjector;
import co.wellelix.android.view.fragment.PointDetailTabFragment;
import co.wellelix.android.view.fragment.PointDetailTabFragment_MembersInjector;
import co.wellelix.android.view.fragment.PointExchangeCategoryFragment;
import co.wellelix.android.view.fragment.PointExchangeCategoryFragment_MembersInjector;
import co.wellelix.android.view.fragment.PointExchangeDetailFragment;
import co.wellelix.android.view.fragment.PointExchangeDetailFragment_MembersInjector;
import co.wellelix.android.view.fragment.PointExchangeFragment;
import co.wellelix.android.view.fragment.PointExchangeFragment_MembersInjector;
import co.wellelix.android.view.fragment.PointExchangeHistoryDetailFragment;
import co.wellelix.android.view.fragment.PointExchangeHistoryDetailFragment_MembersInjector;
import co.wellelix.android.view.fragment.PointExchangeHistoryFragment;
import co.wellelix.android.view.fragment.PointExchangeHistoryFragment_MembersInjector;
import co.wellelix.android.view.fragment.RankAchievementFragment;
import co.wellelix.android.view.fragment.RankAchievementFragment_MembersInjector;
import co.wellelix.android.view.fragment.ReceiptFragment;
import co.wellelix.android.view.fragment.ReceiptFragment_MembersInjector;
import co.wellelix.android.view.fragment.RegisterMailAndPasswordFragment;
import co.wellelix.android.view.fragment.RegisterMailAndPasswordFragment_MembersInjector;
import co.wellelix.android.view.fragment.ResetPasswordFragment;
import co.wellelix.android.view.fragment.ResetPasswordFragment_MembersInjector;
import co.wellelix.android.view.fragment.SmsAuthFragment;
import co.wellelix.android.view.fragment.SmsAuthFragment_MembersInjector;
import co.wellelix.android.view.fragment.SmsPrepareFragment;
import co.wellelix.android.view.fragment.SmsPrepareFragment_MembersInjector;
import co.wellelix.android.view.fragment.SplashFragment;
import co.wellelix.android.view.fragment.SplashFragment_MembersInjector;
import co.wellelix.android.view.fragment.SplitDetailFragment;
import co.wellelix.android.view.fragment.SplitDetailFragment_MembersInjector;
import co.wellelix.android.view.fragment.SplitFragment;
import co.wellelix.android.view.fragment.SplitFragment_MembersInjector;
import co.wellelix.android.view.fragment.SplitSelectFragment;
import co.wellelix.android.view.fragment.SplitSelectFragment_MembersInjector;
import co.wellelix.android.view.fragment.StepFragment;
import co.wellelix.android.view.fragment.StepFragment_MembersInjector;
import co.wellelix.android.view.fragment.WebViewFragment;
import co.wellelix.android.view.fragment.WebViewFragment_MembersInjector;
import co.wellelix.android.view.fragment.WithdrawConfirmFragment;
import co.wellelix.android.view.fragment.WithdrawConfirmFragment_MembersInjector;
import co.wellelix.android.view.fragment.WithdrawRequestFragment;
import co.wellelix.android.view.fragment.WithdrawRequestFragment_MembersInjector;
import co.wellelix.android.view.viewModel.BasicInfoViewModel;
import co.wellelix.android.view.viewModel.BasicInfoViewModel_Factory;
import co.wellelix.android.view.viewModel.CalculationGameViewModel;
import co.wellelix.android.view.viewModel.CalculationGameViewModel_Factory;
import co.wellelix.android.view.viewModel.ChangeMailViewModel;
import co.wellelix.android.view.viewModel.ChangeMailViewModel_Factory;
import co.wellelix.android.view.viewModel.ChangePasswordViewModel;
import co.wellelix.android.view.viewModel.ChangePasswordViewModel_Factory;
import co.wellelix.android.view.viewModel.ChatViewModel;
import co.wellelix.android.view.viewModel.ChatViewModel_Factory;
import co.wellelix.android.view.viewModel.CommuneViewModel;
import co.wellelix.android.view.viewModel.CommuneViewModel_Factory;
import co.wellelix.android.view.viewModel.ConfirmUsageHistoryViewModel;
import co.wellelix.android.view.viewModel.CouponViewModel;
import co.wellelix.android.view.viewModel.CouponViewModel_Factory;
import co.wellelix.android.view.viewModel.CustomUsageHistoryViewModel;
import co.wellelix.android.view.viewModel.DailyMissionViewModel;
import co.wellelix.android.view.viewModel.DailyMissionViewModel_Factory;
import co.wellelix.android.view.viewModel.DebugSettingsViewModel;
import co.wellelix.android.view.viewModel.DebugSettingsViewModel_Factory;
import co.wellelix.android.view.viewModel.EmptyViewModel;
import co.wellelix.android.view.viewModel.EmptyViewModel_Factory;
import co.wellelix.android.view.viewModel.EntranceViewModel;
import co.wellelix.android.view.viewModel.EntranceViewModel_Factory;
import co.wellelix.android.view.viewModel.FancrewDetailViewModel;
import co.wellelix.android.view.viewModel.FancrewDetailViewModel_Factory;
import co.wellelix.android.view.viewModel.FancrewViewModel;
import co.wellelix.android.view.viewModel.FancrewViewModel_Factory;
import co.wellelix.android.view.viewModel.GameAppListViewModel;
import co.wellelix.android.view.viewModel.GameAppListViewModel_Factory;
import co.wellelix.android.view.viewModel.GameViewModel;
import co.wellelix.android.view.viewModel.GameViewModel_Factory;
import co.wellelix.android.view.viewModel.GetViewModel;
import co.wellelix.android.view.viewModel.GetViewModel_Factory;
import co.wellelix.android.view.viewModel.HelpCategoryViewModel;
import co.wellelix.android.view.viewModel.HelpCategoryViewModel_Factory;
import co.wellelix.android.view.viewModel.HelpDetailViewModel;
import co.wellelix.android.view.viewModel.HelpDetailViewModel_Factory;
import co.wellelix.android.view.viewModel.HelpViewModel;
import co.wellelix.android.view.viewModel.HelpViewModel_Factory;
import co.wellelix.android.view.viewModel.HomeViewModel;
import co.wellelix.android.view.viewModel.HomeViewModel_Factory;
import co.wellelix.android.view.viewModel.JobDetailTabViewModel;
import co.wellelix.android.view.viewModel.JobDetailViewModel;
import co.wellelix.android.view.viewModel.JobDetailViewModel_Factory;
import co.wellelix.android.view.viewModel.JobListViewModel;
import co.wellelix.android.view.viewModel.JobListViewModel_Factory;
import co.wellelix.android.view.viewModel.JobSearchViewModel;
import co.wellelix.android.view.viewModel.JobSearchViewModel_Factory;
import co.wellelix.android.view.viewModel.JobViewModel;
import co.wellelix.android.view.viewModel.JobViewModel_Factory;
import co.wellelix.android.view.viewModel.LogInViewModel;
import co.wellelix.android.view.viewModel.LogInViewModel_Factory;
import co.wellelix.android.view.viewModel.LotteryViewModel;
import co.wellelix.android.view.viewModel.LotteryViewModel_Factory;
import co.wellelix.android.view.viewModel.MainViewModel;
import co.wellelix.android.view.viewModel.MessageDetailViewModel;
import co.wellelix.android.view.viewModel.MessageDetailViewModel_Factory;
import co.wellelix.android.view.viewModel.MessageViewModel;
import co.wellelix.android.view.viewModel.MessageViewModel_Factory;
import co.wellelix.android.view.viewModel.MonitorFirstTimeViewModel;
import co.wellelix.android.view.viewModel.MonitorFirstTimeViewModel_Factory;
import co.wellelix.android.view.viewModel.MonitorFixInfoViewModel;
import co.wellelix.android.view.viewModel.MonitorFixInfoViewModel_Factory;
import co.wellelix.android.view.viewModel.MonitorViewModel;
import co.wellelix.android.view.viewModel.MonitorViewModel_Factory;
import co.wellelix.android.view.viewModel.MoveMapViewModel;
import co.wellelix.android.view.viewModel.MoveMapViewModel_Factory;
import co.wellelix.android.view.viewModel.MoveViewModel;
import co.wellelix.android.view.viewModel.MoveViewModel_Factory;
import co.wellelix.android.view.viewModel.MyPageViewModel;
import co.wellelix.android.view.viewModel.MyPageViewModel_Factory;
import co.wellelix.android.view.viewModel.NewsDetailViewModel;
import co.wellelix.android.view.viewModel.NewsDetailViewModel_Factory;
import co.wellelix.android.view.viewModel.NewsViewModel;
import co.wellelix.android.view.viewModel.NewsViewModel_Factory;
import co.wellelix.android.view.viewModel.OpinionViewModel;
import co.wellelix.android.view.viewModel.OpinionViewModel_Factory;
import co.wellelix.android.view.viewModel.PointDetailMonthlyViewModel;
import co.wellelix.android.view.viewModel.PointDetailMonthlyViewModel_Factory;
import co.wellelix.android.view.viewModel.PointDetailTabViewModel;
import co.wellelix.android.view.viewModel.PointDetailViewModel;
import co.wellelix.android.view.viewModel.PointDetailViewModel_Factory;
import co.wellelix.android.view.viewModel.PointExchangeCategoryViewModel;
import co.wellelix.android.view.viewModel.PointExchangeCategoryViewModel_Factory;
import co.wellelix.android.view.viewModel.PointExchangeDetailViewModel;
import co.wellelix.android.view.viewModel.PointExchangeDetailViewModel_Factory;
import co.wellelix.android.view.viewModel.PointExchangeHistoryDetailViewModel;
import co.wellelix.android.view.viewModel.PointExchangeHistoryDetailViewModel_Factory;
import co.wellelix.android.view.viewModel.PointExchangeHistoryViewModel;
import co.wellelix.android.view.viewModel.PointExchangeHistoryViewModel_Factory;
import co.wellelix.android.view.viewModel.PointExchangeViewModel;
import co.wellelix.android.view.viewModel.PointExchangeViewModel_Factory;
import co.wellelix.android.view.viewModel.QuestDialogViewModel;
import co.wellelix.android.view.viewModel.QuestDialogViewModel_Factory;
import co.wellelix.android.view.viewModel.RankAchievementViewModel;
import co.wellelix.android.view.viewModel.RankAchievementViewModel_Factory;
import co.wellelix.android.view.viewModel.ReceiptViewModel;
import co.wellelix.android.view.viewModel.ReceiptViewModel_Factory;
import co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel;
import co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel_Factory;
import co.wellelix.android.view.viewModel.ResetPasswordViewModel;
import co.wellelix.android.view.viewModel.ResetPasswordViewModel_Factory;
import co.wellelix.android.view.viewModel.SmsAuthViewModel;
import co.wellelix.android.view.viewModel.SmsAuthViewModel_Factory;
import co.wellelix.android.view.viewModel.SmsPrepareViewModel;
import co.wellelix.android.view.viewModel.SmsPrepareViewModel_Factory;
import co.wellelix.android.view.viewModel.SplashViewModel;
import co.wellelix.android.view.viewModel.SplashViewModel_Factory;
import co.wellelix.android.view.viewModel.SplitDetailViewModel;
import co.wellelix.android.view.viewModel.SplitDetailViewModel_Factory;
import co.wellelix.android.view.viewModel.SplitSelectViewModel;
import co.wellelix.android.view.viewModel.SplitSelectViewModel_Factory;
import co.wellelix.android.view.viewModel.SplitViewModel;
import co.wellelix.android.view.viewModel.SplitViewModel_Factory;
import co.wellelix.android.view.viewModel.StepViewModel;
import co.wellelix.android.view.viewModel.StepViewModel_Factory;
import co.wellelix.android.view.viewModel.WebViewViewModel;
import co.wellelix.android.view.viewModel.WebViewViewModel_Factory;
import co.wellelix.android.view.viewModel.WithdrawConfirmViewModel;
import co.wellelix.android.view.viewModel.WithdrawConfirmViewModel_Factory;
import co.wellelix.android.view.viewModel.WithdrawRequestViewModel;
import co.wellelix.android.view.viewModel.WithdrawRequestViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Implements the AppComponent contract by keeping one caching provider per service, repository and
 * shared view model. The provider fields are filled once, in initialize, and are never reassigned
 * afterwards. The public inject methods are the only way view models reach screens, and the three
 * accessor methods are the only way other code reaches the raw services and the database.
 */
public final class DaggerAppComponent implements AppComponent{
  /**
   * Feeds only the database provider below. No repository or view model is given the context
   * directly.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Holds one database instance per component. The twelve repositories that take it (user,
   * location, monitor, job, split, reward, message, help, receipt, game, fancrew and daily
   * mission) share it, and db() returns the same instance. It is built on the first get, which in
   * turn pulls the context provider.
   */
  private Provider<AppDatabase> provideDbProvider;

  /**
   * The main service client. It is passed to every repository except AppDriverRepository and is
   * also returned by apiService(), so all of these callers hold the same cached object.
   */
  private Provider<ApiService.IApiService> provideApiServiceProvider;

  /**
   * Passed only to UserRepository, apart from being returned by serverLessService().
   */
  private Provider<ServerLessApiService.IApiServerLessService> provideApiServerLessServiceProvider;

  /**
   * Passed to six repositories (monitor, job, reward, receipt, game and fancrew). Each of the six
   * also takes the user repository and the database.
   */
  private Provider<MonitorApiService.IApiMonitorService> provideApiMonitorServiceProvider;

  /**
   * The most shared node in the graph. The monitor, job, chat, reward, receipt, game, fancrew and
   * commune repositories take this provider, and so do most view models, so all of them hold one
   * and the same UserRepository and see anything it keeps.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<QuestRepository> questRepositoryProvider;

  private Provider<MonitorRepository> monitorRepositoryProvider;

  /**
   * This and every later view-model field caches its object. A fragment that is destroyed and
   * injected again therefore receives the same view model object, carrying whatever state it had
   * before, for as long as this component lives.
   */
  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<EntranceViewModel> entranceViewModelProvider;

  private Provider<WebViewViewModel> webViewViewModelProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<JobRepository> jobRepositoryProvider;

  private Provider<SplitRepository> splitRepositoryProvider;

  /**
   * Only ChatRepository takes this client.
   */
  private Provider<ChatApiService.IApiChatService> provideApiChatServiceProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Takes eight repositories, more than any other view model here. One instance is shared by
   * HomeFragment, NewMessageDialogFragment and QuestDialogFragment.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<NewsViewModel> newsViewModelProvider;

  private Provider<NewsDetailViewModel> newsDetailViewModelProvider;

  private Provider<RewardRepository> rewardRepositoryProvider;

  private Provider<PointExchangeViewModel> pointExchangeViewModelProvider;

  private Provider<PointExchangeHistoryViewModel> pointExchangeHistoryViewModelProvider;

  private Provider<PointExchangeHistoryDetailViewModel> pointExchangeHistoryDetailViewModelProvider;

  private Provider<PointExchangeCategoryViewModel> pointExchangeCategoryViewModelProvider;

  private Provider<PointExchangeDetailViewModel> pointExchangeDetailViewModelProvider;

  private Provider<PointDetailViewModel> pointDetailViewModelProvider;

  private Provider<PointDetailRepository> pointDetailRepositoryProvider;

  private Provider<PointDetailMonthlyViewModel> pointDetailMonthlyViewModelProvider;

  private Provider<MyPageViewModel> myPageViewModelProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  /**
   * One instance is shared by MessageFragment and NewMessageDialogFragment.
   */
  private Provider<MessageViewModel> messageViewModelProvider;

  private Provider<MessageDetailViewModel> messageDetailViewModelProvider;

  private Provider<RegisterMailAndPasswordViewModel> registerMailAndPasswordViewModelProvider;

  private Provider<ChangeMailViewModel> changeMailViewModelProvider;

  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  private Provider<WithdrawConfirmViewModel> withdrawConfirmViewModelProvider;

  private Provider<WithdrawRequestViewModel> withdrawRequestViewModelProvider;

  private Provider<SmsAuthViewModel> smsAuthViewModelProvider;

  private Provider<SmsPrepareViewModel> smsPrepareViewModelProvider;

  private Provider<HelpRepository> helpRepositoryProvider;

  private Provider<HelpViewModel> helpViewModelProvider;

  private Provider<HelpDetailViewModel> helpDetailViewModelProvider;

  private Provider<HelpCategoryViewModel> helpCategoryViewModelProvider;

  private Provider<OpinionViewModel> opinionViewModelProvider;

  private Provider<BasicInfoViewModel> basicInfoViewModelProvider;

  /**
   * One instance is shared by GetFragment, StepFragment, MoveFragment and CommuneFragment, each of
   * which receives it through its own inject helper.
   */
  private Provider<GetViewModel> getViewModelProvider;

  private Provider<SplitViewModel> splitViewModelProvider;

  private Provider<LogInViewModel> logInViewModelProvider;

  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  private Provider<SplitSelectViewModel> splitSelectViewModelProvider;

  private Provider<SplitDetailViewModel> splitDetailViewModelProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  /**
   * One instance is shared by MonitorFragment, MonitorFirstTimeFragment and
   * MonitorFixInfoFragment.
   */
  private Provider<MonitorViewModel> monitorViewModelProvider;

  private Provider<MonitorFirstTimeViewModel> monitorFirstTimeViewModelProvider;

  private Provider<MonitorFixInfoViewModel> monitorFixInfoViewModelProvider;

  private Provider<ReceiptRepository> receiptRepositoryProvider;

  private Provider<ReceiptViewModel> receiptViewModelProvider;

  private Provider<GameRepository> gameRepositoryProvider;

  private Provider<GameViewModel> gameViewModelProvider;

  /**
   * Its factory takes no providers, so this view model depends on nothing else in the graph.
   */
  private Provider<CouponViewModel> couponViewModelProvider;

  private Provider<JobViewModel> jobViewModelProvider;

  private Provider<JobSearchViewModel> jobSearchViewModelProvider;

  private Provider<JobListViewModel> jobListViewModelProvider;

  private Provider<JobDetailViewModel> jobDetailViewModelProvider;

  private Provider<FancrewRepository> fancrewRepositoryProvider;

  private Provider<FancrewViewModel> fancrewViewModelProvider;

  private Provider<FancrewDetailViewModel> fancrewDetailViewModelProvider;

  private Provider<StepViewModel> stepViewModelProvider;

  private Provider<MoveViewModel> moveViewModelProvider;

  private Provider<MoveMapViewModel> moveMapViewModelProvider;

  private Provider<DebugSettingsViewModel> debugSettingsViewModelProvider;

  private Provider<QuestDialogViewModel> questDialogViewModelProvider;

  private Provider<PublicApiService.IApiPublicService> provideApiPublicServiceProvider;

  private Provider<AppDriverApiService.IAppDriverApiService> provideApiAppDriverServiceProvider;

  private Provider<DailyMissionRepository> dailyMissionRepositoryProvider;

  private Provider<AppDriverRepository> appDriverRepositoryProvider;

  private Provider<CommuneRepository> communeRepositoryProvider;

  private Provider<CalculationGameViewModel> calculationGameViewModelProvider;

  private Provider<CommuneViewModel> communeViewModelProvider;

  private Provider<DailyMissionViewModel> dailyMissionViewModelProvider;

  private Provider<EmptyViewModel> emptyViewModelProvider;

  private Provider<GameAppListViewModel> gameAppListViewModelProvider;

  /**
   * Shared by LotteryFragment and LotteryAnimationFragment, so the animation screen sees the
   * lottery result that the lottery screen set.
   */
  private Provider<LotteryViewModel> lotteryViewModelProvider;

  /**
   * Built from the user and daily mission repositories, the same cached objects that the lottery,
   * game list and calculation game view models use.
   */
  private Provider<RankAchievementViewModel> rankAchievementViewModelProvider;

  /**
   * Private, so the only way to create a component is builder().build(), which has already checked
   * that an AppModule was supplied. initialize assigns every provider field before the constructor
   * returns, so none of the public methods can meet an unset provider.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts the only construction path: call appModule on the result, then build. Each call returns
   * a new Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh MainViewModel on every call instead of caching one. MainActivity and each of
   * the ten fragments that take one (Home, Get, Split, SplitSelect, Chat, Monitor, Job, Step, Move
   * and QuestDialog) therefore each get a distinct instance. For example, injecting MainActivity
   * and then HomeFragment creates two MainViewModels whose own fields are separate, while both
   * wrap the same four cached repositories.
   */
  private MainViewModel mainViewModel() {
    return new MainViewModel(userRepositoryProvider.get(), locationRepositoryProvider.get(), questRepositoryProvider.get(), monitorRepositoryProvider.get());
  }

  /**
   * Also uncached, so each PointDetailTabFragment injection gets its own view model. All of them
   * still share the one cached PointDetailRepository, whose provider is read here and must
   * therefore already be assigned by initialize.
   */
  private PointDetailTabViewModel pointDetailTabViewModel() {
    return new PointDetailTabViewModel(pointDetailRepositoryProvider.get());
  }

  /**
   * Uncached: each CustomUsageHistoryFragment injection receives a new view model that wraps the
   * shared UserRepository.
   */
  private CustomUsageHistoryViewModel customUsageHistoryViewModel() {
    return new CustomUsageHistoryViewModel(userRepositoryProvider.get());
  }

  /**
   * Uncached in the same way as the custom usage history view model, and also backed only by the
   * shared UserRepository.
   */
  private ConfirmUsageHistoryViewModel confirmUsageHistoryViewModel() {
    return new ConfirmUsageHistoryViewModel(userRepositoryProvider.get());
  }

  /**
   * The order of these lines matters because each factory receives the provider object that a
   * field holds at that moment, not the field itself. A dependency must be assigned on an earlier
   * line, or the factory is handed null. For example, the database provider needs the context
   * provider from the line before it, and the user repository needs the API, serverless and
   * database providers assigned above it. Nothing here calls get, so no module method or
   * constructor runs yet.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck runs the wrapped factory at most once. The first get builds the object under a
    // lock and stores it, and every later call, from any thread, returns the stored object.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // An example of the lazy chain: the first caller that needs the database invokes this
    // provider, which then asks the context provider. The context is therefore obtained at that
    // moment, not when build returns.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(builder.appModule, provideContextProvider));
    // Takes no other provider, so it could sit anywhere above its first user. It must stay above
    // the user repository on the third line after it.
    this.provideApiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(builder.appModule));
    this.provideApiServerLessServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServerLessServiceFactory.create(builder.appModule));
    // Reads three providers assigned above it. Moving this line higher would pass null for any
    // provider not yet set.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(provideApiServiceProvider, provideApiServerLessServiceProvider, provideDbProvider));
    // Takes the API client and the database, and is shared by MainViewModel, HomeViewModel and the
    // step, move and move-map view models.
    this.locationRepositoryProvider = DoubleCheck.provider(LocationRepository_Factory.create(provideApiServiceProvider, provideDbProvider));
    this.questRepositoryProvider = DoubleCheck.provider(QuestRepository_Factory.create(provideApiServiceProvider));
    // Assigned late, after the user and location repositories, but used by the monitor repository
    // on the next line, so it has to stay above that line.
    this.provideApiMonitorServiceProvider = DoubleCheck.provider(AppModule_ProvideApiMonitorServiceFactory.create(builder.appModule));
    // Here a repository depends on another repository. This factory takes userRepositoryProvider,
    // so that provider must already be assigned. The same rule applies to the job, chat, reward,
    // receipt, game, fancrew and commune repositories further down.
    this.monitorRepositoryProvider = DoubleCheck.provider(MonitorRepository_Factory.create(provideApiServiceProvider, provideApiMonitorServiceProvider, userRepositoryProvider, provideDbProvider));
    // The first of the cached view models. Its factory holds only the user repository provider, so
    // nothing is built until SplashFragment is injected.
    this.splashViewModelProvider = DoubleCheck.provider(SplashViewModel_Factory.create(userRepositoryProvider));
    this.entranceViewModelProvider = DoubleCheck.provider(EntranceViewModel_Factory.create(userRepositoryProvider));
    this.webViewViewModelProvider = DoubleCheck.provider(WebViewViewModel_Factory.create(userRepositoryProvider));
    this.homeRepositoryProvider = DoubleCheck.provider(HomeRepository_Factory.create(provideApiServiceProvider));
    // Takes the same four providers as the monitor repository: API client, monitor client, user
    // repository and database.
    this.jobRepositoryProvider = DoubleCheck.provider(JobRepository_Factory.create(provideApiServiceProvider, provideApiMonitorServiceProvider, userRepositoryProvider, provideDbProvider));
    this.splitRepositoryProvider = DoubleCheck.provider(SplitRepository_Factory.create(provideApiServiceProvider, provideDbProvider));
    // Assigned just before the chat repository, its only consumer.
    this.provideApiChatServiceProvider = DoubleCheck.provider(AppModule_ProvideApiChatServiceFactory.create(builder.appModule));
    this.chatRepositoryProvider = DoubleCheck.provider(ChatRepository_Factory.create(provideApiServiceProvider, provideApiChatServiceProvider, userRepositoryProvider));
    // Every provider it takes is assigned above. The first get here forces all eight repositories
    // and, through them, the API, monitor, chat, serverless and database providers, so the first
    // HomeFragment injection does the most construction in the graph. Later gets return the stored
    // object at once.
    this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(homeRepositoryProvider, userRepositoryProvider, jobRepositoryProvider, splitRepositoryProvider, locationRepositoryProvider, monitorRepositoryProvider, chatRepositoryProvider, questRepositoryProvider));
    this.newsRepositoryProvider = DoubleCheck.provider(NewsRepository_Factory.create(provideApiServiceProvider));
    this.newsViewModelProvider = DoubleCheck.provider(NewsViewModel_Factory.create(newsRepositoryProvider, userRepositoryProvider));
    this.newsDetailViewModelProvider = DoubleCheck.provider(NewsDetailViewModel_Factory.create(newsRepositoryProvider));
    // Consumed by the point exchange, SMS, split, step and move view models, which all share this
    // one RewardRepository.
    this.rewardRepositoryProvider = DoubleCheck.provider(RewardRepository_Factory.create(provideApiServiceProvider, provideApiMonitorServiceProvider, userRepositoryProvider, provideDbProvider));
    this.pointExchangeViewModelProvider = DoubleCheck.provider(PointExchangeViewModel_Factory.create(rewardRepositoryProvider, userRepositoryProvider));
    this.pointExchangeHistoryViewModelProvider = DoubleCheck.provider(PointExchangeHistoryViewModel_Factory.create(rewardRepositoryProvider));
    this.pointExchangeHistoryDetailViewModelProvider = DoubleCheck.provider(PointExchangeHistoryDetailViewModel_Factory.create(rewardRepositoryProvider, userRepositoryProvider));
    this.pointExchangeCategoryViewModelProvider = DoubleCheck.provider(PointExchangeCategoryViewModel_Factory.create(rewardRepositoryProvider, userRepositoryProvider));
    this.pointExchangeDetailViewModelProvider = DoubleCheck.provider(PointExchangeDetailViewModel_Factory.create(rewardRepositoryProvider, userRepositoryProvider));
    this.pointDetailViewModelProvider = DoubleCheck.provider(PointDetailViewModel_Factory.create(userRepositoryProvider));
    // Assigned after the point detail view model because that view model takes only the user
    // repository. The monthly view model on the next line is the first field that needs it, and
    // pointDetailTabViewModel also reads it on each call.
    this.pointDetailRepositoryProvider = DoubleCheck.provider(PointDetailRepository_Factory.create(provideApiServiceProvider));
    this.pointDetailMonthlyViewModelProvider = DoubleCheck.provider(PointDetailMonthlyViewModel_Factory.create(pointDetailRepositoryProvider));
    this.myPageViewModelProvider = DoubleCheck.provider(MyPageViewModel_Factory.create(userRepositoryProvider));
    // Takes the API client and the database. The message, message detail, get and quest dialog
    // view models all use this one instance.
    this.messageRepositoryProvider = DoubleCheck.provider(MessageRepository_Factory.create(provideApiServiceProvider, provideDbProvider));
    this.messageViewModelProvider = DoubleCheck.provider(MessageViewModel_Factory.create(messageRepositoryProvider));
    this.messageDetailViewModelProvider = DoubleCheck.provider(MessageDetailViewModel_Factory.create(messageRepositoryProvider));
    this.registerMailAndPasswordViewModelProvider = DoubleCheck.provider(RegisterMailAndPasswordViewModel_Factory.create(userRepositoryProvider));
    this.changeMailViewModelProvider = DoubleCheck.provider(ChangeMailViewModel_Factory.create(userRepositoryProvider));
    this.changePasswordViewModelProvider = DoubleCheck.provider(ChangePasswordViewModel_Factory.create(userRepositoryProvider));
    this.withdrawConfirmViewModelProvider = DoubleCheck.provider(WithdrawConfirmViewModel_Factory.create(userRepositoryProvider));
    this.withdrawRequestViewModelProvider = DoubleCheck.provider(WithdrawRequestViewModel_Factory.create(userRepositoryProvider));
    // SMS auth takes the reward and user repositories, while SMS prepare on the next line takes
    // only the reward repository.
    this.smsAuthViewModelProvider = DoubleCheck.provider(SmsAuthViewModel_Factory.create(rewardRepositoryProvider, userRepositoryProvider));
    this.smsPrepareViewModelProvider = DoubleCheck.provider(SmsPrepareViewModel_Factory.create(rewardRepositoryProvider));
    // The help, help detail, help category and opinion view models all share this repository.
    this.helpRepositoryProvider = DoubleCheck.provider(HelpRepository_Factory.create(provideApiServiceProvider, provideDbProvider));
    this.helpViewModelProvider = DoubleCheck.provider(HelpViewModel_Factory.create(helpRepositoryProvider, userRepositoryProvider));
    this.helpDetailViewModelProvider = DoubleCheck.provider(HelpDetailViewModel_Factory.create(userRepositoryProvider, helpRepositoryProvider));
    this.helpCategoryViewModelProvider = DoubleCheck.provider(HelpCategoryViewModel_Factory.create(helpRepositoryProvider));
    this.opinionViewModelProvider = DoubleCheck.provider(OpinionViewModel_Factory.create(helpRepositoryProvider));
    this.basicInfoViewModelProvider = DoubleCheck.provider(BasicInfoViewModel_Factory.create(userRepositoryProvider, splitRepositoryProvider));
    // Combines three repositories (user, chat and message), each assigned above. This single
    // instance is later injected into four different fragments.
    this.getViewModelProvider = DoubleCheck.provider(GetViewModel_Factory.create(userRepositoryProvider, chatRepositoryProvider, messageRepositoryProvider));
    this.splitViewModelProvider = DoubleCheck.provider(SplitViewModel_Factory.create(splitRepositoryProvider, rewardRepositoryProvider));
    this.logInViewModelProvider = DoubleCheck.provider(LogInViewModel_Factory.create(userRepositoryProvider));
    this.resetPasswordViewModelProvider = DoubleCheck.provider(ResetPasswordViewModel_Factory.create(userRepositoryProvider));
    this.splitSelectViewModelProvider = DoubleCheck.provider(SplitSelectViewModel_Factory.create(splitRepositoryProvider));
    this.splitDetailViewModelProvider = DoubleCheck.provider(SplitDetailViewModel_Factory.create(splitRepositoryProvider));
    this.chatViewModelProvider = DoubleCheck.provider(ChatViewModel_Factory.create(chatRepositoryProvider));
    this.monitorViewModelProvider = DoubleCheck.provider(MonitorViewModel_Factory.create(monitorRepositoryProvider));
    // The monitor view model, the first-time view model and the fix-info view model are separate
    // objects, but all three wrap the same MonitorRepository.
    this.monitorFirstTimeViewModelProvider = DoubleCheck.provider(MonitorFirstTimeViewModel_Factory.create(monitorRepositoryProvider, userRepositoryProvider));
    this.monitorFixInfoViewModelProvider = DoubleCheck.provider(MonitorFixInfoViewModel_Factory.create(userRepositoryProvider, monitorRepositoryProvider));
    this.receiptRepositoryProvider = DoubleCheck.provider(ReceiptRepository_Factory.create(provideApiServiceProvider, provideApiMonitorServiceProvider, userRepositoryProvider, provideDbProvider));
    this.receiptViewModelProvider = DoubleCheck.provider(ReceiptViewModel_Factory.create(receiptRepositoryProvider));
    this.gameRepositoryProvider = DoubleCheck.provider(GameRepository_Factory.create(provideApiServiceProvider, provideApiMonitorServiceProvider, userRepositoryProvider, provideDbProvider));
    this.gameViewModelProvider = DoubleCheck.provider(GameViewModel_Factory.create(gameRepositoryProvider));
    // create takes no arguments here, unlike every other view model factory in this method.
    this.couponViewModelProvider = DoubleCheck.provider(CouponViewModel_Factory.create());
    this.jobViewModelProvider = DoubleCheck.provider(JobViewModel_Factory.create(jobRepositoryProvider));
    this.jobSearchViewModelProvider = DoubleCheck.provider(JobSearchViewModel_Factory.create(jobRepositoryProvider));
    this.jobListViewModelProvider = DoubleCheck.provider(JobListViewModel_Factory.create(jobRepositoryProvider));
    // The only job view model that also takes the user repository. The job, search and list view
    // models take just the job repository.
    this.jobDetailViewModelProvider = DoubleCheck.provider(JobDetailViewModel_Factory.create(jobRepositoryProvider, userRepositoryProvider));
    this.fancrewRepositoryProvider = DoubleCheck.provider(FancrewRepository_Factory.create(provideApiServiceProvider, provideApiMonitorServiceProvider, userRepositoryProvider, provideDbProvider));
    this.fancrewViewModelProvider = DoubleCheck.provider(FancrewViewModel_Factory.create(fancrewRepositoryProvider, userRepositoryProvider));
    this.fancrewDetailViewModelProvider = DoubleCheck.provider(FancrewDetailViewModel_Factory.create(fancrewRepositoryProvider, userRepositoryProvider));
    // Step and move view models are built from the same two repositories (reward and location),
    // yet each field caches its own view model object.
    this.stepViewModelProvider = DoubleCheck.provider(StepViewModel_Factory.create(rewardRepositoryProvider, locationRepositoryProvider));
    this.moveViewModelProvider = DoubleCheck.provider(MoveViewModel_Factory.create(rewardRepositoryProvider, locationRepositoryProvider));
    this.moveMapViewModelProvider = DoubleCheck.provider(MoveMapViewModel_Factory.create(locationRepositoryProvider));
    this.debugSettingsViewModelProvider = DoubleCheck.provider(DebugSettingsViewModel_Factory.create(userRepositoryProvider));
    // Takes three repositories: message, quest and user.
    this.questDialogViewModelProvider = DoubleCheck.provider(QuestDialogViewModel_Factory.create(messageRepositoryProvider, questRepositoryProvider, userRepositoryProvider));
    // The daily mission, lottery, calculation game, game app list, rank and commune screens. The
    // public and app-driver services are used only by the commune and app-driver repositories.
    this.provideApiPublicServiceProvider = DoubleCheck.provider(AppModule_ProvideApiPublicServiceFactory.create(builder.appModule));
    this.provideApiAppDriverServiceProvider = DoubleCheck.provider(AppModule_ProvideApiAppDriverServiceFactory.create(builder.appModule));
    // Takes the API client and the database. Five later providers take this repository:
    // calculation game, daily mission, game app list, lottery and rank achievement.
    this.dailyMissionRepositoryProvider = DoubleCheck.provider(DailyMissionRepository_Factory.create(provideApiServiceProvider, provideDbProvider));
    // Takes only the app-driver client.
    this.appDriverRepositoryProvider = DoubleCheck.provider(AppDriverRepository_Factory.create(provideApiAppDriverServiceProvider));
    this.communeRepositoryProvider = DoubleCheck.provider(CommuneRepository_Factory.create(provideApiServiceProvider, provideApiPublicServiceProvider, userRepositoryProvider));
    // Reuses gameRepositoryProvider from earlier, so the calculation game shares its
    // GameRepository with GameViewModel.
    this.calculationGameViewModelProvider = DoubleCheck.provider(CalculationGameViewModel_Factory.create(gameRepositoryProvider, userRepositoryProvider, dailyMissionRepositoryProvider));
    this.communeViewModelProvider = DoubleCheck.provider(CommuneViewModel_Factory.create(communeRepositoryProvider));
    // The only view model that takes the app-driver repository. The other two arguments are the
    // shared daily mission and user repositories.
    this.dailyMissionViewModelProvider = DoubleCheck.provider(DailyMissionViewModel_Factory.create(dailyMissionRepositoryProvider, appDriverRepositoryProvider, userRepositoryProvider));
    this.emptyViewModelProvider = DoubleCheck.provider(EmptyViewModel_Factory.create(userRepositoryProvider));
    this.gameAppListViewModelProvider = DoubleCheck.provider(GameAppListViewModel_Factory.create(dailyMissionRepositoryProvider));
    // Its factory takes the daily mission and user repositories assigned above.
    this.lotteryViewModelProvider = DoubleCheck.provider(LotteryViewModel_Factory.create(dailyMissionRepositoryProvider, userRepositoryProvider));
    // The last assignment. After this line every field is set, and the constructor returns.
    this.rankAchievementViewModelProvider = DoubleCheck.provider(RankAchievementViewModel_Factory.create(userRepositoryProvider, dailyMissionRepositoryProvider));
  }

  /**
   * Returns the same cached client that the repositories hold, so callers outside injection use
   * the very same object. The first call here builds it if no repository has done so yet.
   */
  @Override
  public ApiService.IApiService apiService() {
    return provideApiServiceProvider.get();
  }

  /**
   * Returns the cached client that UserRepository also holds.
   */
  @Override
  public ServerLessApiService.IApiServerLessService serverLessService() {
    return provideApiServerLessServiceProvider.get();
  }

  /**
   * The first call opens the database through the module, using the context; every later call, and
   * every repository, gets the same object.
   */
  @Override
  public AppDatabase db() {
    return provideDbProvider.get();
  }

  /**
   * Each public inject only forwards to a private helper that sets the instance's injected
   * members, and the helper's return value is dropped. Calling inject twice on one object sets its
   * members again: cached view models come back identical, while a MainViewModel member is
   * replaced by a new instance.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    injectSplashFragment(splashFragment);
  }

  @Override
  public void inject(EntranceFragment entranceFragment) {
    injectEntranceFragment(entranceFragment);
  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    injectWebViewFragment(webViewFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    injectNewsFragment(newsFragment);
  }

  @Override
  public void inject(NewsDetailFragment newsDetailFragment) {
    injectNewsDetailFragment(newsDetailFragment);
  }

  @Override
  public void inject(PointExchangeFragment pointExchangeFragment) {
    injectPointExchangeFragment(pointExchangeFragment);
  }

  @Override
  public void inject(PointExchangeHistoryFragment pointExchangeHistoryFragment) {
    injectPointExchangeHistoryFragment(pointExchangeHistoryFragment);
  }

  @Override
  public void inject(PointExchangeHistoryDetailFragment pointExchangeHistoryDetailFragment) {
    injectPointExchangeHistoryDetailFragment(pointExchangeHistoryDetailFragment);
  }

  @Override
  public void inject(PointExchangeCategoryFragment pointExchangeCategoryFragment) {
    injectPointExchangeCategoryFragment(pointExchangeCategoryFragment);
  }

  @Override
  public void inject(PointExchangeDetailFragment pointExchangeDetailFragment) {
    injectPointExchangeDetailFragment(pointExchangeDetailFragment);
  }

  @Override
  public void inject(PointDetailFragment pointDetailFragment) {
    injectPointDetailFragment(pointDetailFragment);
  }

  @Override
  public void inject(PointDetailTabFragment pointDetailTabFragment) {
    injectPointDetailTabFragment(pointDetailTabFragment);
  }

  @Override
  public void inject(PointDetailMonthlyFragment pointDetailMonthlyFragment) {
    injectPointDetailMonthlyFragment(pointDetailMonthlyFragment);
  }

  @Override
  public void inject(MyPageFragment myPageFragment) {
    injectMyPageFragment(myPageFragment);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    injectMessageFragment(messageFragment);
  }

  @Override
  public void inject(MessageDetailFragment messageDetailFragment) {
    injectMessageDetailFragment(messageDetailFragment);
  }

  /**
   * The dialog receives two cached view models that other screens also hold. See its helper below.
   */
  @Override
  public void inject(NewMessageDialogFragment newMessageDialogFragment) {
    injectNewMessageDialogFragment(newMessageDialogFragment);
  }

  @Override
  public void inject(RegisterMailAndPasswordFragment registerMailAndPasswordFragment) {
    injectRegisterMailAndPasswordFragment(registerMailAndPasswordFragment);
  }

  @Override
  public void inject(ChangeMailFragment changeMailFragment) {
    injectChangeMailFragment(changeMailFragment);
  }

  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {
    injectChangePasswordFragment(changePasswordFragment);
  }

  @Override
  public void inject(WithdrawConfirmFragment withdrawConfirmFragment) {
    injectWithdrawConfirmFragment(withdrawConfirmFragment);
  }

  @Override
  public void inject(WithdrawRequestFragment withdrawRequestFragment) {
    injectWithdrawRequestFragment(withdrawRequestFragment);
  }

  @Override
  public void inject(SmsAuthFragment smsAuthFragment) {
    injectSmsAuthFragment(smsAuthFragment);
  }

  @Override
  public void inject(SmsPrepareFragment smsPrepareFragment) {
    injectSmsPrepareFragment(smsPrepareFragment);
  }

  @Override
  public void inject(HelpFragment helpFragment) {
    injectHelpFragment(helpFragment);
  }

  @Override
  public void inject(HelpDetailFragment helpDetailFragment) {
    injectHelpDetailFragment(helpDetailFragment);
  }

  @Override
  public void inject(HelpCategoryFragment helpCategoryFragment) {
    injectHelpCategoryFragment(helpCategoryFragment);
  }

  @Override
  public void inject(OpinionFragment opinionFragment) {
    injectOpinionFragment(opinionFragment);
  }

  @Override
  public void inject(BasicInfoFragment basicInfoFragment) {
    injectBasicInfoFragment(basicInfoFragment);
  }

  @Override
  public void inject(GetFragment getFragment) {
    injectGetFragment(getFragment);
  }

  @Override
  public void inject(SplitFragment splitFragment) {
    injectSplitFragment(splitFragment);
  }

  @Override
  public void inject(LogInFragment logInFragment) {
    injectLogInFragment(logInFragment);
  }

  @Override
  public void inject(ResetPasswordFragment resetPasswordFragment) {
    injectResetPasswordFragment(resetPasswordFragment);
  }

  @Override
  public void inject(SplitSelectFragment splitSelectFragment) {
    injectSplitSelectFragment(splitSelectFragment);
  }

  @Override
  public void inject(SplitDetailFragment splitDetailFragment) {
    injectSplitDetailFragment(splitDetailFragment);
  }

  @Override
  public void inject(ChatFragment chatFragment) {
    injectChatFragment(chatFragment);
  }

  @Override
  public void inject(MonitorFragment monitorFragment) {
    injectMonitorFragment(monitorFragment);
  }

  @Override
  public void inject(MonitorFirstTimeFragment monitorFirstTimeFragment) {
    injectMonitorFirstTimeFragment(monitorFirstTimeFragment);
  }

  @Override
  public void inject(MonitorFixInfoFragment monitorFixInfoFragment) {
    injectMonitorFixInfoFragment(monitorFixInfoFragment);
  }

  @Override
  public void inject(ReceiptFragment receiptFragment) {
    injectReceiptFragment(receiptFragment);
  }

  @Override
  public void inject(GameFragment gameFragment) {
    injectGameFragment(gameFragment);
  }

  @Override
  public void inject(CouponFragment couponFragment) {
    injectCouponFragment(couponFragment);
  }

  @Override
  public void inject(JobFragment jobFragment) {
    injectJobFragment(jobFragment);
  }

  @Override
  public void inject(JobSearchFragment jobSearchFragment) {
    injectJobSearchFragment(jobSearchFragment);
  }

  @Override
  public void inject(JobListFragment jobListFragment) {
    injectJobListFragment(jobListFragment);
  }

  @Override
  public void inject(JobDetailFragment jobDetailFragment) {
    injectJobDetailFragment(jobDetailFragment);
  }

  /**
   * Unlike its sibling job screens, this fragment gets a view model built directly with new rather
   * than from a provider.
   */
  @Override
  public void inject(JobDetailTabFragment jobDetailTabFragment) {
    injectJobDetailTabFragment(jobDetailTabFragment);
  }

  @Override
  public void inject(FancrewFragment fancrewFragment) {
    injectFancrewFragment(fancrewFragment);
  }

  @Override
  public void inject(FancrewDetailFragment fancrewDetailFragment) {
    injectFancrewDetailFragment(fancrewDetailFragment);
  }

  @Override
  public void inject(StepFragment stepFragment) {
    injectStepFragment(stepFragment);
  }

  @Override
  public void inject(MoveFragment moveFragment) {
    injectMoveFragment(moveFragment);
  }

  @Override
  public void inject(MoveMapFragment moveMapFragment) {
    injectMoveMapFragment(moveMapFragment);
  }

  @Override
  public void inject(DebugSettingsFragment debugSettingsFragment) {
    injectDebugSettingsFragment(debugSettingsFragment);
  }

  @Override
  public void inject(CustomUsageHistoryFragment customUsageHistoryFragment) {
    injectCustomUsageHistoryFragment(customUsageHistoryFragment);
  }

  @Override
  public void inject(ConfirmUsageHistoryFragment confirmUsageHistoryFragment) {
    injectConfirmUsageHistoryFragment(confirmUsageHistoryFragment);
  }

  /**
   * Receives three view models, two of them shared with other screens. See its helper below.
   */
  @Override
  public void inject(QuestDialogFragment questDialogFragment) {
    injectQuestDialogFragment(questDialogFragment);
  }

  @Override
  public void inject(CalculationGameFragment calculationGameFragment) {
    injectCalculationGameFragment(calculationGameFragment);
  }

  @Override
  public void inject(CommuneFragment communeFragment) {
    injectCommuneFragment(communeFragment);
  }

  @Override
  public void inject(DailyMissionFragment dailyMissionFragment) {
    injectDailyMissionFragment(dailyMissionFragment);
  }

  @Override
  public void inject(EmptyFragment emptyFragment) {
    injectEmptyFragment(emptyFragment);
  }

  @Override
  public void inject(GameAppListListFragment gameAppListListFragment) {
    injectGameAppListListFragment(gameAppListListFragment);
  }

  @Override
  public void inject(LotteryAnimationFragment lotteryAnimationFragment) {
    injectLotteryAnimationFragment(lotteryAnimationFragment);
  }

  @Override
  public void inject(LotteryFragment lotteryFragment) {
    injectLotteryFragment(lotteryFragment);
  }

  @Override
  public void inject(RankAchievementFragment rankAchievementFragment) {
    injectRankAchievementFragment(rankAchievementFragment);
  }

  /**
   * MainActivity's MainViewModel is uncached, so the activity does not share that object with any
   * fragment. Only the repositories behind it are shared.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectViewModel(instance, mainViewModel());
    return instance;
  }

  private SplashFragment injectSplashFragment(SplashFragment instance) {
    SplashFragment_MembersInjector.injectViewModel(instance, splashViewModelProvider.get());
    return instance;
  }

  private EntranceFragment injectEntranceFragment(EntranceFragment instance) {
    EntranceFragment_MembersInjector.injectViewModel(instance, entranceViewModelProvider.get());
    return instance;
  }

  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    WebViewFragment_MembersInjector.injectViewModel(instance, webViewViewModelProvider.get());
    return instance;
  }

  /**
   * Sets two members, in this order: the cached HomeViewModel and a new MainViewModel. The home
   * view model is the same object that the new-message and quest dialogs receive.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectViewModel(instance, homeViewModelProvider.get());
    HomeFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
    return instance;
  }

  private NewsFragment injectNewsFragment(NewsFragment instance) {
    NewsFragment_MembersInjector.injectViewModel(instance, newsViewModelProvider.get());
    return instance;
  }

  private NewsDetailFragment injectNewsDetailFragment(NewsDetailFragment instance) {
    NewsDetailFragment_MembersInjector.injectViewModel(instance, newsDetailViewModelProvider.get());
    return instance;
  }

  private PointExchangeFragment injectPointExchangeFragment(PointExchangeFragment instance) {
    PointExchangeFragment_MembersInjector.injectViewModel(instance, pointExchangeViewModelProvider.get());
    return instance;
  }

  private PointExchangeHistoryFragment injectPointExchangeHistoryFragment(
      PointExchangeHistoryFragment instance) {
    PointExchangeHistoryFragment_MembersInjector.injectViewModel(instance, pointExchangeHistoryViewModelProvider.get());
    return instance;
  }

  private PointExchangeHistoryDetailFragment injectPointExchangeHistoryDetailFragment(
      PointExchangeHistoryDetailFragment instance) {
    PointExchangeHistoryDetailFragment_MembersInjector.injectViewModel(instance, pointExchangeHistoryDetailViewModelProvider.get());
    return instance;
  }

  private PointExchangeCategoryFragment injectPointExchangeCategoryFragment(
      PointExchangeCategoryFragment instance) {
    PointExchangeCategoryFragment_MembersInjector.injectViewModel(instance, pointExchangeCategoryViewModelProvider.get());
    return instance;
  }

  private PointExchangeDetailFragment injectPointExchangeDetailFragment(
      PointExchangeDetailFragment instance) {
    PointExchangeDetailFragment_MembersInjector.injectViewModel(instance, pointExchangeDetailViewModelProvider.get());
    return instance;
  }

  private PointDetailFragment injectPointDetailFragment(PointDetailFragment instance) {
    PointDetailFragment_MembersInjector.injectViewModel(instance, pointDetailViewModelProvider.get());
    return instance;
  }

  /**
   * Calls the uncached builder, so every tab fragment instance gets its own view model.
   */
  private PointDetailTabFragment injectPointDetailTabFragment(PointDetailTabFragment instance) {
    PointDetailTabFragment_MembersInjector.injectViewModel(instance, pointDetailTabViewModel());
    return instance;
  }

  private PointDetailMonthlyFragment injectPointDetailMonthlyFragment(
      PointDetailMonthlyFragment instance) {
    PointDetailMonthlyFragment_MembersInjector.injectViewModel(instance, pointDetailMonthlyViewModelProvider.get());
    return instance;
  }

  private MyPageFragment injectMyPageFragment(MyPageFragment instance) {
    MyPageFragment_MembersInjector.injectViewModel(instance, myPageViewModelProvider.get());
    return instance;
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    MessageFragment_MembersInjector.injectViewModel(instance, messageViewModelProvider.get());
    return instance;
  }

  private MessageDetailFragment injectMessageDetailFragment(MessageDetailFragment instance) {
    MessageDetailFragment_MembersInjector.injectViewModel(instance, messageDetailViewModelProvider.get());
    return instance;
  }

  /**
   * Gets the same MessageViewModel as MessageFragment and the same HomeViewModel as HomeFragment,
   * so any state the dialog sets on either is what those screens see.
   */
  private NewMessageDialogFragment injectNewMessageDialogFragment(
      NewMessageDialogFragment instance) {
    NewMessageDialogFragment_MembersInjector.injectViewModel(instance, messageViewModelProvider.get());
    NewMessageDialogFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
    return instance;
  }

  private RegisterMailAndPasswordFragment injectRegisterMailAndPasswordFragment(
      RegisterMailAndPasswordFragment instance) {
    RegisterMailAndPasswordFragment_MembersInjector.injectViewModel(instance, registerMailAndPasswordViewModelProvider.get());
    return instance;
  }

  private ChangeMailFragment injectChangeMailFragment(ChangeMailFragment instance) {
    ChangeMailFragment_MembersInjector.injectViewModel(instance, changeMailViewModelProvider.get());
    return instance;
  }

  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    ChangePasswordFragment_MembersInjector.injectViewModel(instance, changePasswordViewModelProvider.get());
    return instance;
  }

  /**
   * The setter used here is injectViewModelWithdraw, not injectViewModel as in the other helpers.
   * The call has to match the member the fragment exposes.
   */
  private WithdrawConfirmFragment injectWithdrawConfirmFragment(
      WithdrawConfirmFragment instance) {
    WithdrawConfirmFragment_MembersInjector.injectViewModelWithdraw(instance, withdrawConfirmViewModelProvider.get());
    return instance;
  }

  private WithdrawRequestFragment injectWithdrawRequestFragment(
      WithdrawRequestFragment instance) {
    WithdrawRequestFragment_MembersInjector.injectViewModel(instance, withdrawRequestViewModelProvider.get());
    return instance;
  }

  private SmsAuthFragment injectSmsAuthFragment(SmsAuthFragment instance) {
    SmsAuthFragment_MembersInjector.injectViewModel(instance, smsAuthViewModelProvider.get());
    return instance;
  }

  private SmsPrepareFragment injectSmsPrepareFragment(SmsPrepareFragment instance) {
    SmsPrepareFragment_MembersInjector.injectViewModel(instance, smsPrepareViewModelProvider.get());
    return instance;
  }

  private HelpFragment injectHelpFragment(HelpFragment instance) {
    HelpFragment_MembersInjector.injectViewModel(instance, helpViewModelProvider.get());
    return instance;
  }

  private HelpDetailFragment injectHelpDetailFragment(HelpDetailFragment instance) {
    HelpDetailFragment_MembersInjector.injectViewModel(instance, helpDetailViewModelProvider.get());
    return instance;
  }

  private HelpCategoryFragment injectHelpCategoryFragment(HelpCategoryFragment instance) {
    HelpCategoryFragment_MembersInjector.injectViewModel(instance, helpCategoryViewModelProvider.get());
    return instance;
  }

  private OpinionFragment injectOpinionFragment(OpinionFragment instance) {
    OpinionFragment_MembersInjector.injectViewModel(instance, opinionViewModelProvider.get());
    return instance;
  }

  private BasicInfoFragment injectBasicInfoFragment(BasicInfoFragment instance) {
    BasicInfoFragment_MembersInjector.injectViewModel(instance, basicInfoViewModelProvider.get());
    return instance;
  }

  /**
   * The cached GetViewModel set here is the same object that the step, move and commune fragments
   * receive. The MainViewModel is new, as in every helper that takes one.
   */
  private GetFragment injectGetFragment(GetFragment instance) {
    GetFragment_MembersInjector.injectViewModel(instance, getViewModelProvider.get());
    GetFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
    return instance;
  }

  /**
   * The split screen's own view model is cached, and its MainViewModel is fresh per injection.
   */
  private SplitFragment injectSplitFragment(SplitFragment instance) {
    SplitFragment_MembersInjector.injectViewModel(instance, splitViewModelProvider.get());
    SplitFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
    return instance;
  }

  private LogInFragment injectLogInFragment(LogInFragment instance) {
    LogInFragment_MembersInjector.injectViewModel(instance, logInViewModelProvider.get());
    return instance;
  }

  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
    ResetPasswordFragment_MembersInjector.injectViewModel(instance, resetPasswordViewModelProvider.get());
    return instance;
  }

  /**
   * Same pattern as the split screen: a cached SplitSelectViewModel plus a new MainViewModel.
   */
  private SplitSelectFragment injectSplitSelectFragment(SplitSelectFragment instance) {
    SplitSelectFragment_MembersInjector.injectViewModel(instance, splitSelectViewModelProvider.get());
    SplitSelectFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
    return instance;
  }

  private SplitDetailFragment injectSplitDetailFragment(SplitDetailFragment instance) {
    SplitDetailFragment_MembersInjector.injectViewModel(instance, splitDetailViewModelProvider.get());
    return instance;
  }

  /**
   * The cached ChatViewModel wraps the one ChatRepository, and the second member is a new
   * MainViewModel.
   */
  private ChatFragment injectChatFragment(ChatFragment instance) {
    ChatFragment_MembersInjector.injectViewModel(instance, chatViewModelProvider.get());
    ChatFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
    return instance;
  }

  /**
   * The cached MonitorViewModel set here is also handed to the first-time and fix-info fragments
   * below.
   */
  private MonitorFragment injectMonitorFragment(MonitorFragment instance) {
    MonitorFragment_MembersInjector.injectViewModel(instance, monitorViewModelProvider.get());
    MonitorFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
    return instance;
  }

  /**
   * Receives its own cached view model and also the MonitorViewModel that MonitorFragment holds,
   * so state it sets on the latter is what MonitorFragment sees. Both view models wrap the same
   * MonitorRepository.
   */
  private MonitorFirstTimeFragment injectMonitorFirstTimeFragment(
      MonitorFirstTimeFragment instance) {
    MonitorFirstTimeFragment_MembersInjector.injectViewModel(instance, monitorFirstTimeViewModelProvider.get());
    MonitorFirstTimeFragment_MembersInjector.injectMonitorViewModel(instance, monitorViewModelProvider.get());
    return instance;
  }

  /**
   * Same two-member pattern as the first-time screen. Its own view model takes the user and
   * monitor repositories, in that order.
   */
  private MonitorFixInfoFragment injectMonitorFixInfoFragment(MonitorFixInfoFragment instance) {
    MonitorFixInfoFragment_MembersInjector.injectViewModel(instance, monitorFixInfoViewModelProvider.get());
    MonitorFixInfoFragment_MembersInjector.injectMonitorViewModel(instance, monitorViewModelProvider.get());
    return instance;
  }

  private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
    ReceiptFragment_MembersInjector.injectViewModel(instance, receiptViewModelProvider.get());
    return instance;
  }

  private GameFragment injectGameFragment(GameFragment instance) {
    GameFragment_MembersInjector.injectViewModel(instance, gameViewModelProvider.get());
    return instance;
  }

  private CouponFragment injectCouponFragment(CouponFragment instance) {
    CouponFragment_MembersInjector.injectViewModel(instance, couponViewModelProvider.get());
    return instance;
  }

  /**
   * JobFragment takes the job view model and a fresh MainViewModel, while the search, list and
   * detail job screens take only their own view model.
   */
  private JobFragment injectJobFragment(JobFragment instance) {
    JobFragment_MembersInjector.injectViewModel(instance, jobViewModelProvider.get());
    JobFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
    return instance;
  }

  private JobSearchFragment injectJobSearchFragment(JobSearchFragment instance) {
    JobSearchFragment_MembersInjector.injectViewModel(instance, jobSearchViewModelProvider.get());
    return instance;
  }

  private JobListFragment injectJobListFragment(JobListFragment instance) {
    JobListFragment_MembersInjector.injectViewModel(instance, jobListViewModelProvider.get());
    return instance;
  }

  private JobDetailFragment injectJobDetailFragment(JobDetailFragment instance) {
    JobDetailFragment_MembersInjector.injectViewModel(instance, jobDetailViewModelProvider.get());
    return instance;
  }

  private JobDetailTabFragment injectJobDetailTabFragment(JobDetailTabFragment instance) {
    // Builds a new JobDetailTabViewModel with no arguments on each injection. It is the only view
    // model here created without any repository, so each tab fragment holds a separate one.
    JobDetailTabFragment_MembersInjector.injectViewModel(instance, new JobDetailTabViewModel());
    return instance;
  }

  private FancrewFragment injectFancrewFragment(FancrewFragment instance) {
    FancrewFragment_MembersInjector.injectViewModel(instance, fancrewViewModelProvider.get());
    return instance;
  }

  private FancrewDetailFragment injectFancrewDetailFragment(FancrewDetailFragment instance) {
    FancrewDetailFragment_MembersInjector.injectViewModel(instance, fancrewDetailViewModelProvider.get());
    return instance;
  }

  /**
   * Sets three members: the cached StepViewModel, a new MainViewModel and the cached GetViewModel
   * shared with GetFragment. For example, injecting StepFragment and then MoveFragment creates two
   * MainViewModels but reuses one GetViewModel.
   */
  private StepFragment injectStepFragment(StepFragment instance) {
    StepFragment_MembersInjector.injectViewModel(instance, stepViewModelProvider.get());
    StepFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
    StepFragment_MembersInjector.injectGetViewModel(instance, getViewModelProvider.get());
    return instance;
  }

  /**
   * Mirrors the step screen: a cached MoveViewModel, a new MainViewModel and the shared
   * GetViewModel.
   */
  private MoveFragment injectMoveFragment(MoveFragment instance) {
    MoveFragment_MembersInjector.injectViewModel(instance, moveViewModelProvider.get());
    MoveFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
    MoveFragment_MembersInjector.injectGetViewModel(instance, getViewModelProvider.get());
    return instance;
  }

  private MoveMapFragment injectMoveMapFragment(MoveMapFragment instance) {
    MoveMapFragment_MembersInjector.injectViewModel(instance, moveMapViewModelProvider.get());
    return instance;
  }

  private DebugSettingsFragment injectDebugSettingsFragment(DebugSettingsFragment instance) {
    DebugSettingsFragment_MembersInjector.injectViewModel(instance, debugSettingsViewModelProvider.get());
    return instance;
  }

  /**
   * Each injection receives a new view model from the uncached builder.
   */
  private CustomUsageHistoryFragment injectCustomUsageHistoryFragment(
      CustomUsageHistoryFragment instance) {
    CustomUsageHistoryFragment_MembersInjector.injectViewModel(instance, customUsageHistoryViewModel());
    return instance;
  }

  /**
   * Also uncached, so two confirm screens never share a view model object.
   */
  private ConfirmUsageHistoryFragment injectConfirmUsageHistoryFragment(
      ConfirmUsageHistoryFragment instance) {
    ConfirmUsageHistoryFragment_MembersInjector.injectViewModel(instance, confirmUsageHistoryViewModel());
    return instance;
  }

  /**
   * Sets three members in order: the cached QuestDialogViewModel, the HomeViewModel shared with
   * HomeFragment, and a new MainViewModel.
   */
  private QuestDialogFragment injectQuestDialogFragment(QuestDialogFragment instance) {
    QuestDialogFragment_MembersInjector.injectViewModel(instance, questDialogViewModelProvider.get());
    QuestDialogFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
    QuestDialogFragment_MembersInjector.injectMainViewModel(instance, mainViewModel());
    return instance;
  }

  /**
   * Shares its GameRepository with GameFragment through the view model's dependencies.
   */
  private CalculationGameFragment injectCalculationGameFragment(CalculationGameFragment instance) {
    CalculationGameFragment_MembersInjector.injectViewModel(instance, calculationGameViewModelProvider.get());
    return instance;
  }

  /**
   * Receives the commune view model plus the GetViewModel shared with the get, step and move
   * screens.
   */
  private CommuneFragment injectCommuneFragment(CommuneFragment instance) {
    CommuneFragment_MembersInjector.injectViewModel(instance, communeViewModelProvider.get());
    CommuneFragment_MembersInjector.injectGetViewModel(instance, getViewModelProvider.get());
    return instance;
  }

  private DailyMissionFragment injectDailyMissionFragment(DailyMissionFragment instance) {
    DailyMissionFragment_MembersInjector.injectViewModel(instance, dailyMissionViewModelProvider.get());
    return instance;
  }

  private EmptyFragment injectEmptyFragment(EmptyFragment instance) {
    EmptyFragment_MembersInjector.injectViewModel(instance, emptyViewModelProvider.get());
    return instance;
  }

  private GameAppListListFragment injectGameAppListListFragment(GameAppListListFragment instance) {
    GameAppListListFragment_MembersInjector.injectViewModel(instance, gameAppListViewModelProvider.get());
    return instance;
  }

  /**
   * Uses the setter injectLotteryViewModel. Whichever lottery screen is injected first triggers
   * the view model's creation, and the other receives the stored object.
   */
  private LotteryAnimationFragment injectLotteryAnimationFragment(LotteryAnimationFragment instance) {
    LotteryAnimationFragment_MembersInjector.injectLotteryViewModel(instance, lotteryViewModelProvider.get());
    return instance;
  }

  /**
   * Gets the same object through the provider that the animation screen's helper reads.
   */
  private LotteryFragment injectLotteryFragment(LotteryFragment instance) {
    LotteryFragment_MembersInjector.injectViewModel(instance, lotteryViewModelProvider.get());
    return instance;
  }

  /**
   * Takes only the rank achievement view model, built from the user and daily mission
   * repositories.
   */
  private RankAchievementFragment injectRankAchievementFragment(RankAchievementFragment instance) {
    RankAchievementFragment_MembersInjector.injectViewModel(instance, rankAchievementViewModelProvider.get());
    return instance;
  }

  /**
   * Collects the single AppModule. One Builder may call build more than once; each component gets
   * its own cached objects but reads the same AppModule instance.
   */
  public static final class Builder {
    /**
     * Stays null until appModule is called. build checks it before the component is created.
     */
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws at once on a null module, so a null argument fails here
     * rather than in build. Calling this again replaces the stored module, and returning this
     * allows chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws if appModule was never called, so a component can never exist with an unset module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The constructor reads the module through this builder during initialize. After that the
      // component keeps only the providers, not the builder.
      return new DaggerAppComponent(this);
    }
  }
}
