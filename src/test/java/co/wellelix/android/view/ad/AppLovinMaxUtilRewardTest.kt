package co.wellelix.android.view.ad

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.wellelix.android.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxRewardedAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's ad helper loads a rewarded ad (after the Amazon bid) and hands the reward of a shown
 * ad to its listener; the hidden ad is loaded again for the next show.
 */
@RunWith(RobolectricTestRunner::class)
class AppLovinMaxUtilRewardTest {

    @Test
    fun aShownRewardedAdReachesTheRewardCallback() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = MaxRewardedAd.getInstance(context.getString(R.string.app_lovin_max_unit_id_reward_ad), activity)
        val loaded = mutableListOf<String>()
        val rewarded = mutableListOf<MaxAd>()
        AppLovinMaxUtil.loadRewardAd(context, true, ad, object : AppLovinMaxUtil.Companion.RewardListener {
            override fun onAdLoaded(ad: MaxAd) { loaded += ad.adUnitId }
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) = throw AssertionError(error.message)
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) { rewarded += ad }
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = throw AssertionError(error.message)
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ad.adUnitId), loaded)
        assertTrue(ad.isReady)

        ad.showAd("reward_test", activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, rewarded.size)
        assertEquals(ad.adUnitId, rewarded.single().adUnitId)
        // Hidden, the next ad is loaded at once.
        assertTrue(ad.isReady)
    }
}
