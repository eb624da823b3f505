/*
 * Backs the move screen: it holds bindable state for permissions, setup progress, boost mode, tank
 * percentages, distance and banners, and forwards UI events to a MoveNavigator that the view
 * attaches in onCreateView and detaches in onDestroyView. Work runs as RxJava Singles subscribed
 * on the io scheduler, and network results come back on the main thread as Left or Right before
 * being handed to the navigator. checkValidation is the gate: once the move permission flag is
 * set, it starts the distance load and asks the navigator to start the location service. Boost
 * mode and notification choices are written to PreferenceController and mirrored into observables.
 */
package co.wellelix.android.view.viewModel

import android.view.View
import androidx.compose.runtime.mutableStateListOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.repository.LocationRepository
import co.wellelix.android.repository.RewardRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.ad.AppLovinMaxUtil
import co.wellelix.android.view.compose.TankItem
import co.wellelix.android.view.fragment.MoveNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

@Singleton
class MoveViewModel @Inject constructor(
    private val rewardRepository: RewardRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * Every call through this reference uses a safe call, so results that arrive after
     * onDestroyView cleared it are silently dropped.
     */
    var navigator: MoveNavigator? = null

    val isFirstTimeButtonClicked: ObservableBoolean = ObservableBoolean(false)
    val isLocationPermissionAllowed: ObservableBoolean = ObservableBoolean(false)
    val isRecognitionPermissionAllowed: ObservableBoolean = ObservableBoolean(false)
    val isMovePermissionAllowed: ObservableBoolean = ObservableBoolean(false)
    val isEnableUnwatchVideoRewardButton: ObservableBoolean = ObservableBoolean(false)
    val isBoostMoveMode: ObservableBoolean = ObservableBoolean(false)

    /**
     * Holds one of the companion VALIDATION_ constants and is written by checkValidation.
     */
    val movesValidationResult: ObservableInt = ObservableInt(VALIDATION_NOT_YET)

    val isPermissionCheckDone: ObservableBoolean = ObservableBoolean(false)

    val distances: MutableLiveData<Float> = MutableLiveData(0.0f)

    val debugDistances: ObservableFloat = ObservableFloat(0.0f)

    val moveBottle1Percentage: ObservableInt = ObservableInt(0)
    val moveBottle2Percentage: ObservableInt = ObservableInt(0)
    val moveBottle3Percentage: ObservableInt = ObservableInt(0)

    /**
     * Compose snapshot list; initialize fills it once with three items whose ids "0", "1" and "2"
     * line up with the three bottle percentages.
     */
    val tankItems = mutableStateListOf<TankItem>()

    val banners: ObservableField<List<BannerEntity>> = ObservableField()

    val loadingBanners: ObservableBoolean = ObservableBoolean(false)
    val isMoveTankPointExchangeCheck: ObservableBoolean = ObservableBoolean(false)

    val trackerServiceChecker: ObservableField<String> = ObservableField("")

    fun onCreateView(navigator: MoveNavigator) {
        this.navigator = navigator

        // Clearing the list makes the next downloadBanners call see null and fetch again, so each
        // new view gets fresh banners.
        banners.set(null)
    }

    fun initialize() {

        // postValue hands the value to the main thread asynchronously, so an observer may see the
        // reset slightly after this call returns.
        distances.postValue(0.0f)
        moveBottle1Percentage.set(0)
        moveBottle2Percentage.set(0)
        moveBottle3Percentage.set(0)

        // The guard stops repeated initialize calls from appending duplicates. On a later call the
        // existing items are left as they are, so the percentage resets above do not reach them.
        if (tankItems.isEmpty()) {
            tankItems.addAll(
                listOf(TankItem("0", moveBottle1Percentage.get()), TankItem("1", moveBottle2Percentage.get()), TankItem("2", moveBottle3Percentage.get()))
            )
        }

        trackerServiceChecker.set("---")

        // Boost mode and the exchange notification flag are restored from preferences so the bound
        // views match what was saved.
        isBoostMoveMode.set(PreferenceController.instance.getIsBoostMoveMode())
        isMoveTankPointExchangeCheck.set(PreferenceController.instance.isMovePointExchangeNotification)
    }

    private fun downloadLocationHistoryAndCalc() {
        DebugManager.instance.log(this@MoveViewModel,"【MoveViewModel】downloadLocationHistoryAndCalc")
        viewModelScope.launch {
            // The callable runs on the io scheduler. With no observeOn, both callbacks also run on
            // an io thread, and they receive the launching coroutine's scope and this view model.
            Single.fromCallable { locationRepository.getMoveTotalDistance() }.subscribeOn(Schedulers.io()).apply {
                subscribeBy(onError = MoveViewModelDownloadLocationHistoryAndCalcClosure1x2(this@launch, this@MoveViewModel),
                    onSuccess = MoveViewModelDownloadLocationHistoryAndCalcClosure1x3(this@launch, this@MoveViewModel))
            }
        }
    }

    fun downloadBanners() {

        // This local shadows the field, which is why the success branch writes through
        // this.banners.
        val banners = banners.get()
        // Downloads only when nothing is cached. Otherwise it skips the network and just refreshes
        // the text view.
        if (banners.isNullOrEmpty()) {
            loadingBanners.set(true)

            // doFinally clears the loading flag on success and on error alike, so the spinner
            // cannot stay on after a failed request.
            locationRepository.downloadMoveBanners().doFinally { loadingBanners.set(false) }.retrofitEither("move getMoveBanner")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    navigator?.onError(ErrorResponse("UnKnownException", it.message, null, null, it.toString()))
                }, onSuccess = { response ->
                    when (response) {
                        is Left -> {
                            // Left already carries an error value in the navigator's error type,
                            // so it is passed on unchanged.
                            navigator?.onError(response.value)
                        }
                        is Right -> {
                            // Banners are stored first, and then the navigator is told, in order,
                            // to start the boost timer, react to the loaded banners and set up the
                            // text.
                            this.banners.set(response.value)
                            navigator?.startBoostTimer()
                            navigator?.onLoadedBanner()
                            navigator?.setUpTextView()
                        }
                    }
                })
        } else {
            navigator?.setUpTextView()
        }
    }

    fun postRewardedMoveAndStep(isSpecialBonus: Boolean) {

        // The timestamp is in whole seconds. The same value and the "distance" type go into both
        // the checksum and the request, so they must stay identical.
        val timeStamp = System.currentTimeMillis() / 1000
        val checksum = AppLovinMaxUtil.sha256Value(PreferenceController.instance.userId, timeStamp, "distance")

        rewardRepository.postRewardedMoveAndStep(timeStamp, checksum, "distance", isSpecialBonus).retrofitEither("postRewardedMoveAndStep")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                navigator?.onError(ErrorResponse("UnKnownException", it.message, null, null, it.toString()))
            }, onSuccess = { response ->
                when (response) {
                    is Left -> {
                        navigator?.onError(response.value)
                    }
                    is Right -> {
                        navigator?.onRewarded(response.value, isSpecialBonus)
                        // The Right payload is compared numerically: a positive value such as 5
                        // triggers checkMoveQuest(8L, …), while zero only reports the reward.
                        if (response.value > 0) {
                            navigator?.checkMoveQuest(8L, isSpecialBonus)
                        }
                    }
                }
            })
    }

    fun refreshDistance() {
        viewModelScope.launch {
            // This is the same load as downloadLocationHistoryAndCalc, but it sets up the text
            // view afterwards instead of downloading banners.
            Single.fromCallable { locationRepository.getMoveTotalDistance() }.subscribeOn(Schedulers.io()).apply {
                // Same threading as downloadLocationHistoryAndCalc: the work and both callbacks
                // run on the io scheduler.
                subscribeBy(onError = MoveViewModelRefreshDistanceClosure1x2(this@launch, this@MoveViewModel),
                    onSuccess = MoveViewModelRefreshDistanceClosure1x3(this@launch, this@MoveViewModel))
            }
        }
    }

    fun setIsBoostMoveMode(boostMoveMode: Boolean) {
        // The value is persisted before the observable changes, so a later initialize reads the
        // same state.
        PreferenceController.instance.setIsBoostMoveMode(boostMoveMode)
        isBoostMoveMode.set(boostMoveMode)

        // Only switching on notifies the navigator; switching off just updates the stored and
        // bound state.
        if (boostMoveMode) {
            navigator?.onStartBoostMode()
        }
    }

    fun firstTimeButtonClicked(view: View) {
        isFirstTimeButtonClicked.set(true)
        // The setup flag is persisted before checkValidation recomputes the result from
        // isFirstTimeButtonClicked and isMovePermissionAllowed.
        PreferenceController.instance.setIsMoveSetting(true)
        checkValidation()
    }

    fun locationButtonClicked(view: View) {
        navigator?.requestLocationPermission()
    }

    fun motionButtonClicked(view: View) {
        DebugManager.instance.log(this@MoveViewModel, "motionButtonClicked is clicked")
        navigator?.requestActivityRecognitionPermission()
    }

    fun addDistance(view: View) {
        DebugManager.instance.log(this@MoveViewModel, "【MoveFragment】resetButton +3km")
        // Adds 3000 to the stored total and then reloads through refreshDistance so the shown
        // distance picks up the change.
        PreferenceController.instance.incrementMoveTotalDistance(3000f)
        refreshDistance()
    }

    fun resetDistance(view: View) {
        PreferenceController.instance.resetMoveTotalDistance()
        DebugManager.instance.log(
            this@MoveViewModel, "【MoveFragment】resetCount:" + PreferenceController.instance.moveUsedTodayCountAt3am
        )
        refreshDistance()
    }

    fun resetAllLocationHistory(view: View) {
        viewModelScope.launch {
            // The delete runs asynchronously on the io scheduler.
            Single.fromCallable { locationRepository.deleteAllLocationHistory() }.subscribeOn(Schedulers.io()).apply {
                subscribeBy(onError = MoveViewModelResetAllLocationHistoryClosure1x2(this@launch),
                    onSuccess = MoveViewModelResetAllLocationHistoryClosure1x3(this@launch))
            }
        }
        // Called right away, without waiting for the delete started above to finish.
        navigator?.setUpTextView()
    }

    /**
     * Keeps the stored preference and the bound checkbox state equal for both values of isChecked.
     */
    fun onNotificationCheckChanged(isChecked: Boolean) {
        if (isChecked) {
            PreferenceController.instance.isMovePointExchangeNotification = true
            isMoveTankPointExchangeCheck.set(true)
        } else {
            PreferenceController.instance.isMovePointExchangeNotification = false
            isMoveTankPointExchangeCheck.set(false)
        }
    }

    fun startBoostModeInDebug(view: View) {
        PreferenceController.instance.setIsBoostMoveMode(true)
        isBoostMoveMode.set(true)
        navigator?.onStartBoostMode()
    }

    fun start30secBoostModeInDebug(view: View) {
        // Uses the debug preference setter instead of setIsBoostMoveMode, but updates the
        // observable and navigator the same way.
        PreferenceController.instance.debugIsBoostMoveMode(true)
        isBoostMoveMode.set(true)
        navigator?.onStartBoostMode()
    }

    fun stopBoostModeInDebug(view: View) {
        PreferenceController.instance.setIsBoostMoveMode(false)
        isBoostMoveMode.set(false)
    }

    fun onNotificationButtonClick(view: View) {
        // Both notification buttons share one navigator callback and are told apart by the index 0
        // or 1.
        navigator?.onNotificationButtonClick(0)
    }

    fun onHeadUpNotificationButtonClick(view: View) {
        navigator?.onNotificationButtonClick(1)
    }

    fun onPause() {
    }

    fun onResume() {
    }

    fun onDestroyView() {
        navigator = null
    }

    /**
     * Example: clicked=true and permission=false gives VALIDATION_FIRST_TIME_OK. Permission=true
     * gives VALIDATION_SHOW_MAIN whatever the click state, and both false gives
     * VALIDATION_NOT_YET.
     */
    fun checkValidation() {
        if (!isFirstTimeButtonClicked.get() && !isMovePermissionAllowed.get()) {
            movesValidationResult.set(VALIDATION_NOT_YET)
        } else if (isMovePermissionAllowed.get()) {
            movesValidationResult.set(VALIDATION_SHOW_MAIN)
            // Each call that reaches this branch starts another distance load and another
            // startLocationService request; nothing here prevents repeats.
            downloadLocationHistoryAndCalc()
            navigator?.startLocationService()
        } else if (isFirstTimeButtonClicked.get() && !isMovePermissionAllowed.get()) {
            movesValidationResult.set(VALIDATION_FIRST_TIME_OK)
        } else {
            movesValidationResult.set(VALIDATION_NOT_YET)
        }
    }

    companion object {
        const val VALIDATION_NOT_YET = 0
        const val VALIDATION_FIRST_TIME_OK = 1
        const val VALIDATION_SHOW_MAIN = 2
    }

}
