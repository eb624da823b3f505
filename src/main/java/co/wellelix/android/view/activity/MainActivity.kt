/*
 * The single activity of the app. It binds activity_main with MainViewModel, hosts the navigation
 * graph (start: splash) with the bottom navigation, and starts the launch work of its view model.
 * It runs the app's URL schemes: the one it was launched with (a deep link, or the scheme of a
 * tapped notification) once the user has reached a logged-in screen, and those that screens hand
 * it through execMainScheme; all of them are carried out by the get screen (GetFragment). It shows
 * the ads that outlive one screen: the under-banner, the interstitials and the rewarded ads, and it
 * keeps the isBackGround flag that screens read on resume to refresh after the app was in the
 * background.
 */
package co.wellelix.android.view.activity

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import co.wellelix.android.Config
import co.wellelix.android.CustomApplication
import co.wellelix.android.NavGraphDirections
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.ActivityMainBinding
import co.wellelix.android.databinding.DialogAppUpdateBinding
import co.wellelix.android.service.TrackerService
import co.wellelix.android.util.AlarmManagerUtils
import co.wellelix.android.util.AppLovinAppOpenManager
import co.wellelix.android.util.CommonUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.InviteUtil
import co.wellelix.android.util.RewardedAdManager
import co.wellelix.android.util.UrlSchemeUtils
import co.wellelix.android.view.ad.AppLovinMaxUtil
import co.wellelix.android.view.fragment.GetFragmentArgs
import co.wellelix.android.view.receiver.AoaCheckAlarmReceiver
import co.wellelix.android.view.viewModel.MainViewModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import java.util.Calendar
import javax.inject.Inject
import jp.co.valvilio.reward.rewardsdk.api.activity.RakutenRewardLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), MainNavigator {

    @Inject
    lateinit var viewModel: MainViewModel

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    /**
     * Set when the app goes to the background (onStop); a screen that finds it set on resume
     * refreshes its data and clears it. Screens use it both as a property and through
     * isBackGround()/setBackGround().
     */
    @get:JvmName("getIsBackGround")
    @set:JvmName("setIsBackGround")
    var isBackGround = false

    fun isBackGround(): Boolean = isBackGround

    fun setBackGround(backGround: Boolean) {
        isBackGround = backGround
    }

    /**
     * The URL scheme the activity was started with, run once a logged-in screen is reached (once a
     * process: CustomApplication.isSchemeDone).
     */
    private var launchScheme: String? = null

    private var underBannerAdView: MaxAdView? = null
    private var interstitialAd: MaxInterstitialAd? = null
    private var calcInterstitialAd: MaxInterstitialAd? = null
    private var onCalcInterstitialHidden: (() -> Unit)? = null
    private var rewardedAdManager: RewardedAdManager? = null
    private var onUserRewarded: ((MaxAd, MaxReward) -> Unit)? = null
    private var rewardedAdJob: Job? = null

    /**
     * Pushes that arrive while the app is open (PowlFirebaseMessagingService).
     */
    private val pushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getBundleExtra("pushData")?.let { onReceivePush(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as CustomApplication).component.inject(this)
        RakutenRewardLifecycle.onCreate(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.onCreate(this)
        viewModel.initRewardAdLoading()
        viewModel.initFullScreenLoading()

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.setGraph(R.xml.nav_graph)
        binding.bottomNav.menu.clear()
        binding.bottomNav.inflateMenu(R.menu.bottom_nav_menu)
        NavigationUI.setupWithNavController(binding.bottomNav, navController)
        navController.addOnDestinationChangedListener { _, destination, _ -> onDestinationChanged(destination) }

        setUpAds()
        setUpAppOpenAd()
        handleIntent(intent)

        // Launch work of the view model.
        viewModel.getAdFlagData()
        viewModel.getRequiredVersion()
        viewModel.postLoginTime()
        viewModel.appLaunchCounter(this)
        viewModel.appLaunchFirstDayRecord()
        viewModel.postFcmToken()
        viewModel.deleteOneMonthAgoDB()
        viewModel.checkNewMonitors(this)
    }

    override fun onStart() {
        super.onStart()
        RakutenRewardLifecycle.onStart(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, IntentFilter(packageName))
    }

    override fun onResume() {
        super.onResume()
        RakutenRewardLifecycle.onResume(this)
    }

    override fun onPause() {
        RakutenRewardLifecycle.onPause(this)
        super.onPause()
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver)
        isBackGround = true
        super.onStop()
    }

    override fun onDestroy() {
        RakutenRewardLifecycle.onDestroy()
        viewModel.onDestroy()
        rewardedAdJob?.cancel()
        rewardedAdManager?.destroyAd()
        underBannerAdView?.destroy()
        super.onDestroy()
    }

    /**
     * The bottom navigation (and the under-banner with it) shows on every screen after the
     * start flow; reaching the first of them runs the launch scheme.
     */
    private fun onDestinationChanged(destination: NavDestination) {
        if (destination.id in START_FLOW_DESTINATIONS) {
            viewModel.hideBottomNav()
            return
        }
        if (destination.id in BOTTOM_NAV_DESTINATIONS) {
            viewModel.showBottomNav(this, "BottomNav_" + resources.getResourceEntryName(destination.id))
        }
        runLaunchScheme()
    }

    /**
     * Notification taps carry a pushBundle (type, url_scheme without "powl://"); deep links carry
     * the scheme URL as data.
     */
    private fun handleIntent(intent: Intent?) {
        intent ?: return
        intent.getBundleExtra("pushBundle")?.let { pushBundle ->
            val type = pushBundle.getString("type")
            val urlScheme = pushBundle.getString("url_scheme")
            DebugManager.getInstance().log(this, "[PUSH] open type=$type url_scheme=$urlScheme")
            val scheme = urlScheme?.let { toSchemeUrl(it) }
            if (type != null && UrlSchemeUtils.isOpenPushNotificationApiHostName(scheme?.let { Uri.parse(it).host })) {
                viewModel.openPushNotification(type)
            }
            if (scheme != null) {
                launchScheme = scheme
                (application as CustomApplication).isSchemeDone = false
            }
            intent.removeExtra("pushBundle")
        }
        intent.data?.let { data ->
            DebugManager.getInstance().log(this, "[SCHEME] launched with $data")
            launchScheme = data.toString()
            (application as CustomApplication).isSchemeDone = false
        }
    }

    private fun runLaunchScheme() {
        val app = application as CustomApplication
        val scheme = launchScheme ?: return
        if (app.isSchemeDone) {
            return
        }
        app.isSchemeDone = true
        launchScheme = null
        execMainScheme(scheme)
    }

    private fun onReceivePush(pushData: Bundle) {
        val type = pushData.getString("type")
        val host = pushData.getString("url_scheme")?.let { Uri.parse(toSchemeUrl(it)).host }
        DebugManager.getInstance().log(this, "[PUSH] received type=$type host=$host")
        if (type != null && UrlSchemeUtils.isReceivePushApiHostName(host)) {
            viewModel.receivePush(type)
        }
        if (UrlSchemeUtils.isImmediateMessageDisplayHostName(host) && viewModel.showBottomNav.get()) {
            navController.navigate(NavGraphDirections.actionGlobalNewMessageDialogFragment())
        }
    }

    private fun toSchemeUrl(urlScheme: String): String =
        if (urlScheme.contains("://")) urlScheme else "powl://$urlScheme"

    /**
     * Runs a powl:// (or testee://) URL scheme: the get screen carries out every host.
     */
    fun execMainScheme(url: String) {
        DebugManager.getInstance().log(this, "[SCHEME] execMainScheme url=$url")
        navController.navigate(R.id.getFragment, GetFragmentArgs(urlScheme = url).toBundle())
    }

    fun startLocationService() {
        DebugManager.getInstance().log(this, "startLocationService")
        ContextCompat.startForegroundService(this, Intent(this, TrackerService::class.java))
    }

    // region ads

    /**
     * The app-open ad follows the process (one manager); its daily quota is refilled at 0 am by
     * AoaCheckAlarmReceiver.
     */
    private fun setUpAppOpenAd() {
        if (appOpenManager != null) {
            return
        }
        appOpenManager = AppLovinAppOpenManager(applicationContext)
        val pendingIntent = PendingIntent.getBroadcast(
            this, Config.ALARM_BROADCAST_REQUEST_CODE_AOA_CHECK,
            Intent(this, AoaCheckAlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val nextMidnight = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_MONTH, 1)
        }
        AlarmManagerUtils.setAlarmRepeat("AOA_CHECK", this, pendingIntent, nextMidnight.timeInMillis, AlarmManager.INTERVAL_DAY)
    }

    private fun setUpAds() {
        interstitialAd = MaxInterstitialAd(getString(R.string.app_lovin_max_unit_id_interstitial), this).also {
            AppLovinMaxUtil.loadInterstitialAd(this, it, true)
        }
        calcInterstitialAd = MaxInterstitialAd(getString(R.string.app_lovin_max_unit_id_interstitial), this).also {
            it.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {}
                override fun onAdDisplayed(ad: MaxAd) {}
                override fun onAdClicked(ad: MaxAd) {}
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
                override fun onAdHidden(ad: MaxAd) {
                    finishCalcInterstitial()
                    it.loadAd()
                }
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    finishCalcInterstitial()
                    it.loadAd()
                }
            })
            it.loadAd()
        }
        rewardedAdManager = RewardedAdManager(getString(R.string.app_lovin_max_unit_id_reward_ad), this) { ad, reward, tag ->
            DebugManager.getInstance().log(this, "[AD] rewarded tag=$tag amount=${reward.amount}")
            onUserRewarded?.invoke(ad, reward)
        }
    }

    override fun loadUnderBannerAd() {
        val adView = underBannerAdView
            ?: MaxAdView(getString(R.string.app_lovin_max_unit_id_bottom_banner), MaxAdFormat.BANNER, this)
        underBannerAdView = adView
        AppLovinMaxUtil.startBottomBannerAd(this, adView, binding.adContainer)
    }

    /**
     * Loads the under-banner again, e.g. after the ad debug setting changed.
     */
    fun refreshUnderBannerAd() {
        underBannerAdView?.let {
            binding.adContainer.removeView(it)
            it.destroy()
        }
        underBannerAdView = null
        viewModel.getAdFlagData()
    }

    /**
     * Shows the interstitial if one is loaded; true when it was shown.
     */
    fun startInterstitialAd(): Boolean {
        val ad = interstitialAd ?: return false
        if (!ad.isReady) {
            return false
        }
        ad.showAd(getString(R.string.app_lovin_max_placement_code_split_limit), this)
        return true
    }

    /**
     * Shows the calculation game's interstitial; onAdHidden runs when it closes, or at once when
     * none is loaded.
     */
    fun startInterstitialCalc(placement: String, onAdHidden: () -> Unit) {
        val ad = calcInterstitialAd
        if (ad == null || !ad.isReady) {
            onAdHidden()
            return
        }
        onCalcInterstitialHidden = onAdHidden
        ad.showAd(placement, this)
    }

    private fun finishCalcInterstitial() {
        val callback = onCalcInterstitialHidden
        onCalcInterstitialHidden = null
        callback?.invoke()
    }

    /**
     * Shows the preloaded rewarded ad; while it is still loading the loading overlay is shown,
     * which the user may close.
     */
    fun showPreloadedRewardAd(placementId: String, onUserRewarded: (MaxAd, MaxReward) -> Unit) {
        showRewardedAd(placementId, null, onUserRewarded)
    }

    fun showPrimaryRewardedAd(placementId: String, tag: String, onUserRewarded: (MaxAd, MaxReward) -> Unit) {
        showRewardedAd(placementId, tag, onUserRewarded)
    }

    private fun showRewardedAd(placementId: String, tag: String?, onUserRewarded: (MaxAd, MaxReward) -> Unit) {
        val manager = rewardedAdManager ?: return
        this.onUserRewarded = onUserRewarded
        rewardedAdJob?.cancel()
        rewardedAdJob = lifecycleScope.launch {
            val result = manager.showAd(
                this@MainActivity,
                placementId,
                tag,
                onAdShowFailed = {
                    viewModel.rewardAdLoading.set(false)
                    AlertDialog.Builder(this@MainActivity)
                        .setMessage(R.string.message_error_get_data)
                        .setPositiveButton(R.string.action_ok) { _, _ -> }
                        .show()
                },
                onAdWaiting = { viewModel.rewardAdLoading.set(true) }
            )
            DebugManager.getInstance().log(this@MainActivity, "[AD] showRewardedAd result=$result")
            viewModel.rewardAdLoading.set(false)
        }
    }

    // endregion

    // region MainNavigator

    override fun onReceiveRequiredVersion(requiredVersion: String) {
        if (!CommonUtils.needUpdateCheck(this, requiredVersion)) {
            return
        }
        val dialogBinding = DialogAppUpdateBinding.inflate(layoutInflater)
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialogBinding.btPositive.setOnClickListener { IntentUtil.openAppStore(this) }
        dialog.show()
    }

    /**
     * The user gave up waiting for the rewarded ad.
     */
    override fun closeRewardAdLoading() {
        rewardedAdJob?.cancel()
        rewardedAdJob = null
        onUserRewarded = null
    }

    /**
     * The loading overlay's link: the support form, for a rewarded ad that does not come.
     */
    override fun onRewardAdLoadingLinkClicked() {
        closeRewardAdLoading()
        viewModel.rewardAdLoading.set(false)
        IntentUtil.openChromeCustomTabs(this, viewModel.supportFormUrl)
    }

    override fun toOpenUrl(url: String) {
        DebugManager.getInstance().log(this, "[SCHEME] toOpenUrl=$url")
        IntentUtil.openBrowser(this, url)
    }

    override fun toOpenInvitePage(userId: Long, userHash: String) {
        IntentUtil.openBrowser(this, InviteUtil.getInvitePageUrl(userId, userHash))
    }

    override fun onError(errorResponse: ErrorResponse) {
        AlertDialog.Builder(this)
            .setMessage(errorResponse.messageString(this))
            .setPositiveButton(R.string.action_ok) { _, _ -> }
            .show()
    }

    override fun campaignEntryMessage(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.action_ok) { _, _ -> }
            .show()
    }

    override fun campaignWinCheck(url: String) {
        IntentUtil.openBrowser(this, url)
    }

    // endregion

    companion object {
        /**
         * Screens before login: no bottom navigation, and no scheme runs there.
         */
        private val START_FLOW_DESTINATIONS = setOf(
            R.id.splashFragment, R.id.emergencyFragment, R.id.walkThroughFragment,
            R.id.entranceFragment, R.id.logInFragment, R.id.resetPasswordFragment
        )

        private val BOTTOM_NAV_DESTINATIONS = setOf(
            R.id.homeFragment, R.id.getFragment, R.id.pointExchangeFragment, R.id.myPageFragment
        )

        /**
         * One app-open ad manager for the process; it follows the process lifecycle itself.
         */
        private var appOpenManager: AppLovinAppOpenManager? = null

        /**
         * Opening the browser is no return from the background: no app-open ad when the user
         * comes back.
         */
        fun notifyBrowserTransition() {
            appOpenManager?.notifyBrowserTransition()
        }
    }
}
