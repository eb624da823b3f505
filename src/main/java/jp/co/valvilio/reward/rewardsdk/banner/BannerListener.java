/*
 * Callbacks a banner raises when its close button or header view is clicked.
 */
package jp.co.valvilio.reward.rewardsdk.banner;

import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;

public interface BannerListener {

    void onClose();

    void onHeaderClick(MissionAchievementData mission);
}
