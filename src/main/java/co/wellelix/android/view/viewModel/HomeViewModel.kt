/*
 * Backs the Home screen as one injected view model that holds data-binding observables for points,
 * banners, jobs, quests, category tiles and permission flags, and fills them from repositories
 * through RxJava Singles and coroutines. Control enters through onCreateView, which stores the
 * item width and navigator, restores the last point, then runs refresh and checkQuests. refresh
 * builds the category tiles, starts the banner and job downloads, and launches concurrent async
 * tasks in viewModelScope, keeping the loading flag set until they all finish. The suspend helpers
 * wrap Rx callbacks in suspendCoroutine so they can be awaited. Tiles are changed only by swapping
 * one entry by id through updateHomeCategoryItem.
 */
package co.wellelix.android.view.viewModel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.wellelix.android.R
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.HomeCategoryEntity
import co.wellelix.android.db.entity.JobEntity
import co.wellelix.android.db.entity.QuestEntity
import co.wellelix.android.repository.ChatRepository
import co.wellelix.android.repository.HomeRepository
import co.wellelix.android.repository.JobRepository
import co.wellelix.android.repository.LocationRepository
import co.wellelix.android.repository.MonitorRepository
import co.wellelix.android.repository.QuestRepository
import co.wellelix.android.repository.SplitRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.MoveAndStepsUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.HomeNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Scoped as a singleton by the injector, so the same observables survive across view creations;
 * initialize is what clears them back to defaults between uses.
 */
