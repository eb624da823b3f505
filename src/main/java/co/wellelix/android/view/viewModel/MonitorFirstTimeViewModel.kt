/*
 * Backs the monitor first-time screen: it loads gender and region choices, prefills the screen
 * from stored user info, and activates the monitor when the user proceeds. onCreateView must come
 * first, since it attaches the navigator and starts the choices request. When that request
 * succeeds, initializeInfo reads the stored user info and pushes gender, birthday and region to
 * the navigator. Because the class is a singleton, onDestroyView detaches the navigator and resets
 * the selected values so the next view starts fresh.
 */
package co.wellelix.android.view.viewModel

import android.view.View
import androidx.databinding.ObservableBoolean
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ApiChoices
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.repository.MonitorRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.MonitorFirstTimeNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MonitorFirstTimeViewModel @Inject constructor(
        private val monitorRepository: MonitorRepository, private val userRepository: UserRepository
) {
    /**
     * Null between views; every callback uses a safe call, so results arriving after onDestroyView
     * are dropped.
     */
    var navigator: MonitorFirstTimeNavigator? = null
    val loading = ObservableBoolean(false)
    var gender: Int? = null
    var year: Int? = null
    var month: Int? = null
    var day: Int? = null
    var regionId: Int? = null
    /**
     * Refilled on each successful choices load.
     */
    var genders = arrayListOf<ApiChoices.Gender>()
    var regions = arrayListOf<ApiChoices.Region>()
    var userInfo: UserInfoEntity? = null


    fun onCreateView(navigator: MonitorFirstTimeNavigator) {
        this.navigator = navigator
        setChoices()
    }

    fun setChoices() {
        loading.set(true)
        // doFinally clears loading on both success and error. Stream errors are wrapped as an
        // UnKnownException ErrorResponse, while a Left carries the API's own error.
        userRepository.getChoices()
            .doFinally { loading.set(false) }
            .retrofitEither("getChoices")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                navigator?.onError(error)
            }, onSuccess = {
            when (it) {
                is Left -> {
                    navigator?.onError(it.value)

                }
                is Right -> {
                    // Clearing before adding keeps repeated loads from duplicating entries.
                    genders.clear()
                    genders.addAll(it.value.genders)
                    regions.clear()
                    regions.addAll(it.value.regions)
                    println(genders)
                    println(regions)
                    println("setchoice is done")
                    // Prefill runs only after choices load successfully, never on an error.
                    initializeInfo()

                }
            }
        })

    }

    private fun initializeInfo() {
        val userInfo = monitorRepository.getUserInfo()
        if (userInfo != null) {

            // A null genderId becomes a null string, so the check skips it; only non-null ids
            // reach the navigator.
            if (!userInfo.genderId?.toString().isNullOrEmpty()) {
                navigator?.inputGender(userInfo.genderId)


            }
            if (!userInfo.birthday.isNullOrEmpty()) {

                // birthday is stored as "year-month-day"
                val list = userInfo.birthday?.split("-")
                // Expects exactly three numeric parts, so "1990-4-12" gives year 1990, month 4 and
                // day 12; a non-numeric part makes toInt throw, and fewer parts make get throw.
                this.year = list?.get(0)?.toInt()
                this.month = list?.get(1)?.toInt()
                this.day = list?.get(2)?.toInt()
                navigator?.inputBirthday(year, month, day)


            }
            // Same null check as gender, but the id is also kept in regionId.
            if (!userInfo.regionId?.toString().isNullOrEmpty()) {
                this.regionId = userInfo.regionId
                navigator?.inputRegion(regionId)

            }
        }
    }

    fun proceedButtonClicked(view: View) {
        loading.set(true)
        // There is no doFinally here, so each branch resets loading itself before notifying the
        // navigator.
        monitorRepository.activateMonitor().retrofitEither("activateMonitor")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                loading.set(false)
                navigator?.onError(error)
            }, onSuccess = {
            when (it) {
                is Left -> {
                    loading.set(false)
                    navigator?.onError(it.value)

                }
                is Right -> {
                    DebugManager.getInstance().log(this, "proceedButtonClicked")
                    // Runs only on a successful activation, clearing the first-time flag before
                    // the navigator is told.
                    PreferenceController.getInstance().setMonitorFirstTime(false)
                    loading.set(false)
                    // Skipped if the view was destroyed before the response arrived, like the
                    // null-safe calls elsewhere.
                    navigator?.onActivated()


                }

            }
        })
    }

    fun fixButtonClicked(view: View) {
        navigator?.onFixButtonClicked()
    }

    /**
     * The genders and regions lists are kept, and setChoices refills them on the next
     * onCreateView.
     */
    fun onDestroyView() {
        this.navigator = null
        this.gender = null
        this.year = null
        this.month = null
        this.day = null
        this.regionId = null
        this.userInfo = null


    }
}
