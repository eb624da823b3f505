/*
 * Declares the Dagger graph from which the compiler generates a component built on AppModule.
 * Callers create it once, then pass each screen object to the matching inject overload, which
 * fills that object's @Inject members from the module's providers. The three provision methods at
 * the end hand the same scoped instances to code that is not injected. Because the component
 * carries @Singleton, every @Singleton provider in AppModule yields one instance per component, so
 * all screens share those services and one database.
 */
package co.wellelix.android.di

import co.wellelix.android.api.service.ApiService
import co.wellelix.android.api.service.ServerLessApiService
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.view.activity.MainActivity
import co.wellelix.android.view.dialog.NewMessageDialogFragment
import co.wellelix.android.view.dialog.QuestDialogFragment
import co.wellelix.android.view.fragment.BasicInfoFragment
import co.wellelix.android.view.fragment.CalculationGameFragment
import co.wellelix.android.view.fragment.ChangeMailFragment
import co.wellelix.android.view.fragment.ChangePasswordFragment
import co.wellelix.android.view.fragment.ChatFragment
import co.wellelix.android.view.fragment.CommuneFragment
import co.wellelix.android.view.fragment.ConfirmUsageHistoryFragment
import co.wellelix.android.view.fragment.CouponFragment
import co.wellelix.android.view.fragment.CustomUsageHistoryFragment
import co.wellelix.android.view.fragment.DailyMissionFragment
import co.wellelix.android.view.fragment.DebugSettingsFragment
import co.wellelix.android.view.fragment.EmptyFragment
import co.wellelix.android.view.fragment.EntranceFragment
import co.wellelix.android.view.fragment.FancrewDetailFragment
import co.wellelix.android.view.fragment.FancrewFragment
import co.wellelix.android.view.fragment.GameAppListListFragment
import co.wellelix.android.view.fragment.GameFragment
import co.wellelix.android.view.fragment.GetFragment
import co.wellelix.android.view.fragment.HelpCategoryFragment
import co.wellelix.android.view.fragment.HelpDetailFragment
import co.wellelix.android.view.fragment.HelpFragment
import co.wellelix.android.view.fragment.HomeFragment
import co.wellelix.android.view.fragment.JobDetailFragment
import co.wellelix.android.view.fragment.JobDetailTabFragment
import co.wellelix.android.view.fragment.JobFragment
import co.wellelix.android.view.fragment.JobListFragment
import co.wellelix.android.view.fragment.JobSearchFragment
import co.wellelix.android.view.fragment.LogInFragment
import co.wellelix.android.view.fragment.LotteryAnimationFragment
import co.wellelix.android.view.fragment.LotteryFragment
import co.wellelix.android.view.fragment.MessageDetailFragment
import co.wellelix.android.view.fragment.MessageFragment
import co.wellelix.android.view.fragment.MonitorFirstTimeFragment
import co.wellelix.android.view.fragment.MonitorFixInfoFragment
import co.wellelix.android.view.fragment.MonitorFragment
import co.wellelix.android.view.fragment.MoveFragment
import co.wellelix.android.view.fragment.MoveMapFragment
import co.wellelix.android.view.fragment.MyPageFragment
import co.wellelix.android.view.fragment.NewsDetailFragment
import co.wellelix.android.view.fragment.NewsFragment
import co.wellelix.android.view.fragment.OpinionFragment
import co.wellelix.android.view.fragment.PointDetailFragment
import co.wellelix.android.view.fragment.PointDetailMonthlyFragment
import co.wellelix.android.view.fragment.PointDetailTabFragment
import co.wellelix.android.view.fragment.PointExchangeCategoryFragment
import co.wellelix.android.view.fragment.PointExchangeDetailFragment
import co.wellelix.android.view.fragment.PointExchangeFragment
import co.wellelix.android.view.fragment.PointExchangeHistoryDetailFragment
import co.wellelix.android.view.fragment.PointExchangeHistoryFragment
import co.wellelix.android.view.fragment.RankAchievementFragment
import co.wellelix.android.view.fragment.ReceiptFragment
import co.wellelix.android.view.fragment.RegisterMailAndPasswordFragment
import co.wellelix.android.view.fragment.ResetPasswordFragment
import co.wellelix.android.view.fragment.SmsAuthFragment
import co.wellelix.android.view.fragment.SmsPrepareFragment
import co.wellelix.android.view.fragment.SplashFragment
import co.wellelix.android.view.fragment.SplitDetailFragment
import co.wellelix.android.view.fragment.SplitFragment
import co.wellelix.android.view.fragment.SplitSelectFragment
import co.wellelix.android.view.fragment.StepFragment
import co.wellelix.android.view.fragment.WebViewFragment
import co.wellelix.android.view.fragment.WithdrawConfirmFragment
import co.wellelix.android.view.fragment.WithdrawRequestFragment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(AppModule::class)])
interface AppComponent {
    /**
     * Each overload is chosen by the static type of the argument, so the activity must be passed
     * as MainActivity. Passed through a supertype variable, it fails to compile unless another
     * overload fits, and then only that type's members are filled.
     */
    fun inject(activity: MainActivity)
    fun inject(fragment: NewMessageDialogFragment)
    fun inject(fragment: QuestDialogFragment)

