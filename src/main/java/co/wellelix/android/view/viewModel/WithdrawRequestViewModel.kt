/*
 * Backs a withdraw request screen through data-bound observable fields, and also reports to a
 * navigator. onCreateView resets all state, loads the reason list and posts a screen-view event
 * log. The spinner and text callbacks then update the selected reason and the two validation
 * flags. registerButtonClicked sends the chosen reason's id and the suggestion to the repository.
 * Every network call subscribes on the io scheduler and delivers its result on the main thread.
 * onDestroyView drops the navigator and context, so the callbacks only reach a navigator set by a
 * later onCreateView.
 */
package co.wellelix.android.view.viewModel

import android.content.Context
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import co.wellelix.android.R
import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.WithdrawReasonEntity
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.WithdrawRequestNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance and its field values outlive each view, which is why onCreateView
 * clears everything before use.
 */
@Singleton
class WithdrawRequestViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {
    var navigator: WithdrawRequestNavigator? = null
    var context: Context? = null
    var loading: ObservableBoolean = ObservableBoolean(false)
    // 退会理由一覧
    var reasons: ObservableField<List<WithdrawReasonEntity>> = ObservableField()
    // 選択した理由
    var reason: ObservableField<WithdrawReasonEntity> = ObservableField()
    var reasonText: ObservableField<String> = ObservableField()
    var suggestion: ObservableField<String> = ObservableField()
    /**
     * Holds one of the companion's VALIDATION_ constants and starts as VALIDATION_NOT_YET until
     * the user picks a reason.
     */
    val reasonValidationResult = ObservableInt(VALIDATION_NOT_YET)
    val suggestionValidationResult = ObservableInt(VALIDATION_NOT_YET)
    fun onCreateView(
        navigator: WithdrawRequestNavigator,
        context: Context
    ) {
        this.navigator = navigator
        this.context = context
        // Clears values left over from any earlier screen so a reopened view starts blank and
        // unvalidated.
        reasonValidationResult.set(VALIDATION_NOT_YET)
        suggestionValidationResult.set(VALIDATION_NOT_YET)
        loading.set(false)
        suggestion.set(null)
        reasonText.set(null)
        reason.set(null)
        reasons.set(null)
        // The line just above set reasons to null, so this check always passes and the reasons are
        // fetched again on every onCreateView.
        if (reasons.get() == null) {
            getWithdrawReasons()
        }
        // Posts the screen-view event; both the error and success branches below do nothing with
        // the result.
        userRepository.run {
            postEventLog(
                category = context.getString(R.string.event_log_category_withdraw),
                action = context.getString(R.string.event_log_action_show_withdraw_request)
            ).retrofitEither("postEventLog")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { ErrorResponse("UnKnownException", it.message, null, null, it.toString()) },
                    onSuccess = {
                        when (it) {
                            is Left -> {
                                val error: ErrorResponse = it.value
                                // 何もない。
                            }
                            is Right -> {
                                val response: ApiEmpty = it.value
                                // 何もない
                            }
                        }
                    }
                )
        }
    }
    /**
     * Fills reasons asynchronously; until the response arrives, reasons.get() stays null and
     * reasonSelected cannot resolve a reason.
     */
    private fun getWithdrawReasons() {
        userRepository.getWithdrawReasons()
            .retrofitEither("getWithdrawReasons")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { navigator?.onError(ErrorResponse("UnKnownException", it.message, null, null, it.toString())) },
                onSuccess = {
                    when (it) {
                        is Left -> {
                            val error: ErrorResponse = it.value
                            navigator?.onError(error)
                        }
                        is Right -> {
                            val response: List<WithdrawReasonEntity> = it.value
                            reasons.set(response)
                        }
                    }
                }
            )
    }
    /**
     * Position 0 is treated as the unselected placeholder, so positions are shifted by one, e.g.
     * position 3 maps to reasons index 2. If the list has not loaded, reason becomes null but the
     * result is still marked OK.
     */
    fun reasonSelected(position: Int, unselectedText: String) {
        if (position > 0) {
            reasonValidationResult.set(VALIDATION_OK)
            reason.set(reasons.get()?.get(position - 1))
            reasonText.set(reason.get()?.body)
        } else {
            reasonValidationResult.set(VALIDATION_ERROR)
            reason.set(null)
            reasonText.set(unselectedText)
        }
    }
    /**
     * Only distinguishes empty from non-empty text, e.g. "a" gives VALIDATION_OK and "" gives
     * VALIDATION_ERROR; it does not store the text into suggestion.
     */
    fun suggestionTextChanged(s: Editable) {
        if (s.toString().isNotEmpty()) {
            suggestionValidationResult.set(VALIDATION_OK)
        } else {
            suggestionValidationResult.set(VALIDATION_ERROR)
        }
    }

    fun registerButtonClicked(view: View) {
        // Only null is rejected here, so an empty suggestion string is still sent; nothing happens
        // at all when either value is missing.
        if (reason.get() != null && suggestion.get() != null) {
            // Every outcome below resets loading to false before notifying the navigator.
            loading.set(true)
            val suggestion = suggestion.get()!!
            val id = reason.get()!!.withdrawId
            userRepository.withdraw(
                suggestion,
                id
            )
                .retrofitEither("withdraw")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                        loading.set(false)
                        navigator?.onError(errorResponse)
                    },
                    onSuccess = {
                        when (it) {
                            is Left -> {
                                val error: ErrorResponse = it.value
                                loading.set(false)
                                navigator?.onError(error)
                            }
                            is Right -> {
                                val response: ApiEmpty = it.value
                                loading.set(false)
                                navigator?.registerCompleted()
                            }
                        }
                    }
                )
        }
    }
    /**
     * Releases the view-bound references so the singleton does not keep the screen's context
     * alive.
     */
    fun onDestroyView() {
        navigator = null
        context = null
    }
    /**
     * Values stored in reasonValidationResult and suggestionValidationResult.
     */
    companion object {
        const val VALIDATION_NOT_YET = 0
        const val VALIDATION_ERROR = 1
        const val VALIDATION_OK = 2
    }
}