@Singleton
class HomeViewModel @Inject
constructor(private val homeRepository: HomeRepository,
            private val userRepository: UserRepository,
            private val jobRepository: JobRepository,
            private val splitRepository: SplitRepository,
            internal val locationRepository: LocationRepository,
            private val monitorRepository: MonitorRepository,
            private val chatRepository: ChatRepository,
            private val questRepository: QuestRepository) : ViewModel() {
    var splitCounts: Int = 0
    // Nullable on purpose: both failure paths of refreshPointInfo set it to null, so any binding
    // reading it must handle a missing value.
    val point = ObservableField<Int?>(0)
    // 前回のポイント
    val lastPoint = ObservableField<Int?>(0)
    // 移動手段分析カードViewの開閉フラグ
    val isExpanded = ObservableBoolean(false)

    // 移動手段分析カードの項目Viewの幅値(ArcGraphとCategoryView)
    val itemWidth = ObservableInt(0)

    // Homeレイアウトの横スクロール(Job)の要素
    val homeJobs = ObservableField<List<JobEntity>>()
    // メインTab横にあるメッセージアイコンのバッジ表示(Boolean)
    val messageIconBadge = ObservableBoolean(false)
    // ローディングパネル表示切替
    val loading = ObservableBoolean(false)
    // HeaderBannerデータ
    val banners = ObservableField<List<BannerEntity>>()
    // Bannerローディング
    val loadingBanners = ObservableBoolean(false)
    // Jobローディング
    val loadingJobs = ObservableBoolean(false)
    // 位置情報許可/不許可
    val isLocationPermissionAllowed = ObservableBoolean(false)
    // 行動認識許可/不許可
    val isRecognitionPermissionAllowed = ObservableBoolean(false)
    // 移動分析の許可/不許可
    val isMovePermissionAllowed = ObservableBoolean(false)
    // 距離データ
    val distances = ObservableDouble(0.0)
    // GoogleFitインストール済みか否かを判定
    val isGoogleFitInstalled = ObservableBoolean(false)
    // Google Sign In許可/不許可
    val isGoogleSignInPermissionAllowed = ObservableBoolean(false)
    // ステップ分析の許可/不許可
    val isStepPermissionAllowed = ObservableBoolean(false)
    // 歩数データ
    val steps = ObservableInt(0)
    // Homeのカテゴリ(Homeの一覧表示に使う)
    val homeCategories = ObservableField<List<HomeCategoryEntity>>()
    // メインタブ(Fragment)へのNavigator
    var navigator: HomeNavigator? = null
    // Quest
    val quests = ObservableField<List<QuestEntity>>()
    // Fab表示
    val isShowFab = ObservableBoolean(false)

    // Call order matters here: the navigator must be stored before refresh and checkQuests run,
    // because every Rx and coroutine callback they start reaches the screen through this field.
    fun onCreateView(context: Context, itemWidth: Int, navigator: HomeNavigator) {
        this.itemWidth.set(itemWidth)
        this.navigator = navigator
        userRepository.selectUserInfo(PreferenceController.instance.userId)
        // DBからLastPointを更新
        val lastPoint = PreferenceController.instance.lastPoint
        // A stored value of -1 means no last point was saved in preferences, so the local database
        // is tried next and 0 is the final fallback. Example: preference 120 gives 120; preference
        // -1 with a stored point record of 80 gives 80; preference -1 and no record gives 0.
        if (lastPoint != -1) {
            this.lastPoint.set(lastPoint)
        } else {
            userRepository.selectPointInfo(PreferenceController.instance.userId)?.let {
                this.lastPoint.set(it.point)
            } ?: run {
                this.lastPoint.set(0)
            }
        }
        // Called only after lastPoint holds its final value for this view, so the navigator sees
        // the restored number rather than the previous one.
        navigator.setCurrentPoint()
        // refresh runs before checkQuests, so the loading panel and tile list are already set up
        // when the quest results or cached quests are applied.
        refresh(context)
        checkQuests()
    }

    // Puts the shared singleton state back to its starting values. The point request is only
    // started here and completes later on the main thread, while every reset below happens at
    // once.
    fun initialize() {
        // ポイント更新
        refreshPointInfo()
        // 各種データ初期化
        distances.set(0.0)
        steps.set(0)
        isExpanded.set(false)
        homeCategories.set(null)
        banners.set(null)
        homeJobs.set(null)
        // Quests are reset to an empty list rather than null, unlike the other lists, so quest
        // bindings never see a missing list after initialize.
        quests.set(listOf())
        isShowFab.set(false)
    }

    // Picks one of two paths from a preference flag: download the quests from the API, or reuse
    // the copy the navigator kept from an earlier download together with the flags saved in
    // preferences.
    private fun checkQuests() {
        // QUEST
        if (PreferenceController.instance.getIsQuestDownloadEnable()) {
            DebugManager.instance.log(this, "【HomeViewModel】checkQuests 'calling api' download quests")
            // The work is subscribed on the io scheduler and observed on the main thread, so the
            // observables and navigator calls below run on the main thread. retrofitEither turns
            // the response into Left for an error and Right for the value.
            questRepository.downloadQuests().retrofitEither("downloadQuests")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = HomeViewModelCheckQuestsInlinedSubscribeWhileHandlingRetrofitErrorClosure(),
                            onSuccess = {
                                when (it) {
                                    is Left -> {
                                        it.value
                                    }
                                    is Right -> {
                                        val resQuests = it.value
                                        // Set even when the list is empty, so an empty download
                                        // clears any quests shown before.
                                        quests.set(resQuests)
                                        // The download time and emptiness flag saved here are what
                                        // the non-download branch later relies on, because it
                                        // works from preferences and the navigator's copy instead
                                        // of the API.
                                        PreferenceController.instance.setQuestDownloadLastTime()
                                        PreferenceController.instance.setIsQuestNotEmpty(resQuests.isNotEmpty())
                                        // Only a non-empty result is handed to the navigator and
                                        // processed further. With an empty result, the navigator
                                        // keeps whatever list it held before.
                                        if (resQuests.isNotEmpty()) {
                                            navigator?.setManagedQuests(resQuests)
                                            // Runs in viewModelScope, so this work is cancelled
                                            // when the view model is cleared. It is given the list
                                            // just received.
                                            viewModelScope.launch(block = HomeViewModelCheckQuestsClosure1x1(this, resQuests))
                                        }
                                    }
                                }
                            })
        } else {
            DebugManager.instance.log(this, "【HomeViewModel】checkQuests 'not call api' within 1hour since last download quests")
            // May set null if the navigator is already detached or holds no list, because the safe
            // call yields null in that case.
            quests.set(navigator?.getManagedQuests())
            DebugManager.instance.log(this, "【HomeViewModel】checkQuests quests.get():${quests.get()}")
            DebugManager.instance.log(this, "【HomeViewModel】checkQuests quest is not empty:${PreferenceController.instance.isQuestNotEmpty}")
            DebugManager.instance.log(this, "【HomeViewModel】checkQuests quest is progress:${PreferenceController.instance.isQuestProgress}")
            // The FAB and its shimmer need both stored flags: quests were non-empty at the last
            // download, and a quest is in progress. With either flag false, the FAB keeps the
            // false value set by initialize.
            if (PreferenceController.instance.isQuestNotEmpty
                    && PreferenceController.instance.isQuestProgress) {
                isShowFab.set(true)
                navigator?.startQuestButtonShimmer()
            }
            // クエスト一覧を表示
            if (PreferenceController.instance.getIsQuestVisibility()
                    && PreferenceController.instance.isQuestDialogShouldShow()
                    && PreferenceController.instance.isQuestNotEmpty
                    && PreferenceController.instance.isQuestProgress) {
                // Shown only when all four preference checks pass: the two visibility and
                // dialog-timing checks plus the same emptiness and progress flags that gate the
                // FAB.
                navigator?.showQuestDialogFragment()
            }
        }
    }

    // Reads the user record on the IO dispatcher, so the navigator's checkQuest is also called off
    // the main thread and has to tolerate that.
    internal suspend fun checkEmail() {
        withContext(Dispatchers.IO) {
            val userId = PreferenceController.instance.userId
            val userEntity = userRepository.selectUserInfo(userId)
            // The let already skips a null email, so the inner check only filters an empty string;
            // a non-empty address passes 10 to checkQuest.
            userEntity.email?.let {
                // Emailが空欄ではない場合はここで達成判定
                if (!it.isNullOrEmpty()) {
                    navigator?.checkQuest(10)
                }
            }
        }
    }

    // Makes no check of its own and always passes 11 to the navigator's checkQuest from the IO
    // dispatcher.
    internal suspend fun checkNotification() {
        withContext(Dispatchers.IO) {
            navigator?.checkQuest(11)
        }
    }

    // Copies the badge flag from preferences into the observable. Nothing here changes the
    // preference, so callers must invoke this after it is updated.
    fun refreshMessageIconBadge() {
        messageIconBadge.set(PreferenceController.instance.messageIconBadge)
    }

    // Downloads the point info, stores it through the repository, and publishes the value. The
    // navigator is told only when the server value differs from the saved last point. Example:
    // saved 100 and server 120 calls updatePoint(120); saved 100 and server 100 sets point but
    // calls nothing.
    fun refreshPointInfo() {
        userRepository.downloadAndInsertPointInfo()
                .retrofitEither("getPointInfo")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            point.set(null)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    it.value
                                    point.set(null)
                                }
                                is Right -> {
                                    it.value
                                    // Set before the comparison below, so the bound point shows
                                    // the server value even when the navigator is not notified.
                                    point.set(it.value.point)
                                    // Homeフラグメントに最新ポイントを通知する
                                    if (PreferenceController.instance.lastPoint != it.value.point) {
                                        navigator?.updatePoint(it.value.point)
                                    }
                                }
                            }
                        }
                )
    }

    /**
     * Home初期化処理
     */

    @SuppressLint("MissingPermission")
    private fun refresh(context: Context) {
        // 初期化
        initHomeCategories(context)
        // Banner更新
        downloadHomeBanners()
        // Job更新
        downloadJobs(context)
        // Cards更新(Suspend)
        navigator?.showFullScreenLoading()
        // Set before the coroutine starts, so the loading panel is visible for the whole time the
        // async tasks are running.
        loading.set(true)
        // viewModelScope runs on the main dispatcher, so the flag reset and the hide call after
        // awaitAll happen on the main thread.
        viewModelScope.launch {
            // The number of tasks follows the same version split as initHomeCategories: six from
            // Android P up, and four below it, where the step and move tiles are not built.
            when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                true -> {
                    // Each task is built from a separate closure object given this view model and
                    // the context. All of them start at once and run concurrently.
                    listOf(
                            async(block = HomeViewModelRefreshApiAsyncTaskClosure1x1(this@HomeViewModel, context)),
                            async(block = HomeViewModelRefreshApiAsyncTaskClosure1x2(this@HomeViewModel, context)),
                            async(block = HomeViewModelRefreshApiAsyncTaskClosure1x3(this@HomeViewModel, context)),
                            async(block = HomeViewModelRefreshApiAsyncTaskClosure1x4(this@HomeViewModel, context)),
                            async(block = HomeViewModelRefreshApiAsyncTaskClosure1x5(this@HomeViewModel, context)),
                            async(block = HomeViewModelRefreshApiAsyncTaskClosure1x6(this@HomeViewModel, context))
                    ).awaitAll()
                }
                false -> {
                    listOf(
                            async(block = HomeViewModelRefreshApiAsyncTaskClosure1x7(this@HomeViewModel, context)),
                            async(block = HomeViewModelRefreshApiAsyncTaskClosure1x8(this@HomeViewModel, context)),
                            async(block = HomeViewModelRefreshApiAsyncTaskClosure1x9(this@HomeViewModel, context)),
                            async(block = HomeViewModelRefreshApiAsyncTaskClosure1x10(this@HomeViewModel, context))
                    ).awaitAll()
                }
            }
            loading.set(false)
            navigator?.hideFullScreenLoading()
        }
    }


    /**
     * カテゴリタブ初期化
     */
    private fun initHomeCategories(context: Context) {
        // Tile ids are fixed from 0 to 8, and updateHomeCategoryItem matches on them. From Android
        // P up all nine are built, with 6, 7 and 8 hidden. Below P, ids 1 and 2 are left out, 6
        // and 7 are visible, and 8 stays hidden.
        val categories = ArrayList<HomeCategoryEntity>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // split
            categories.add(
                    HomeCategoryEntity(
                            id = 0,
                            iconResId = R.drawable.icon_split,
                            title = context.getString(R.string.get_tab_split),
                            message = null,
                            onWalk = null,
                            isBeta = false,
                            isVisible = true))
            // Step
            categories.add(
                    HomeCategoryEntity(
                            id = 1,
                            iconResId = R.drawable.icon_step,
                            message = null,
                            title = context.getString(R.string.get_tab_step),
                            onWalk = null,
                            isBeta = false,
                            isVisible = true))
            // Move
            categories.add(
                    HomeCategoryEntity(
                            id = 2,
                            iconResId = R.drawable.icon_move,
                            message = null,
                            title = context.getString(R.string.get_tab_move),
                            onWalk = null,
                            isBeta = false,
                            isVisible = true))
            // Job
            categories.add(
                    HomeCategoryEntity(
                            id = 3,
                            iconResId = R.drawable.icon_job,
                            message = null,
                            title = context.getString(R.string.get_tab_job),
                            onWalk = null,
                            isBeta = false,
                            isVisible = true))
            // Monitor
            categories.add(
                    HomeCategoryEntity(
                            id = 4,
                            iconResId = R.drawable.icon_monitor,
                            message = null,
                            title = context.getString(R.string.get_tab_monitor),
                            onWalk = null,
                            isBeta = false,
                            isVisible = true))
            // Chat
            categories.add(
                    HomeCategoryEntity(
                            id = 5,
                            iconResId = R.drawable.icon_chat,
                            message = null,
                            title = context.getString(R.string.get_tab_chat),
                            onWalk = null,
                            isBeta = false,
                            isVisible = true))
            // FanCrew(推し活)
            categories.add(
                    HomeCategoryEntity(
                            id = 6,
                            iconResId = R.drawable.icon_fancrew,
                            message = null,
                            title = context.getString(R.string.get_tab_fancrew),
                            onWalk = null,
                            isBeta = false,
                            isVisible = false))
            // Post Receipt(レシートスキャン)
            categories.add(
                    HomeCategoryEntity(
                            id = 7,
                            iconResId = R.drawable.icon_receipt,
                            message = null,
                            title = context.getString(R.string.get_tab_receipt),
                            onWalk = null,
                            isBeta = false,
                            isVisible = false))
            // Game
            categories.add(
                    HomeCategoryEntity(
                            id = 8,
                            iconResId = R.drawable.icon_game,
                            message = null,
                            title = context.getString(R.string.get_tab_game),
                            onWalk = null,
                            isBeta = false,
                            isVisible = false))
        } else {  // Android9未満の場合
            // Split
            categories.add(
                    HomeCategoryEntity(
                            id = 0,
                            iconResId = R.drawable.icon_split,
                            title = context.getString(R.string.get_tab_split),
                            message = null,
                            onWalk = null,
                            isBeta = false,
                            isVisible = true))
            // Job
            categories.add(
                    HomeCategoryEntity(
                            id = 3,
                            iconResId = R.drawable.icon_job,
                            message = null,
                            title = context.getString(R.string.get_tab_job),
                            onWalk = null,
                            isBeta = false,
                            isVisible = true))
            // Monitor
            categories.add(
                    HomeCategoryEntity(
                            id = 4,
                            iconResId = R.drawable.icon_monitor,
                            message = null,
                            title = context.getString(R.string.get_tab_monitor),
                            onWalk = null,
                            isBeta = false,
                            isVisible = true))
            // Chat
            categories.add(
                    HomeCategoryEntity(
                            id = 5,
                            iconResId = R.drawable.icon_chat,
                            message = null,
                            title = context.getString(R.string.get_tab_chat),
                            onWalk = null,
                            isBeta = false,
                            isVisible = true))
            // FanCrew(推し活)
            categories.add(
                    HomeCategoryEntity(
                            id = 6,
                            iconResId = R.drawable.icon_fancrew,
                            message = null,
                            title = context.getString(R.string.get_tab_fancrew),
                            onWalk = null,
                            isBeta = false,
                            isVisible = true))
            // Post Receipt(レシートスキャン)
            categories.add(
                    HomeCategoryEntity(
                            id = 7,
                            iconResId = R.drawable.icon_receipt,
                            message = null,
                            title = context.getString(R.string.get_tab_receipt),
                            onWalk = null,
                            isBeta = false,
                            isVisible = true))
            // Game
            categories.add(
                    HomeCategoryEntity(
                            id = 8,
                            iconResId = R.drawable.icon_game,
                            message = null,
                            title = context.getString(R.string.get_tab_game),
                            onWalk = null,
                            isBeta = false,
                            isVisible = false))
        }
        // Replaces the whole list, so any message set earlier on a tile by updateHomeCategoryItem
        // is lost until the permission and news checks run again.
        homeCategories.set(categories)
    }

    /**
     * Split/APIでの最新情報を取得
     */
    internal suspend fun downloadSplits(context: Context): Boolean {
        // Bridges the Rx Single into a suspend result. The continuation is passed to both the
        // error and success handlers, and exactly one of them must resume it, because a second
        // resume throws IllegalStateException. Inside the suspendCoroutine block, this is the
        // CoroutineScope from withContext, which is handed to the success callback.
        return withContext(Dispatchers.IO) {
            suspendCoroutine<Boolean> {
                // Results are observed on the main thread, so the handlers resume the continuation
                // from there. The caller then continues after withContext returns.
                splitRepository.downloadSplits().retrofitEither("downloadSplits")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = HomeViewModelDownloadSplitsClosure2x1(this@HomeViewModel, context, it),
                                onSuccess = DownloadSplitsCallback(this@HomeViewModel, context, it,
                                        this, this@HomeViewModel, context, it))
            }
        }
    }

    /**
     * Home・Move/許可済みか否かを判定する
     */
    @SuppressLint("MissingPermission")
    internal suspend fun checkMovePermission(context: Context): Boolean {
        // Reads a flag that this class only initializes, so it must be set before this runs. With
        // permission, a closure launched in viewModelScope receives the continuation and has to
        // resume it. Without permission, tile 2 gets the not-permitted message and the call
        // resumes true at once. Both paths therefore return true for a denial.
        return withContext(Dispatchers.IO) {
            suspendCoroutine<Boolean> {
                if (isMovePermissionAllowed.get()) {
                    DebugManager.instance.log(this, "【HomeViewModel】checkMovePermission OK")
                    // Inside suspendCoroutine, this is the withContext scope, not the view model,
                    // so the log call receives that scope.
                    viewModelScope.launch(block = HomeViewModelCheckMovePermissionClosure2x1x1(this@HomeViewModel, context, it))
                } else {
                    DebugManager.instance.log(this, "【HomeViewModel】 checkMovePermission NG")
                    // UI更新(移動分析)
                    updateHomeCategoryItem(
                            HomeCategoryEntity(
                                    id = 2,
                                    iconResId = R.drawable.icon_move,
                                    message = context.getString(R.string.home_category_item_move_permission_ng_message),
                                    title = context.getString(R.string.get_tab_move),
                                    onWalk = null, isBeta = false, isVisible = true))
                    // Resumed right after the tile update, which runs on the IO dispatcher;
                    // updateHomeCategoryItem is synchronized for calls like this one.
                    it.resume(true)
                }
            }
        }
    }

    /**
     * Home・Step/許可済みか否かを判定する
     */
    internal suspend fun checkStepPermission(context: Context): Boolean {
        // Follows the same pattern as checkMovePermission but for tile 1. With permission, the
        // continuation goes to the step-count callback and is resumed from there. Without
        // permission, the tile gets the not-permitted message and the call resumes true.
        return withContext(Dispatchers.IO) {
            suspendCoroutine<Boolean> {
                if (isStepPermissionAllowed.get()) {
                    DebugManager.instance.log(this, "【HomeViewModel】 checkStepPermission OK")
                    // The current time is passed as the target, with null as the second argument;
                    // the step count for that day is delivered through the callback rather than
                    // returned.
                    val now = Calendar.getInstance()
                    MoveAndStepsUtil.getTargetDayStepCountAt3am(
                            context, null, now,
                            HomeViewModelCheckStepPermissionClosure2x1x1(this, context, this@HomeViewModel, it))
                } else {
                    DebugManager.instance.log(this, "【HomeViewModel】 checkStepPermission NG")
                    updateHomeCategoryItem(
                            HomeCategoryEntity(
                                    id = 1,
                                    iconResId = R.drawable.icon_step,
                                    message = context.getString(R.string.home_category_item_step_permission_ng_message),
                                    title = context.getString(R.string.get_tab_step),
                                    onWalk = null, isBeta = false, isVisible = true))
                    it.resume(true)
                }
            }
        }
    }

    // Sets loadingJobs before subscribing. doFinally resets it once the Single ends, whether it
    // succeeds, fails or is disposed. Both failure paths send an ErrorResponse to the navigator.
    private fun downloadJobs(context: Context) {
        loadingJobs.set(true)
        // The string "6" passed here matches the key the success branch later looks for in the
        // returned map.
        val jobs = jobRepository.downloadJobs("6", 8).doFinally { loadingJobs.set(false) }
        jobs.retrofitEither("downloadJobs")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            DebugManager.instance.log(this, "【HomeViewModel】downloadJobs error!")
                            navigator?.onError(error)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    val error = it.value
                                    DebugManager.instance.log(this, "【HomeViewModel】downloadJobs error!")
                                    navigator?.onError(error)
                                }
                                is Right -> {
                                    DebugManager.instance.log(this, "【HomeViewModel】downloadJobs ok")
                                    val jobMap = it.value
                                    // Every key is converted with toLong and compared with 6.
                                    // Example: keys "6" → [a, b] and "3" → [c] set homeJobs to [a,
                                    // b]. If no key matches, homeJobs keeps its earlier value. If
                                    // two keys convert to 6, the later one in iteration order
                                    // wins.
                                    for ((k, v) in jobMap) {
                                        if (k.toLong() == 6L) {
                                            homeJobs.set(v)
                                        }
                                    }
                                }
                            }
                        }
                )
        loading.set(false)
        navigator?.hideFullScreenLoading()
    }

    // Follows the same pattern as downloadJobs: loadingBanners is cleared in doFinally, errors go
    // to navigator.onError, and on success the list is stored before onLoadedBanner is called, so
    // the navigator can read banners inside that callback.
    private fun downloadHomeBanners() {
        loadingBanners.set(true)
        val homeBanners = homeRepository.downloadHomeBanners().doFinally { loadingBanners.set(false) }
        homeBanners
                .retrofitEither("downloadHomeBanners")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            DebugManager.instance.log(this, "【HomeViewModel】downloadHomeBanners NG")
                            navigator?.onError(error)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    val error = it.value
                                    DebugManager.instance.log(this, "【HomeViewModel】downloadHomeBanners NG")
                                    navigator?.onError(error)
                                }
                                is Right -> {
                                    val resBanners = it.value
                                    DebugManager.instance.log(this, "【HomeViewModel】downloadHomeBanners=$resBanners")
                                    banners.set(resBanners)
                                    navigator?.onLoadedBanner()
                                }
                            }
                        }
                )
    }

    fun onPause() {
    }

    // After this, callbacks still in flight find a null navigator and skip their screen calls, but
    // they keep writing to the observables of this singleton.
    fun onDestroyView() {
        navigator = null
    }

    /**
     * Job
     */

    /**
    * 新着Jobのチェック
    */
    internal suspend fun checkNewJobs(context: Context): Boolean {
        // Uses the same continuation bridge as downloadSplits: the error closure and
        // JobsResultHandler both receive the continuation, and whichever runs must resume it
        // exactly once for this call to return.
        return withContext(Dispatchers.IO) {
            suspendCoroutine<Boolean> {
                val newArrivalAsSingle = jobRepository.downloadNewArrival()
                newArrivalAsSingle
                        .retrofitEither("downloadNewArrival")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = HomeViewModelCheckNewJobsClosure2x1(this@HomeViewModel, context, it),
                                onSuccess = JobsResultHandler(this@HomeViewModel, context, it,
                                        this@HomeViewModel, context, it))
            }
        }
    }

    /**
     * Monitor
     */


    /**
    * 新着Monitorのチェック
    */
    internal suspend fun checkNewMonitors(context: Context): Boolean {
        // Same bridge for monitors; NewMonitorsResultHandler also receives the withContext scope,
        // unlike the job and chat handlers.
        return withContext(Dispatchers.IO) {
            suspendCoroutine<Boolean> {
                val monitorAsSingle = monitorRepository.downloadMonitors()
                monitorAsSingle.retrofitEither("downloadMonitors")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = HomeViewModelCheckNewMonitorsClosure2x1(this@HomeViewModel, context, it),
                                onSuccess = NewMonitorsResultHandler(this@HomeViewModel, context, it,
                                        this, this@HomeViewModel, context, it))
            }
        }
    }

    /**
     * Chat
     */

    /**
    * 新着Chatのチェック
    */
    internal suspend fun checkNewChats(context: Context): Boolean {
        // Same bridge for chats; the result Boolean comes from whichever handler resumes the
        // continuation.
        return withContext(Dispatchers.IO) {
            suspendCoroutine<Boolean> {
                val chatsAsSingle = chatRepository.downloadChats()
                chatsAsSingle
                        .retrofitEither("downloadChats")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = HomeViewModelCheckNewChatsClosure2x1(this@HomeViewModel, context, it),
                                onSuccess = ChatsResultHandler(this@HomeViewModel, context, it,
                                        this@HomeViewModel, context, it))
            }
        }
    }

    /**
     * HomeCategory更新
     */
    @Synchronized
    internal fun updateHomeCategoryItem(homeCategory: HomeCategoryEntity) {
        // Builds a new list instead of editing the current one. ObservableField.set compares by
        // reference, so only a new instance is sure to notify bindings. Example: ids [0, 1, 2]
        // updated with a new id 2 entry become [0, 1, new 2]. An unknown id leaves the contents
        // unchanged. A null current list becomes an empty list.
        val homeCategories = ArrayList<HomeCategoryEntity>()
        this.homeCategories.get()?.let {
            for (item in it) {
                if (item.id == homeCategory.id) {
                    homeCategories.add(homeCategory)
                } else {
                    homeCategories.add(item)
                }
            }
        }
        // The read above and this write happen inside one synchronized call, so concurrent updates
        // from the IO-dispatched checks cannot overwrite each other's tile changes.
        this.homeCategories.set(homeCategories)
    }

    // A getter with no backing field, so every read asks the repository again instead of caching
    // the URL here.
    val supportFormUrl: String get() = userRepository.supportFormUrl

}
