// Stand-in for AppLovin MAX's MaxRewardedAdListener (com.applovin.mediation).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    default void onRewardedVideoStarted(MaxAd ad) {
    }

    default void onRewardedVideoCompleted(MaxAd ad) {
    }

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