    fun inject(fragment: BasicInfoFragment)
    fun inject(fragment: CalculationGameFragment)
    fun inject(fragment: ChangeMailFragment)
    fun inject(fragment: ChangePasswordFragment)
    fun inject(fragment: ChatFragment)
    fun inject(fragment: CommuneFragment)
    fun inject(fragment: ConfirmUsageHistoryFragment)
    fun inject(fragment: CouponFragment)
    fun inject(fragment: CustomUsageHistoryFragment)
    fun inject(fragment: DailyMissionFragment)
    fun inject(fragment: DebugSettingsFragment)
    fun inject(fragment: EmptyFragment)
    fun inject(fragment: EntranceFragment)
    fun inject(fragment: FancrewDetailFragment)
    fun inject(fragment: FancrewFragment)
    fun inject(fragment: GameAppListListFragment)
    fun inject(fragment: GameFragment)
    fun inject(fragment: GetFragment)
    fun inject(fragment: HelpCategoryFragment)
    fun inject(fragment: HelpDetailFragment)
    fun inject(fragment: HelpFragment)
    fun inject(fragment: HomeFragment)
    fun inject(fragment: JobDetailFragment)
    fun inject(fragment: JobDetailTabFragment)
    fun inject(fragment: JobFragment)
    fun inject(fragment: JobListFragment)
    fun inject(fragment: JobSearchFragment)
    fun inject(fragment: LogInFragment)
    fun inject(fragment: LotteryAnimationFragment)
    fun inject(fragment: LotteryFragment)
    fun inject(fragment: MessageDetailFragment)
    fun inject(fragment: MessageFragment)
    fun inject(fragment: MonitorFirstTimeFragment)
    fun inject(fragment: MonitorFixInfoFragment)
    fun inject(fragment: MonitorFragment)
    fun inject(fragment: MoveFragment)
    fun inject(fragment: MoveMapFragment)
    fun inject(fragment: MyPageFragment)
    fun inject(fragment: NewsDetailFragment)
    fun inject(fragment: NewsFragment)
    fun inject(fragment: OpinionFragment)
    fun inject(fragment: PointDetailFragment)
    fun inject(fragment: PointDetailMonthlyFragment)
    fun inject(fragment: PointDetailTabFragment)
    fun inject(fragment: PointExchangeCategoryFragment)
    fun inject(fragment: PointExchangeDetailFragment)
    fun inject(fragment: PointExchangeFragment)
    fun inject(fragment: PointExchangeHistoryDetailFragment)
    fun inject(fragment: PointExchangeHistoryFragment)
    fun inject(fragment: RankAchievementFragment)
    fun inject(fragment: ReceiptFragment)
    fun inject(fragment: RegisterMailAndPasswordFragment)
    fun inject(fragment: ResetPasswordFragment)
    fun inject(fragment: SmsAuthFragment)
    fun inject(fragment: SmsPrepareFragment)
    fun inject(fragment: SplashFragment)
    fun inject(fragment: SplitDetailFragment)
    fun inject(fragment: SplitFragment)
    fun inject(fragment: SplitSelectFragment)
    fun inject(fragment: StepFragment)
    fun inject(fragment: WebViewFragment)
    fun inject(fragment: WithdrawConfirmFragment)
    /**
     * A fragment added later needs its own overload here, and a call to it before any of its
     * injected fields are read.
     */
    fun inject(fragment: WithdrawRequestFragment)

    /**
     * The singletons that CustomApplication hands to RepositoryProvider.
     */
    fun apiService(): ApiService.IApiService
    fun serverLessService(): ServerLessApiService.IApiServerLessService
    /**
     * Returns the single Room database built by provideDb, so repeated calls on the same component
     * hand back that instance instead of opening another.
     */
    fun db(): AppDatabase
}
