/*
 * Holds the state of a job search screen in observable fields: two category lists built from
 * string-array resources, and a text query whose results come from JobRepository. onCreateView
 * stores the navigator and builds the category lists only when either one is still null.
 * onQueryTextChange disposes any pending search before starting a new one on the io scheduler, and
 * results arrive on the main thread into jobs and jobCounts, with loading set while a request
 * runs. onDestroyView drops the navigator, so errors after that reach no screen.
 */
package co.wellelix.android.view.viewModel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.JobEntity
import co.wellelix.android.db.entity.JobSearchCategoryEntity
import co.wellelix.android.repository.JobRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.JobSearchNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JobSearchViewModel @Inject constructor(
    private val jobRepository: JobRepository
) : ViewModel() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every call goes through ?. so a response
     * with no view attached is not reported.
     */
    var navigator: JobSearchNavigator? = null
    var loading = ObservableBoolean(false)

    var query = ObservableField<String>()
    val jobs = ObservableField<List<JobEntity>>()
    val jobCounts = ObservableInt(0)
    /**
     * Holds the one search in flight; a new or empty query disposes it so an older response cannot
     * overwrite newer results.
     */
    private var searchDisposable: Disposable? = null

    val jobSearchServices = ObservableField<List<JobSearchCategoryEntity>>()
    val jobSearchShoppings = ObservableField<List<JobSearchCategoryEntity>>()

    /**
     * Resets only the search fields; the category lists and navigator are kept, so onCreateView
     * will not rebuild the categories.
     */
    fun initialize() {
        query.set("")
        jobs.set(null)
        jobCounts.set(0)
    }


    fun onResume() {

    }

    fun onCreateView(context: Context, navigator: JobSearchNavigator) {
        this.navigator = navigator

        // If either list is missing, both are cleared and rebuilt, so the two lists are always set
        // together.
        if (jobSearchServices.get() == null || jobSearchShoppings.get() == null) {
            loading.set(true)
            jobSearchServices.set(null)
            jobSearchShoppings.set(null)
            setCategories(context)
        }
    }

    /**
     * Runs synchronously on the caller's thread, so loading is set back to false before
     * onCreateView returns.
     */
    private fun setCategories(context: Context) {


        val serviceList: MutableList<JobSearchCategoryEntity> = mutableListOf()

        val shoppingList: MutableList<JobSearchCategoryEntity> = mutableListOf()

        val res = context.resources
        val serviceStringArray = res.getStringArray(R.array.job_search_service_name_array)
        // Each resource string becomes one entity, in resource order; an empty array yields an
        // empty list, which is not null, so the lists are not rebuilt later.
        for (service in serviceStringArray) {
            val jobSearchCategoryEntity = JobSearchCategoryEntity(service)
            serviceList.add(jobSearchCategoryEntity)
        }

        val shoppingStringArray = res.getStringArray(R.array.job_search_shopping_name_array)
        for (shopping in shoppingStringArray) {
            val jobSearchCategoryEntity = JobSearchCategoryEntity(shopping)
            shoppingList.add(jobSearchCategoryEntity)
        }

        jobSearchServices.set(serviceList)
        jobSearchShoppings.set(shoppingList)

        loading.set(false)
    }

    fun onQueryTextChange(newText: String?) {


        DebugManager.getInstance().log(this, "onQueryTextChange:" + newText)
        // Null or empty text cancels the search and zeroes the count, but jobs keeps its previous
        // list.
        if (newText == null || newText.isEmpty()) {
            searchDisposable?.dispose()
            query.set("")
            jobCounts.set(0)
        } else {
            // query still holds the previous text here, so repeating the same text, such as "ab"
            // after "ab", starts no new request.
            if (query.get() == newText) {
            } else {
                searchDisposable?.dispose()
                loading.set(true)
                // doFinally comes after observeOn, so loading is cleared on the main thread when
                // the request ends or is disposed.
                searchDisposable = jobRepository.downloadJobSearch(newText, "text")
                        .retrofitEither("downloadJobSearch")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { loading.set(false) }
                        .subscribeBy(
                                onError = {
                                    val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                                    if (errorResponse.responseCode == null) {
                                        // Thrown errors always clear the results; the navigator is
                                        // told only when the ErrorResponse carries a response
                                        // code.
                                        jobCounts.set(0)
                                        jobs.set(listOf())
                                        DebugManager.getInstance().log(this, "downloadJobSearch error but responseCode is 200")

                                    } else {
                                        jobCounts.set(0)
                                        jobs.set(listOf())
                                        DebugManager.getInstance().log(this, "downloadJobSearch error")
                                        navigator?.onError(errorResponse)
                                    }


                                },

                                onSuccess = {

                                    when (it) {
                                        is Left -> {
                                            // Left carries an error response from the server; it
                                            // gets the same handling as a thrown error, with a
                                            // silent clear when responseCode is null.
                                            val response = it.value
                                            if (response.responseCode == null) {
                                                jobCounts.set(0)
                                                jobs.set(listOf())
                                                DebugManager.getInstance().log(this, "downloadJobSearch error but responseCode is 200")
                                            } else {
                                                jobCounts.set(0)
                                                jobs.set(listOf())
                                                DebugManager.getInstance().log(this, "downloadJobSearch error")
                                                navigator?.onError(response)
                                            }

                                        }

                                        is Right -> {
                                            // Right carries the job list; a body of 3 jobs sets
                                            // jobCounts to 3.
                                            val body = it.value
                                            jobCounts.set(body.size)
                                            jobs.set(body)
                                        }

                                    }
                                }
                        )
            }
        }
        // Runs after the request starts, so the check above compares each new text with the text
        // from the previous call.
        query.set(newText)
    }

    fun onDestroyView() {
        // Only the navigator is released; the lists and results stay for the next view.
        navigator = null
    }
}
