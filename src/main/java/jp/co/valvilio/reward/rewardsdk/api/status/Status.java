package jp.co.valvilio.reward.rewardsdk.api.status;

/**
 * State of the Reward SDK as reported to {@link jp.co.valvilio.reward.rewardsdk.api.listener.RakutenRewardListener}.
 */
public enum Status {
    /**
     * The SDK is not connected to the reward server (the state before the first refresh).
     */
    OFFLINE,
    /**
     * The member info request succeeded.
     */
    ONLINE,
    /**
     * The app code is missing or invalid; the SDK refuses its requests.
     */
    APPCODEINVALID
}
