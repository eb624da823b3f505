/*
 * Shows an AppLovin MAX app-open ad each time the process comes to the foreground, subject to
 * gating rules. The constructor loads the first ad and registers with ProcessLifecycleOwner, so
 * every ON_START calls showAdIfReady. The listener callbacks keep the cycle running: a displayed
 * ad decrements a stored count of remaining views, and a hidden or failed ad starts the next load.
 */
package co.wellelix.android.util

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import co.wellelix.android.R
import co.wellelix.android.repository.RepositoryProvider

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk

class AppLovinAppOpenManager(applicationContext: Context) : LifecycleObserver, MaxAdListener {
    private var context: Context = applicationContext

    private var appOpenAd: MaxAppOpenAd

    @Volatile
    private var isBrowserTransition = false

    init {
        appOpenAd = MaxAppOpenAd(context.getString(R.string.app_lovin_max_unit_id_app_open))
        appOpenAd.setListener(this)
        appOpenAd.loadAd()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun notifyBrowserTransition() {
        isBrowserTransition = true
    }

    private fun showAdIfReady() {
        if (!AppLovinSdk.getInstance(context).isInitialized) {
            return
        }

        // If no ad is ready, this foreground only requests a load; the loaded ad can be shown on a
        // later ON_START.
        if (!appOpenAd.isReady) {
            appOpenAd.loadAd()
        } else if (shouldShowAoa()) {
            appOpenAd.showAd(context.getString(R.string.app_lovin_max_placement_code_app_open))
        }
    }

    /**
     * Returns false in four cases: once after a browser transition (the flag is cleared as it is
     * read), when no user or registration time is stored, when the user is still inside the new-user
     * window, and on a day the app was installed or updated. Otherwise the ad shows only while
     * aoaViewNumber is above zero.
     */
    private fun shouldShowAoa(): Boolean{
        if (isBrowserTransition){
            isBrowserTransition = false
            return false
        }
        val userId: Long = PreferenceController.getInstance().userId
        if (userId == -1L) {
            return false
        }
        val userInfoEntity = RepositoryProvider.userRepository.selectUserInfo(userId)
        userInfoEntity.run {
            if (registeredDatetime == null ||
                    CommonUtils.isNewUserWithinWeekAt0am(registeredDatetime)) {
                // 登録して7日経ってない場合は表示なし
                return false
            }
            if(CommonUtils.isUpdatedOrInstalledToday(context)){
                return false
            }
        }
        return PreferenceController.getInstance().aoaViewNumber > 0
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfReady()
    }

    override fun onAdDisplayed(ad: MaxAd) {
        PreferenceController.getInstance().decrementAoaViewNumber()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        appOpenAd.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) { }

    override fun onAdHidden(ad: MaxAd) {
        FirebaseUtil.sendEvent(context,"AppOpenAds_FinishWatchingAd")
        appOpenAd.loadAd()
    }

    override fun onAdLoaded(ad: MaxAd) { }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError){}
}
