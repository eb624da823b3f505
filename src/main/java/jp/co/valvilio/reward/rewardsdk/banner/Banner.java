/*
 * Shared contract for banners: show attaches one to the screen, and close removes it.
 */
package jp.co.valvilio.reward.rewardsdk.banner;

public interface Banner {
    void show();
    void close();
}
