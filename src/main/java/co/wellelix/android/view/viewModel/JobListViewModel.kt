/*
 * Loads the job list for either a category or a keyword search and publishes it through observable
 * fields. onCreateView stores the context, navigator, category id and search term, and sets the
 * page title. It downloads only when no jobs are held. refresh picks the search download when the
 * category id is -1 and the category download otherwise. Both downloads raise loading while they
 * run and report failures through the navigator. As a singleton, the class keeps the jobs list
 * between views until onDestroyView clears it, after which onCreateView or onResume loads it
 * again.
 */
package co.wellelix.android.view.viewModel

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.JobEntity
import co.wellelix.android.repository.JobRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.JobListNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 案件一覧のビューモデル.
 */
@Singleton
class JobListViewModel @Inject constructor(
        private val jobRepository: JobRepository) {

    /**
     * This singleton keeps the last context, navigator and jobs across views until onDestroyView
     * clears them.
     */
    var context: Context? = null
    var navigator: JobListNavigator? = null

    /**
     * データ取得等のローディング状態。
     */
    val loading = ObservableBoolean(false)
    /**
     * 追加読み込み時のローディング状態。
     */
    val additionalLoading = ObservableBoolean(false)

    val pageTitle = ObservableField<String>()

    /**
     * 対象カテゴリID.
     */
    private var jobCategoryId: Long = 3
    /**
     * 対象のカテゴリのジョブのデータ.
     */
    val jobs = ObservableField<List<JobEntity>>()

    /**
     * キーワード選択の検索文言.
     */
    private var jobSearchCategoryName = ""


    fun onCreateView(context: Context, navigator: JobListNavigator, jobCategoryId: Long, jobSearchCategoryName: String) {
        this.context = context
        this.navigator = navigator
        this.jobCategoryId = jobCategoryId
        this.jobSearchCategoryName = jobSearchCategoryName

        // A category id of -1 means a keyword search, so the search term becomes the title. Any
        // other id indexes job_category_array at id minus 2: id 2 gives the first entry and id 3
        // the second. Such ids must therefore be at least 2 and within the array.
        if (jobCategoryId != (-1).toLong()){
            pageTitle.set(context.resources.getStringArray(R.array.job_category_array)[jobCategoryId.toInt() - 2])
        }else{
            pageTitle.set(jobSearchCategoryName)
        }

        // A list kept by the singleton from an earlier view is reused without a download.
        if (jobs.get() == null){
            refresh()
        }
    }

    fun refresh() {
        // While loading is true, another refresh does nothing, so downloads never overlap through
        // this method.
        if (loading.get().not()) {
            if (jobCategoryId == (-1).toLong()){
                downloadJobSearchCategories()
            }else{
                downloadCategories()
            }
        }
    }

    private fun downloadCategories() {
        // Only the current category is requested, sent as the decimal string of its id.
        val ids = jobCategoryId.toString()

        DebugManager.getInstance().log(this, "jobCategoryIds=" + ids)

        // loading is set on the calling thread before the request starts. doFinally clears it when
        // the request succeeds, fails or is disposed.
        loading.set(true)

        jobRepository.downloadJobs(ids, 100)
                .doFinally { loading.set(false) }
                .retrofitEither("downloadCategories")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            DebugManager.getInstance().log(this, "downloadCategoriesのエラー")
                            navigator?.onError(errorResponse)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    DebugManager.getInstance().log(this, "downloadCategoriesのエラー")
                                    navigator?.onError(it.value)
                                }
                                is Right -> {
                                    // The response maps category keys to job lists. Every entry is
                                    // logged, but only the matching entry is stored. If no key
                                    // matches, jobs keeps its previous value.
                                    it.value.forEach({
                                        DebugManager.getInstance().log(this, "downloadCategories category id " + it.key + " ==================")
                                        it.value.forEach {
                                            DebugManager.getInstance().log(this, "downloadCategories data " + it.toString())
                                        }

                                        // Keys are compared after conversion to Long, so key "3"
                                        // matches category id 3.
                                        if (it.key.toLong() == jobCategoryId) {
                                            jobs.set(it.value)
                                        }
                                        DebugManager.getInstance().log(this, "downloadCategories data end ==================")
                                    })
                                }
                            }
                        }
                )
    }

    private fun downloadJobSearchCategories() {
        loading.set(true)

        // The stored search term is sent with "genre" as the second argument. The returned list is
        // stored whole, without filtering by category.
        jobRepository.downloadJobSearch(jobSearchCategoryName, "genre")
                .doFinally { loading.set(false) }
                .retrofitEither("downloadJobSearchCategories")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            DebugManager.getInstance().log(this, "downloadJobSearchCategoriesのエラー")
                            navigator?.onError(errorResponse)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    DebugManager.getInstance().log(this, "downloadJobSearchCategoriesのエラー")
                                    navigator?.onError(it.value)
                                }
                                is Right -> {
                                    jobs.set(it.value)
                                }
                            }
                        }
                )
    }

    /**
     * Clearing jobs makes the next onCreateView or onResume download again. Dropping the navigator
     * and context stops the singleton from holding on to the finished view.
     */
    fun onDestroyView() {
        jobs.set(null)
        navigator = null
        context = null
    }

    /**
     * Reloads only when no list is held, using the category id or search term stored by the last
     * onCreateView.
     */
    fun onResume(){
        if (jobs.get() == null){
            refresh()
        }
    }

}
