/*
 * A display activity that drives the SDK itself rather than through the lifecycle hooks. It
 * initializes the SDK and becomes its listener in onCreate, sets itself as listener again and
 * resumes on each start, and stops the session in onDestroy. Its listener callbacks are empty, so
 * SDK events reach it but cause no action.
 */
package jp.co.valvilio.reward.rewardsdk.api.activity;

import android.os.Bundle;

import jp.co.valvilio.reward.rewardsdk.api.RakutenReward;
import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;
import jp.co.valvilio.reward.rewardsdk.api.data.RakutenRewardUser;
import jp.co.valvilio.reward.rewardsdk.api.listener.RakutenRewardListener;
import jp.co.valvilio.reward.rewardsdk.api.status.Status;
import jp.co.valvilio.reward.rewardsdk.core.SdkManager;

/**
 * Display activity that registers itself as the SDK listener.
 */
public class RakutenRewardLightweightActivity extends DisplayActivity implements RakutenRewardListener {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        SdkManager.getInstance().initialize(this);
        RakutenReward.getInstance().setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SdkManager.getInstance().stopSession();
    }

    @Override
    public void onSDKStateChanged(Status status) {
    }

    @Override
    public void onStart() {
        super.onStart();

        // Set again on every start, before resume is called, not only at creation.
        RakutenReward.getInstance().setListener(this);
        SdkManager.getInstance().resume(this);
    }

    @Override
    public void onUnclaimedAchievement(MissionAchievementData achievements) {
    }

    @Override
    public void onUserUpdated(RakutenRewardUser user) {
    }
}
