package jp.co.valvilio.reward.rewardsdk.api.listener;

/**
 * Receives the JSON reports of load errors in the SDK's web pages.
 */
public interface RakutenRewardWebErrorListener {

    /**
     * @param errorJson the error report, as built by WebErrorJson
     */
    void rewardWebLogError(String errorJson);
}
