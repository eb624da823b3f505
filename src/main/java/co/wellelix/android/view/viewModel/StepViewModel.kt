/*
 * A singleton ViewModel drives a step-counter screen through data-binding observables and a
 * StepNavigator callback. Button handlers set flags and call checkValidation, which turns the
 * three readiness flags into stepsValidationResults. Once Google Fit is installed and permission
 * is granted, setUpSteps downloads banners if none are loaded and asks the navigator to set up
 * steps. postRewardedMoveAndStep and downloadBanners run their requests on the io scheduler and
 * deliver results on the main thread. onCreateView must run before any of this, because every
 * result goes through the nullable navigator and is dropped after onDestroyView.
 */
package co.wellelix.android.view.viewModel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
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
import co.wellelix.android.view.fragment.StepNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

/**
 * As a singleton, the flags outlive view recreation; onCreateView resets only the navigator and
 * banners.
 */
@Singleton
class StepViewModel @Inject constructor(
        private val rewardRepository: RewardRepository,
        private val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every call uses ?. so results that arrive
     * after destruction are discarded.
     */
    var navigator: StepNavigator? = null

    val isFirstTimeButtonClicked = ObservableBoolean(false) // 勇者の試練ボタンをタップした
    val isGoogleFitInstalled = ObservableBoolean(false) // GoogleFitがインストール済み
    val isPermissionAllowed = ObservableBoolean(false) // Permissionを許可した
    val isStartButtonClicked = ObservableBoolean(false)
    val isEnableUnwatchVideoRewardButton = ObservableBoolean(false)
    /**
     * Holds one of the companion constants and is written only by checkValidation.
     */
    val stepsValidationResults = ObservableInt(VALIDATION_NOT_YET)
    val isPermissionCheckDone = ObservableBoolean(false)
    val steps = ObservableField<Int>(0)
    /**
     * Null or empty means not loaded yet; setUpSteps uses that to decide whether to download.
     */
    val banners: ObservableField<List<BannerEntity>> = ObservableField()
    /**
     * True from the start of downloadBanners until its doFinally runs.
     */
    val loadingBanners = ObservableBoolean()
    /**
     * Mirrors the stored preference: initialize reads it and onCheckedChanged writes both.
     */
    var isStepPointExchangeCheck = ObservableBoolean(false)

    companion object {
        const val VALIDATION_NOT_YET = 0 // バリデーションチェック未完了
        const val VALIDATION_FIRST_TIME_OK = 1 // 勇者の試練バリデーションOK
        const val VALIDATION_SHOW_MAIN = 2 // MainFragmentを表示中
    }

    fun initialize() {
        steps.set(0)
        isStepPointExchangeCheck.set(PreferenceController.getInstance().isStepsPointExchangeNotification)
    }

    fun onCreateView(navigator: StepNavigator) {
        this.navigator = navigator
        // Clearing the list makes the next setUpSteps download banners again for the new view.
        banners.set(null)
    }

    fun onDestroyView() {
        navigator = null
    }
    fun onPause() { }
    fun onResume() { }

    fun firstTimeButtonClicked(view: View) {
        DebugManager.getInstance().log(this, "firstTimeButtonClicked is clicked")
        isFirstTimeButtonClicked.set(true)
        checkValidation()
    }

    fun gfButtonClicked(view: View) {
        navigator?.getGoogleFitApp()
    }

    fun motionButtonClicked(view: View) {
        DebugManager.getInstance().log(this, "motionButtonClicked is clicked")
        navigator?.requestStepsPermission()
    }

    /**
     * 開始ボタンタップ時の処理.
     */
    fun startButtonClicked(view: View) {
        isStartButtonClicked.set(true)
        checkValidation()
    }

    fun postRewardedMoveAndStep(isSpecialBonus: Boolean) {
        // Seconds since the epoch; the same value is sent and fed into the hash with the user id
        // and the "step" tag.
        val unixTime = System.currentTimeMillis() / 1000L
        val hashedValue = AppLovinMaxUtil.sha256Value(PreferenceController.getInstance().userId, unixTime, "step")

        // retrofitEither yields Left for an API error and Right for the reward; thrown errors are
        // wrapped into an ErrorResponse.
        rewardRepository.postRewardedMoveAndStep(unixTime, hashedValue, "step", isSpecialBonus)
                .retrofitEither("postRewardedMoveAndStep")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val e = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            navigator?.onError(e)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    navigator?.onError(it.value)
                                }
                                is Right -> {
                                    val reward =  it.value
                                    // onRewarded always runs; checkStepQuest(7, ...) runs only
                                    // when the reward is above zero, so a reward of 0 triggers
                                    // onRewarded alone.
                                    navigator?.onRewarded(reward, isSpecialBonus)
                                    if (reward > 0) {
                                        navigator?.checkStepQuest(7, isSpecialBonus)
                                    }
                                }
                            }
                        }
                )
    }

    fun setUpSteps() {
        // Downloads only when no banner list is held or it is empty.
        if (banners.get() == null || banners.get()?.isEmpty() == true)
            downloadBanners()
        // navigator.setUpSteps runs in viewModelScope, on the main dispatcher, and is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            navigator?.setUpSteps()
        }
    }

    private fun downloadBanners() {
        loadingBanners.set(true)
        locationRepository.downloadStepBanners()
                .doFinally { loadingBanners.set(false) }
                .retrofitEither("step getStepBanner")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val e = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            navigator?.onError(e)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    navigator?.onError(it.value)
                                }
                                is Right -> {
                                    banners.set(it.value)
                                    navigator?.onLoadedBanner()
                                }
                            }
                        }
                )
    }

    fun checkValidation() {
        // The first three branches cover every combination. For example, clicked=true,
        // installed=true, permission=false gives VALIDATION_FIRST_TIME_OK, while installed and
        // permission both true give VALIDATION_SHOW_MAIN whatever the click.
        if (!isFirstTimeButtonClicked.get() && (!isGoogleFitInstalled.get() || !isPermissionAllowed.get())) {
            stepsValidationResults.set(VALIDATION_NOT_YET)
        } else if (isGoogleFitInstalled.get() && isPermissionAllowed.get()) {
            // Each call made while ready runs setUpSteps and checkStepQuest(2, false) again, so a
            // repeated tap repeats both.
            setUpSteps()
            stepsValidationResults.set(VALIDATION_SHOW_MAIN)
            navigator?.checkStepQuest(2, false)
        } else if (isFirstTimeButtonClicked.get() && (!isGoogleFitInstalled.get() || !isPermissionAllowed.get())) {
            stepsValidationResults.set(VALIDATION_FIRST_TIME_OK)
        } else {
            stepsValidationResults.set(VALIDATION_NOT_YET)
        }
    }

    fun onCheckedChanged(isChecked: Boolean) {
        DebugManager.getInstance().log(this, "onCheckedChanged!!!!")
        // The preference is written before the observable, so the stored and displayed values
        // agree.
        if (isChecked) {
            PreferenceController.getInstance().isStepsPointExchangeNotification = true
            isStepPointExchangeCheck.set(true)
            return
        }
        PreferenceController.getInstance().isStepsPointExchangeNotification = false
        isStepPointExchangeCheck.set(false)
    }

    fun onNotificationButtonClick(view: View) {
        // The argument 0 or 1 tells the navigator which of the two notification buttons was
        // tapped.
        navigator?.onNotificationButtonClick(0)
    }
    fun onHeadUpNotificationButtonClick(view: View) {
        navigator?.onNotificationButtonClick(1)
    }
}
