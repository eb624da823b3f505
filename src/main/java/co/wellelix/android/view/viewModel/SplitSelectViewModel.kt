/*
 * Keeps the split shown by a selection screen and posts the user's answer for it. onCreateView
 * attaches the navigator and split before answer is used. answer sends the request on an IO thread
 * and reports its outcome to the navigator on the main thread. onDestroyView detaches the
 * navigator again.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.SplitEntity
import co.wellelix.android.repository.SplitRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.SplitSelectNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance outlives each view, so navigator and split carry over from the last
 * onCreateView.
 */
@Singleton
class SplitSelectViewModel @Inject constructor(
    private val splitRepository: SplitRepository
) {
    var navigator: SplitSelectNavigator? = null

    val split: ObservableField<SplitEntity> = ObservableField()
    val loading = ObservableBoolean(false)

    fun onCreateView(navigator: SplitSelectNavigator, splitEntity: SplitEntity) {
        this.navigator = navigator
        this.split.set(splitEntity)
    }

    fun answer(value: Int) {
        // Does nothing when no split has been set. The navigator is captured now, so a reply is
        // dropped if the view is destroyed or replaced before it arrives.
        this.split.get()?.let { split ->
            val owner = navigator
            splitRepository.postSplitAnswer(split.splitId, value)
                .retrofitEither("postSplitAnswer")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        val res = ErrorResponse("UnKnownException",
                            it.message, null, null, it.toString())
                        deliverTo(owner)?.onError(res)
                    },
                    onSuccess = {
                        when(it) {
                            is Left -> deliverTo(owner)?.onError(it.value)
                            is Right -> {
                                deliverTo(owner)?.answered(split, value)
                                // Only a positive answer triggers checkSplitQuest.
                                if (value > 0) {
                                    navigator?.checkSplitQuest()
                                }
                            }
                        }
                    }
                )
        }
    }

    /**
     * Returns the current navigator only when it is the same instance as owner. If either is null
     * or they differ, it yields null.
     */
    private fun deliverTo(owner: SplitSelectNavigator?): SplitSelectNavigator? =
        navigator?.takeIf { it === owner }

    fun onDestroyView() {
        this.navigator = null
    }
}
