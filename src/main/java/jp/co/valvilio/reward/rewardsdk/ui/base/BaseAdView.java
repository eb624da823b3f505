package jp.co.valvilio.reward.rewardsdk.ui.base;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Base of the SDK's views that are laid over a screen, such as the title bar of the loading and
 * error views.
 */
public class BaseAdView extends LinearLayout {

    public BaseAdView(final Context context) {
        super(context);
    }
}
