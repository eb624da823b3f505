/*
 * Backs a debug settings screen with observable fields for data binding. onCreateView stores the
 * navigator and context, then fills the fields from the stored ad flags, preferences and the
 * Google sign-in account. changeButtonClicked saves the ad-debug switch to preferences, passes the
 * three ad flags to the repository off the main thread, and tells the navigator when the result is
 * a Right. onDestroyView drops the navigator and context.
 */
package co.wellelix.android.view.viewModel

import android.content.Context
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.AdFlagEntity
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.MoveAndStepsUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.DebugSettingsNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebugSettingsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so this singleton-scoped view-model keeps
     * neither the navigator nor the context between screens.
     */
    var navigator: DebugSettingsNavigator? = null
    var context: Context? = null

    var debugModeTestInt = ObservableField<String>("")
    var debugModeTestText = ObservableField<String>("")
    var fcmToken = ObservableField<String>()
    var firebaseInstallationId = ObservableField<String>()
    var adFlag = ObservableBoolean(false)
    var boostFlag = ObservableBoolean(false)
    var underBannerAdFlag = ObservableBoolean(false)
    var isAdDebug = ObservableBoolean(false)
    var isGoogleSignIn = ObservableField<String>("サインアウト中")
    var googleAccountName = ObservableField<String>("")
    var googleAccountEmail = ObservableField<String>("")
    var googleAccountPhoto = ObservableField<String>("")

    fun onCreateView(navigator: DebugSettingsNavigator, context: Context) {
        this.navigator = navigator
        this.context = context

        // Must run after both assignments, because initialize reads context to look up the Google
        // account.
        initialize()
    }

    private fun initialize() {
        val entity = userRepository.selectAdFlag(PreferenceController.instance.userId)
        // Each stored flag is an integer where only 1 means on; any other value (or no stored row)
        // shows as off, and saving writes back only 1 or 0.
        adFlag.set(entity?.split == 1)
        boostFlag.set(entity?.boost == 1)
        underBannerAdFlag.set(entity?.underBannerAd == 1)
        isAdDebug.set(PreferenceController.instance.isAdDebug)
        fcmToken.set(PreferenceController.instance.fcmToken)

        context?.let { getGoogleSignInAccount(it) }
    }

    fun changeButtonClicked(view: View) {
        // The ad-debug switch is saved to preferences right away, before and regardless of the
        // repository call's outcome.
        PreferenceController.instance.isAdDebug = isAdDebug.get()

        // Each switch becomes 1 when on and 0 when off, e.g. ad on, boost off, banner on gives
        // split=1, boost=0, underBannerAd=1.
        val entity = AdFlagEntity(
            userId = PreferenceController.instance.userId,
            split = if (adFlag.get()) 1 else 0,
            boost = if (boostFlag.get()) 1 else 0,
            underBannerAd = if (underBannerAdFlag.get()) 1 else 0
        )

        // Runs on an IO thread and delivers on the main thread; retrofitEither turns the outcome
        // into the Left or Right that onSuccess checks.
        userRepository.insertDebugAdFlag(entity)
            .retrofitEither("insertAdFlag")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                // Errors are wrapped but otherwise ignored
                onError = {
                    ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                },
                onSuccess = {
                    when(it) {
                        is Left -> {
                            it.value
                        }
                        is Right -> {
                            // Only a Right reaches the navigator, and only while the screen is
                            // attached; a Left leaves the screen unchanged.
                            navigator?.onSuccessChanged()
                        }
                    }
                    return@subscribeBy
                }
            )
    }

    private fun getGoogleSignInAccount(context: Context) {
        val account = MoveAndStepsUtil.getGoogleSignInAccount(context)
        if (account == null) { isGoogleSignIn.set("サインアウト中") }
        else { isGoogleSignIn.set("サインイン中") }
        googleAccountName.set(account?.displayName)
        googleAccountEmail.set(account?.email)
        // With no account, the photo field becomes empty,
        // unlike name and email which become null.
        googleAccountPhoto.set(account?.photoUrl?.toString() ?: "")
    }

    /**
     * Bound values stay as they are; the next onCreateView refreshes the flags, token and sign-in
     * fields through initialize.
     */
    fun onDestroyView() {
        navigator = null
        context = null
    }
}
