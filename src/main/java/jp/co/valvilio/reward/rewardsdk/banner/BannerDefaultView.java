package jp.co.valvilio.reward.rewardsdk.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.ui.ViewUtils;

/**
 * The plain mission banner: a bar at the bottom of the screen with the mission name and its
 * points. Tapping the bar acts on the mission, the close text closes the banner.
 */
public class BannerDefaultView extends OverlayView {

    public BannerDefaultView(Activity activity, MissionAchievementData mission, BannerListener listener) {
        super(activity, mission, listener);
        setGravity(Gravity.BOTTOM);
        addView(createBar(activity));
    }

    private LinearLayout createBar(Activity activity) {
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.argb(229, 0, 0, 0));
        int padding = ViewUtils.dpToPx(getResources(), 10);
        bar.setPadding(padding, padding, padding, padding);
        bar.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        bar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHeaderClick(mission);
            }
        });

        TextView title = ViewUtils.createWhiteTextView(activity);
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, isSmallScreen() ? 13 : 16);
        title.setText(String.format(Locale.JAPAN, "%s  %d%s", mission.getName(), mission.getPoint(),
                AppConfig.getInstance().getProperty("rewarduimodalpoint")));
        title.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(title);

        TextView close = ViewUtils.createWhiteTextView(activity);
        close.setText("×");
        close.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        close.setPadding(padding, 0, 0, 0);
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
        });
        bar.addView(close);
        return bar;
    }
}
