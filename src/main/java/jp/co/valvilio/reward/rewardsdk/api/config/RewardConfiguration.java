package jp.co.valvilio.reward.rewardsdk.api.config;

import android.content.Context;

import jp.co.valvilio.reward.rewardsdk.settings.FeatureFlags;

/**
 * Process-wide SDK switches: whether the SDK shows its own UI, whether client errors are sent to
 * the server (the member info reply decides) and whether mission events are mapped to actions.
 */
public class RewardConfiguration {

    private static RewardConfiguration instance;

    private boolean uiEnabled = true;
    private boolean clienterror = false;

    private RewardConfiguration() {
    }

    public synchronized static RewardConfiguration getInstance() {
        if (instance == null) {
            instance = new RewardConfiguration();
        }
        return instance;
    }

    /**
     * Stores the flag in the preferences, where SdkManager reads it back on the next start, and
     * applies it at once.
     */
    public void setUiEnabled(Context context, boolean uiEnabled) {
        FeatureFlags.setUiEnabled(context, uiEnabled);
        syncUiEnabled(uiEnabled);
    }

    public void syncUiEnabled(boolean uiEnabled) {
        this.uiEnabled = uiEnabled;
    }

    public boolean isUiEnabled() {
        return uiEnabled;
    }

    public boolean isClienterror() {
        return clienterror;
    }

    public void setClienterror(boolean clienterror) {
        this.clienterror = clienterror;
    }

    /**
     * Nothing in this SDK version turns the mission-event mapping off; RakutenMissionEvent still
     * needs the analytics library on the class path.
     */
    public boolean isMissionEventFeatureEnabled() {
        return true;
    }
}
