package jp.co.valvilio.reward.rewardsdk.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;
import jp.co.valvilio.reward.rewardsdk.ui.ViewUtils;

/**
 * Base of the mission notifications that the SDK lays over the current screen; the subclasses
 * build their views from the mission and report taps to the listener.
 */
public abstract class OverlayView extends LinearLayout implements Banner {

    protected final MissionAchievementData mission;
    /**
     * Null once the overlay is closed, so late taps are ignored.
     */
    protected BannerListener listener;
    protected final int screenWidth;
    protected final int screenHeight;

    public OverlayView(Context context, MissionAchievementData mission, BannerListener listener) {
        super(context);
        this.mission = mission;
        this.listener = listener;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
    }

    /**
     * Screens narrower than 360 dp on their shorter side get the smaller texts and icons.
     */
    protected boolean isSmallScreen() {
        return getResources().getConfiguration().smallestScreenWidthDp < 360;
    }

    /**
     * A white dot that marks the bar that acts on the mission.
     */
    protected LinearLayout createIndicatorLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        View dot = new View(context);
        int size = ViewUtils.dpToPx(context.getResources(), 12);
        dot.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.WHITE);
        dot.setBackground(shape);
        layout.addView(dot);
        return layout;
    }

    @Override
    public void show() {
        ((Activity) getContext()).addContentView(this,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void close() {
        this.listener = null;

        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
