/*
 * Maps a DisplayType to one of four Banner implementations for the caller to show. MODAL and
 * BANNER pass the activity first, while the two sized views take it last.
 */
package jp.co.valvilio.reward.rewardsdk.banner;

import android.app.Activity;

import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;
import jp.co.valvilio.reward.rewardsdk.model.DisplayType;

public class BannerFactory {

    public static Banner create (Activity activity, DisplayType displayType, MissionAchievementData mission, BannerListener listener) {
        Banner banner = null;

        // A null displayType makes the switch throw NullPointerException; any enum value outside
        // these four cases returns null.
        switch (displayType) {
            case MODAL:
                banner = new ModalOverlay(activity, mission, listener);
                break;
            case BANNER:
                banner = new BannerDefaultView(activity, mission, listener);
                break;
            case BANNER50:
                banner = new Banner50View(mission, listener, activity);
                break;
            case BANNER250:
                banner = new Banner250View(mission, listener, activity);
                break;
        }

        return banner;
    }
}
