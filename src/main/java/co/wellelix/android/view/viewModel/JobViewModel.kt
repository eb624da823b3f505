/*
 * Loads the job-search home screen as a chain of three downloads and publishes the results in
 * observable fields for data binding. refresh clears the lists and starts downloadCategories,
 * which fetches jobs for categories 2–6 plus 7. On success it runs downloadNewArrival, which
 * appends a new-arrivals row, and that then runs downloadBanners, which splits banners into top
 * and middle lists. Each step starts only after the one before succeeds. A failure at any step
 * clears both loading flags, hands an ErrorResponse to the navigator and stops the chain.
 */
package co.wellelix.android.view.viewModel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.JobCategoryEntity
import co.wellelix.android.db.entity.JobEntity
import co.wellelix.android.repository.JobRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.JobNavigator
import co.wellelix.android.view.groupie.JobCategoryItem
import com.xwray.groupie.OnItemClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, this class outlives views. The context, navigator and listeners are attached in
 * onCreateView, and all of them are released in onDestroyView.
 */
@Singleton
class JobViewModel @Inject
constructor(
    private val jobRepository: JobRepository
) {

    companion object {
        /**
         * Passed unchanged as the count argument of jobRepository.downloadJobs for the single
         * category request.
         */
        private const val DEFAULT_NEARBY_JOB_COUNT = 8
    }

    /**
     * Counters for the category API
     */
    private var categoryApiCount: Int = 0
    private var categoryApiMax: Int = 0

    // context
    var context: Context? = null

    // navigator
    var navigator: JobNavigator? = null

    // loader
    val loading = ObservableBoolean(false)
    // Set and cleared together with loading at every point where the download chain starts or
    // ends.
    val loadingBanners = ObservableBoolean(false)

    // タイマー起動中フラグ
    val isTimerRun = ObservableBoolean(false)

    // 仕事カテゴリ
    val jobCategories = ObservableField<MutableList<Pair<JobCategoryEntity, List<JobEntity>>>>()
    // list item click listener
    val jobClickListener = ObservableField<OnItemClickListener>()
    // Nullable so onDestroyView can clear it; it holds the per-row button listener, separate from
    // the item click listener.
    val listButtonClickListener = ObservableField<JobCategoryItem.JobCategoryItemListener?>()
    // onCreateView gives this the same listener instance as jobClickListener, so banner taps and
    // job taps reach one handler.
    val bannerClickListener = ObservableField<OnItemClickListener>()

    // 上部バナー画像
    val topBanners = ObservableField<List<BannerEntity>>()
    // 中部バナー画像
    val middleBanners = ObservableField<List<BannerEntity>>()

    // 今日のおすすめアイテムポップアップダイアログ
    val todayRecommendDialogItem = ObservableField<JobEntity?>()

    // 仕事紹介アイテムの横幅
    val jobHorizontalItemWidthSize = ObservableField<Int>()

    // データ取得完了をViewで受け取る
    val isDownloadDone = MutableLiveData(false)

    fun getCategoryApiCount(): Int {
        return categoryApiCount
    }

    fun setCategoryApiCount(categoryApiCount: Int) {
        this.categoryApiCount = categoryApiCount
    }

    fun getCategoryApiMax(): Int {
        return categoryApiMax
    }

    fun setCategoryApiMax(categoryApiMax: Int) {
        this.categoryApiMax = categoryApiMax
    }

    /**
     * ViewのonCreateView()で呼ばれる
     */
    fun onCreateView(
        context: Context,
        navigator: JobNavigator,
        listener: OnItemClickListener,
        listItemClickListener: JobCategoryItem.JobCategoryItemListener,
        jobHorizontalItemWidthSize: Int
    ) {
        // The view's context and navigator are stored in plain fields, and onDestroyView sets them
        // to null again.
        this.context = context
        this.navigator = navigator
        jobClickListener.set(listener)
        this.listButtonClickListener.set(listItemClickListener)
        bannerClickListener.set(listener)
        isTimerRun.set(false)
        this.jobHorizontalItemWidthSize.set(jobHorizontalItemWidthSize)

        DebugManager.getInstance().log(this, "JobViewModel:listener=$listener")
        // The download runs only when the list has never been set. setJobCategories installs an
        // empty list before any request, so after the first refresh this is never null. A later
        // view reuses whatever is there, even an empty list left by a failed download, unless
        // refresh is called directly.
        if (jobCategories.get() == null) {
            refresh(context)
        }
    }

    /**
     * 仕事探しブートアップ用公開メソッド
     */
    fun refresh(context: Context) {
        // Re-entry guard: loading is cleared only where the chain ends, so overlapping refreshes
        // cannot append rows to the same list twice.
        if (loading.get() != true) {
            loading.set(true)
            loadingBanners.set(true)
            setJobCategories(context)
        }
    }

    private fun setJobCategories(context: Context) {
        // Fresh empty lists are installed first. downloadCategories and downloadNewArrival add
        // rows to this exact instance through jobCategories.get()!!, so this reset must come
        // before them.
        jobCategories.set(ArrayList())
        topBanners.set(ArrayList())
        middleBanners.set(ArrayList())
        // The loading flag stays set until the download chain ends, so a refresh called while
        // downloads are still in flight is ignored.

        // カテゴリ２〜６を表示する
        val jobCategoryNames =
            context.resources.getStringArray(R.array.job_category_array)
        val categories = arrayListOf<JobCategoryEntity>()

        // Category ids 2 to 6 take names from array indexes 0 to 4; for example, id 4 uses index
        // 2. Together with index 5, read in downloadNewArrival, the string array needs at least
        // six entries.
        for (i in 2..6) {
            categories.add(JobCategoryEntity(i.toLong(), jobCategoryNames[i - 2]))
        }

        // 仕事カテゴリ毎に仕事データをダウンロードする
        downloadCategories(categories, context)
    }

    // カテゴリ毎に仕事一覧を取得
    private fun downloadCategories(jobCategories: List<JobCategoryEntity>, context: Context) {
        // With ids 2–6 this builds "2,3,4,5,6", and the line below makes it "2,3,4,5,6,7".
        var jobCategoryIds =
            jobCategories.joinToString(separator = ",") { jobCategory -> jobCategory.jobCategoryId.toInt().toString() }
        // カテゴリ「7」の仕事を必ず取得して、本日の仕事用カテゴリとする
        jobCategoryIds += ",7"

        DebugManager.getInstance().log(this, "jobCategoryIds=$jobCategoryIds")

        // The success value is a map from category id to its job list, and the loop below walks it
        // in the map's own iteration order, which sets the row order.
        jobRepository.downloadJobs(jobCategoryIds, DEFAULT_NEARBY_JOB_COUNT)
            .retrofitEither("downloadCategories")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { e ->
                    val error = ErrorResponse("UnKnownException", e.message, null, null, e.toString())
                    DebugManager.getInstance().log(this@JobViewModel, "downloadCategoriesのエラー")
                    loading.set(false)
                    loadingBanners.set(false)
                    navigator?.onError(error)
                },
                onSuccess = { errorOrJobs ->
                    when (errorOrJobs) {
                        is Left -> {
                            DebugManager.getInstance().log(this@JobViewModel, "downloadCategoriesのエラー")
                            loading.set(false)
                            loadingBanners.set(false)
                            navigator?.onError(errorOrJobs.value)
                        }
                        is Right -> {
                            val jobsMap = errorOrJobs.value
                            // Not null because setJobCategories set a list before this request
                            // began.
                            val currentCategory = this@JobViewModel.jobCategories.get()!!
                            for ((categoryId, jobs) in jobsMap) {
                                DebugManager.getInstance().log(
                                    this@JobViewModel,
                                    "downloadCategories category id $categoryId =================="
                                )
                                for (job in jobs) {
                                    DebugManager.getInstance().log(this@JobViewModel, "downloadCategories data $job")
                                }

                                // A category that comes back empty gets no row at all, not an
                                // empty row.
                                if (jobs.isEmpty()) {
                                    DebugManager.getInstance().log(
                                        this@JobViewModel,
                                        "downloadCategories category id $categoryId is empty =========="
                                    )
                                    continue
                                }

                                // Category 7 never becomes a row; only its first job is kept, as
                                // the recommendation dialog item. If 7 is empty or missing, the
                                // item keeps whatever value it had before, because
                                // setJobCategories does not reset it.
                                if (categoryId.toLong() == 7L) {
                                    todayRecommendDialogItem.set(jobs[0])
                                } else {
                                    // This jobCategories is the parameter, not the field. A
                                    // returned id that is not among the requested 2–6 leaves the
                                    // filter empty, and get(0) then throws.
                                    val category = jobCategories
                                        .filter { jobCategory -> jobCategory.jobCategoryId == categoryId.toLong() }
                                        .get(0)
                                    currentCategory.add(Pair(category, jobs))
                                }
                                DebugManager.getInstance().log(
                                    this@JobViewModel,
                                    "downloadCategories data end =================="
                                )
                            }
                            // The same list instance is set back. Only this success branch moves
                            // on to the new-arrival download.
                            this@JobViewModel.jobCategories.set(currentCategory)
                            DebugManager.getInstance()
                                .log(this@JobViewModel, "downloadCategories.jobCategories=${this@JobViewModel.jobCategories.get()}")
                            // カテゴリ毎仕事ダウンロード完了
                            downloadNewArrival(context)
                        }
                    }
                })
    }

    private fun downloadNewArrival(context: Context) {
        jobRepository.downloadNewArrival()
            .retrofitEither("downloadNewArrival")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { e ->
                    val error = ErrorResponse("UnKnownException", e.message, null, null, e.toString())
                    loading.set(false)
                    loadingBanners.set(false)
                    navigator?.onError(error)
                },
                onSuccess = { errorOrJobs ->
                    when (errorOrJobs) {
                        is Left -> {
                            loading.set(false)
                            loadingBanners.set(false)
                            navigator?.onError(errorOrJobs.value)
                        }
                        is Right -> {
                            // The new arrivals are always appended last, even when empty, with id
                            // 8 and the name at array index 5. checkHomeJobNewBadge relies on this
                            // row being last.
                            val currentCategory = jobCategories.get()!!
                            currentCategory.add(
                                Pair(
                                    JobCategoryEntity(
                                        8L,
                                        context.resources.getStringArray(R.array.job_category_array)[5]
                                    ),
                                    errorOrJobs.value
                                )
                            )
                            jobCategories.set(currentCategory)

                            // Marks data done after the categories and new arrivals but before the
                            // banners arrive. Nothing in this class sets it back to false, so it
                            // stays true across refreshes.
                            isDownloadDone.value = true

                            // 新着の仕事データ取得完了
                            // ここでバナーを取得する
                            downloadBanners()
                        }
                    }
                })
    }

    private fun downloadBanners() {
        // doFinally sits after observeOn, so the banner and loading flags are cleared on the main
        // thread once the result is handled, whether the request succeeds, fails, or returns Left.
        // If an earlier step in the chain fails, that step clears them, because this call is never
        // reached.
        jobRepository.downloadBanners()
            .retrofitEither("downloadBanners")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                loadingBanners.set(false)
                loading.set(false)
            }
            .subscribeBy(
                onError = { e ->
                    val error = ErrorResponse("UnKnownException", e.message, null, null, e.toString())
                    navigator?.onError(error)
                },
                onSuccess = { errorOrBanners ->
                    when (errorOrBanners) {
                        is Left -> {
                            navigator?.onError(errorOrBanners.value)
                        }
                        is Right -> {
                            val banners = errorOrBanners.value
                            DebugManager.getInstance().log(this@JobViewModel, "JobViewModel.downloadBanners$banners")
                            val topList = arrayListOf<BannerEntity>()
                            val middleList = arrayListOf<BannerEntity>()
                            // 組み立てる
                            for (banner in banners) when (banner.type) {
                                1 -> topList.add(banner)
                                3 -> middleList.add(banner)
                                else -> middleList.add(banner)
                            }
                            topBanners.set(topList)
                            middleBanners.set(middleList)

                            // Only a fully successful chain reaches this call; every failure path
                            // calls onError instead.
                            navigator?.onRefreshed()
                        }
                    }
                })
    }


    // Only flips the flag for bound views; no timer is started or stopped in this class.
    fun onResume() {
        if (isTimerRun.get() != true) {
            isTimerRun.set(true)
        }
    }

    fun onPause() {
        isTimerRun.set(false)
    }

    fun checkHomeJobNewBadge() {
        // Skips the write entirely when categories are unset or empty, so the stored id stays as
        // it was.
        if (!this.jobCategories.get().isNullOrEmpty()) {

            // Reads the first job of the last row, which after a full download is the new-arrival
            // row. For example, rows [2, 3, 8] with row 8's first job id 42 store 42. An empty
            // last row stores null. If the chain stopped before the new arrivals, the last row is
            // an ordinary category.
            val newArrivalId = this.jobCategories.get()?.last()?.second?.takeIf { it.isNotEmpty() }?.first()?.jobId
            PreferenceController.getInstance().lastCheckedNewestJobId = newArrivalId
        }
    }

    // Requests still in flight keep running and update the observable fields. Their navigator?.
    // calls become no-ops once it is null here, and downloadNewArrival still has the context it
    // was passed as a parameter.
    fun onDestroyView() {
        jobClickListener.set(null)
        listButtonClickListener.set(null)
        bannerClickListener.set(null)
        isTimerRun.set(false)
        navigator = null
        context = null
    }
}
