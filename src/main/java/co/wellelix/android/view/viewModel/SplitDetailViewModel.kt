/*
 * Fills a split detail screen. It chooses the A or B side's text, HTML and link from the selected
 * value, fetches the split's result, formats the total answer count and hands the result to the
 * navigator. It keeps the loading state up for at least one second before handing it over. Because
 * the class is a singleton, splitResult survives between views. onCreateView skips reloading while
 * a result is held, and initialize clears it to force a fetch. sendViewWeb posts a view-web value
 * for the current split and only logs success.
 */
package co.wellelix.android.view.viewModel

import android.content.Context
import android.os.Handler

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import co.wellelix.android.R
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.SplitEntity
import co.wellelix.android.db.entity.SplitResultEntity
import co.wellelix.android.repository.SplitRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.SplitDetailNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SplitDetailViewModel @Inject constructor(
    private val splitRepository: SplitRepository
) {
    /**
     * Used only to format the answer-count string. Once onDestroyView nulls it, a late result
     * still loads but leaves totalAnswerCount unchanged.
     */
    var context: Context? = null
    var navigator: SplitDetailNavigator? = null

    val split = ObservableField<SplitEntity>()
    val splitResult = ObservableField<SplitResultEntity>()

    val totalAnswerCount = ObservableField<String>()

    val detailText = ObservableField<String>()
    val detailHtml = ObservableField<String>()
    val detailButtonText = ObservableField<String>()
    val isDetailButtonVisible = ObservableBoolean(false)
    /**
     * Plain field, not observable, holding the link of whichever side setupScreen chose.
     */
    var detailLink: String? = null

    /**
     * 1 selects side A; any other value, such as 0 or 2, selects side B.
     */
    val selected = ObservableInt()
    val loading = ObservableBoolean(false)

    /**
     * Clearing the cached result makes the next onCreateView call setupScreen again.
     */
    fun initialize() {
        splitResult.set(null)
    }

    fun onCreateView(
        navigator: SplitDetailNavigator,
        context: Context,
        splitEntity: SplitEntity,
        selected: Int
    ) {
        this.navigator = navigator
        this.context = context
        split.set(splitEntity)
        this.selected.set(selected)
        // With a result already held, the screen keeps its previous values and onResultLoaded is
        // not called again.
        if (splitResult.get() == null) {
            setupScreen()
        }
    }

    fun setupScreen() {
        this.loading.set(true)
        // Start time for the minimum loading duration checked when the result arrives.
        val timeAtStart = System.currentTimeMillis()
        // With no split set, loading is switched on but no request is made.
        split.get()?.also { split ->
            val selected = this.selected.get()

            detailButtonText.set(split.buttonLabel)

            if (selected == 1) {
                detailText.set(split.detailMainTextA)
                // An empty HTML string is stored as null so the showDetailHtml check below skips
                // it.
                if (split.detailMainHtmlA.isNullOrEmpty()) {
                    detailHtml.set(null)
                } else {
                    detailHtml.set(split.detailMainHtmlA)
                }
                detailLink = split.detailLinkA
                // The button shows only when the chosen side has a non-empty link.
                if (split.detailLinkA.isNullOrEmpty()) {
                    isDetailButtonVisible.set(false)
                } else {
                    isDetailButtonVisible.set(true)
                }
            } else {
                detailText.set(split.detailMainTextB)
                if (split.detailMainHtmlB.isNullOrEmpty()) {
                    detailHtml.set(null)
                } else {
                    detailHtml.set(split.detailMainHtmlB)
                }
                detailLink = split.detailLinkB
                if (split.detailLinkB.isNullOrEmpty()) {
                    isDetailButtonVisible.set(false)
                } else {
                    isDetailButtonVisible.set(true)
                }
            }

            // The HTML is shown right away, before the result request starts.
            detailHtml.get()?.also { navigator?.showDetailHtml(it) }

            val single = splitRepository.getSplitResult(split.splitId).retrofitEither("getSplitResult")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            single.subscribeBy(
                onError = {
                    val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    this.loading.set(false)
                    this.navigator?.onError(errorResponse)
                },
                onSuccess = {
                    when (it) {
                        is Left -> {
                            // Both failure paths clear loading before reporting, so the spinner
                            // does not stay up after an error.
                            this.loading.set(false)
                            this.navigator?.onError(it.value)
                        }

                        is Right -> {
                            splitResult.set(it.value)

                            // The total is a plus b with locale grouping. For example, a = 1200
                            // and b = 34 gives "1,234" in a locale that groups with commas.
                            context?.also { context ->
                                totalAnswerCount.set(
                                    context.getString(
                                        R.string.split_total_answer_count,
                                        String.format("%,d", it.value.a + it.value.b)
                                    )
                                )
                            }

                            // Keep the loading state for at least one second before showing the result
                            val timeAtEnd = System.currentTimeMillis()
                            // Milliseconds from the start of setupScreen until the result arrived.
                            val loadingCountFrom0To1000 = timeAtEnd - timeAtStart
                            val sweetTime = 1000L
                            // Example: a result after 1500 ms is delivered at once; one after 300
                            // ms waits another 700 ms.
                            if (loadingCountFrom0To1000 >= sweetTime) {
                                this.loading.set(false)
                                this.navigator?.onResultLoaded(it.value)
                            } else {
                                val waitMillis = sweetTime - loadingCountFrom0To1000
                                // The no-argument Handler uses the current thread's looper. That
                                // is the main thread here because of observeOn.
                                Handler().postDelayed({
                                    this.loading.set(false)
                                    this.navigator?.onResultLoaded(it.value)
                                }, waitMillis)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * The value is sent for the current split's id. Success is only logged, and failures go to the
     * navigator's onError.
     */
    fun sendViewWeb(value: Int) {
        split.get()?.also { split ->
            val single = splitRepository.postSplitViewWeb(split.splitId, value).retrofitEither("postSplitViewWeb")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            single.subscribeBy(
                onError = {
                    val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    this.navigator?.onError(errorResponse)
                },
                onSuccess = {
                    when(it) {
                        is Left -> {
                            this.navigator?.onError(it.value)
                        }
                        is Right -> {
                            DebugManager.instance.log(this,"Called sendViewWeb value=$value")
                        }
                    }
                }
            )
        }
    }

    /**
     * Clears both references so late callbacks neither reach the navigator nor use the context.
     */
    fun onDestroyView() {
        this.navigator = null
        this.context = null
    }
}
