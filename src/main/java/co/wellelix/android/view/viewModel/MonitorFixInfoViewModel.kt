/*
 * Collects a monitor's basic profile (gender, birthday and region), loads the gender and region
 * choices to pick from, and sends the finished profile to activate the monitor. onCreateView
 * attaches the navigator and at once fetches the choices. onDestroyView clears the navigator, so
 * results that arrive later reach no screen. Each setter stores its value and recomputes
 * errorValidationResult. Both requests run on the io scheduler and deliver on the main thread, and
 * every outcome clears loading before reporting through the navigator.
 */
package co.wellelix.android.view.viewModel

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ApiChoices
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.repository.MonitorRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.MonitorFixInfoNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means injections share this one instance, so entered values and loaded choices
 * carry over into the next onCreateView unless they are overwritten.
 */
@Singleton
class MonitorFixInfoViewModel @Inject constructor(private val userRepository : UserRepository,
                                                  private val monitorRepository: MonitorRepository) : ViewModel(){

    /**
     * errorValidationResult stays at VALIDATION_NOT_YET until a setter first runs, and checkEmpty
     * then moves it to VALIDATION_ERROR or VALIDATION_OK.
     */
    companion object {
        const val VALIDATION_NOT_YET = 0
        const val VALIDATION_ERROR = 1
        const val VALIDATION_OK = 2
    }

    var navigator: MonitorFixInfoNavigator? = null
    var loading = ObservableBoolean(false)
    var errorValidationResult = ObservableInt(VALIDATION_NOT_YET)
    var gender: Int? = null
    var year: Int? = null
    var month: Int? = null
    var day: Int? = null
    var regionId: Int? = null
    /**
     * setChoices replaces both lists on each successful fetch, and they stay empty until then or
     * after a failed one.
     */
    var genders = arrayListOf<ApiChoices.Gender>()
    var regions = arrayListOf<ApiChoices.Region>()

    fun onCreateView(navigator: MonitorFixInfoNavigator) {
        this.navigator = navigator
        setChoices()
    }

    fun onDestroyView() {
        navigator = null
    }

    fun setChoices() {
        loading.set(true)
        // retrofitEither yields Left with an ErrorResponse or Right with the choices, while a
        // thrown failure goes to onError, which wraps the throwable's message and text in an
        // ErrorResponse.
        userRepository.getChoices().retrofitEither("getChoices")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    loading.set(false)
                    navigator?.onError(error)
                },
                onSuccess = { response ->
                    when (response) {
                        is Left -> {
                            val error = response.value
                            loading.set(false)
                            navigator?.onError(error)
                        }
                        is Right -> {
                            val choices = response.value
                            loading.set(false)
                            // Clearing before addAll makes a repeated fetch replace the lists
                            // rather than append duplicates.
                            genders.clear()
                            genders.addAll(choices.genders)
                            regions.clear()
                            regions.addAll(choices.regions)
                            println(genders)
                            println(regions)
                            println("setchoice is done")
                        }
                    }
                }
            )
    }

    fun fixButtonClicked(view: View) {

        // With any field still null no request is sent, and loading is not set.
        val gender = this.gender ?: return
        val regionId = this.regionId ?: return
        val year = this.year ?: return
        val month = this.month ?: return
        val day = this.day ?: return
        loading.set(true)

        monitorRepository.activateMonitor(gender, regionId, year, month, day)
            .retrofitEither("activateMonitor")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    loading.set(false)
                    navigator?.onError(error)
                },
                onSuccess = {
                    response ->
                    when (response) {
                        is Left -> {
                            val error = response.value
                            loading.set(false)
                            navigator?.onError(error)
                        }
                        is Right -> {
                            val data = response.value
                            DebugManager.instance.log(this, "fixButtonClicked")

                            // The first-time flag is turned off only after the server has accepted
                            // the activation.
                            PreferenceController.instance.setMonitorFirstTime(false)
                            loading.set(false)
                            // With the view already destroyed the navigator is null, so no
                            // callback fires, though the preference above has already been
                            // written.
                            navigator?.onBasicInfoFixed()
                        }
                    }
                }
            )
    }

    fun setGender(gender: Int) {
        this.gender = gender
        checkEmpty()
    }

    /**
     * All three birthday parts are set before checkEmpty runs, so validation never sees a
     * half-updated date.
     */
    fun setBirthday(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
        checkEmpty()
    }

    fun setRegionId(regionId: Int) {
        this.regionId = regionId
        checkEmpty()
    }

    /**
     * For example, after setGender(1) alone, year is still null, so the result is
     * VALIDATION_ERROR. Once all three setters have run it becomes VALIDATION_OK, and since
     * nothing here resets the fields back to null, it stays that way.
     */
    fun checkEmpty() {
        if (gender == null || year == null || month == null || day == null || regionId == null) {
            errorValidationResult.set(VALIDATION_ERROR)
        } else {
            errorValidationResult.set(VALIDATION_OK)
        }
    }
    }
