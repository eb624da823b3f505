package jp.co.valvilio.reward.rewardsdk.ui.gallery;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.ui.ViewUtils;

/**
 * Introduction shown once to a signed-out user who claims a mission: pages to swipe through with a
 * page indicator, a close button, and a button that closes the overlay and opens the portal.
 * The pages are plain placeholders.
 */
public class GalleryOverlay extends LinearLayout {

    private static final int[] PAGE_COLORS = {Color.rgb(191, 0, 0), Color.rgb(0, 102, 191), Color.rgb(0, 140, 70)};

    private GalleryListener listener;

    public GalleryOverlay(final Activity activity, final GalleryListener listener) {
        super(activity);
        this.listener = listener;
        setOrientation(VERTICAL);
        setClickable(true);
        setBackgroundColor(Color.argb(204, 0, 0, 0));

        final List<GalleryItem> items = new ArrayList<>();
        for (int color : PAGE_COLORS) {
            items.add(new GalleryItem(new ColorDrawable(color)));
        }

        final TextView close = ViewUtils.createWhiteTextView(activity);
        close.setText("×");
        close.setTextSize(24);
        close.setGravity(Gravity.END);
        final int margin = ViewUtils.dpToPx(getResources(), 10);
        close.setPadding(margin, margin, margin, margin);
        close.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.closeOverlay();
            }
        });
        addView(close, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        final ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new ImagePagerAdapter(activity, items));
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        final PageIndicatorView indicator = new PageIndicatorView(activity, items.size(), margin);
        final int dotRow = ViewUtils.dpToPx(getResources(), 16);
        final LayoutParams indicatorParams = new LayoutParams(dotRow * items.size() + margin * (items.size() + 1), dotRow);
        indicatorParams.gravity = Gravity.CENTER_HORIZONTAL;
        indicatorParams.setMargins(0, margin, 0, margin);
        addView(indicator, indicatorParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrent(position);
            }
        });

        final TextView portal = ViewUtils.createWhiteTextView(activity);
        portal.setText(AppConfig.getInstance().getProperty("rewardloadingtitle"));
        portal.setGravity(Gravity.CENTER);
        portal.setBackgroundColor(Color.rgb(191, 0, 0));
        portal.setPadding(margin, margin, margin, margin);
        portal.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onTeardown();
            }
        });
        addView(portal, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Removes the overlay from the screen; later taps do nothing.
     */
    public void close() {
        this.listener = null;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
