package jp.co.valvilio.reward.rewardsdk.config;

/**
 * Where the reward server runs: a local server (plain HTTP), staging, or production.
 */
public enum Environment {
    LOCAL,
    STG,
    PROD
}
