/*
 * Validates the length of an opinion text and posts it through HelpRepository. opinionTextChanged
 * turns the current opinion value into one of the companion's validation codes. sendButtonClicked
 * posts the text and raises loading until the request ends. Only a Right result reaches the
 * navigator, through onSuccessSend.
 */
package co.wellelix.android.view.viewModel

import android.text.Editable
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.repository.HelpRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.OpinionNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpinionViewModel @Inject constructor(
    private val helpRepository: HelpRepository
    ) : ViewModel() {

    var navigator: OpinionNavigator? = null

    var loading = ObservableBoolean(false)

    var opinion: ObservableField<String> = ObservableField()

    /**
     * Stays VALIDATION_NOT_YET until the first text change.
     */
    val opinionValidationResult: ObservableInt = ObservableInt(VALIDATION_NOT_YET)

    fun onCreateView(navigator: OpinionNavigator) {
        this.navigator = navigator
    }

    fun opinionTextChanged(s: Editable) {
        // Reads the opinion field, not the passed Editable; a null value becomes the
        // four-character "null" here and is classed as an error.
        val opinion = "${opinion.get()}"
        // Accepts 5 to 240 characters inclusive, e.g. 240 is OK and 241 is an error.
        if(5 <= opinion.length && opinion.length < 241){
            opinionValidationResult.set(VALIDATION_OK)
        }else{
            opinionValidationResult.set(VALIDATION_ERROR)
        }
    }

    fun sendButtonClicked(view: View) {
        // With no opinion text no request is sent, and loading is not set.
        val opinion = opinion.get()
        if(opinion != null) {
            loading.set(true)
            val single = helpRepository.postOpinion(opinion)
                .retrofitEither("postOpinion")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Every outcome clears loading; a Left or an exception ends with no navigator call.
            single.subscribeBy(
                onError = {
                    val response = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    loading.set(false)
                },
                onSuccess = {
                    when (it) {
                        is Left -> {
                            val error = it.value as ErrorResponse
                            loading.set(false)
                        }
                        is Right -> {
                            val result = it.value as ApiEmpty
                            loading.set(false)
                            navigator?.onSuccessSend()
                        }
                    }
                }
            )
        }
    }

    fun onDestroyView() {
        navigator = null
    }

    companion object {
        /**
         * Values stored in opinionValidationResult.
         */
        const val VALIDATION_NOT_YET = 0
        const val VALIDATION_ERROR = 1
        const val VALIDATION_OK = 2
    }
}
