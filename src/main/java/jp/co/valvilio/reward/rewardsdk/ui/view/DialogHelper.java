/*
 * Builds a white loading panel from the inherited title bar, a divider, and a centred progress
 * spinner with a caption, stacked vertically. Pressing the title bar's close button hands control
 * to the ActivityListener if one is set; otherwise the view removes itself from its parent.
 * dismiss clears the listener, so any later close falls back to removing the view.
 */
package jp.co.valvilio.reward.rewardsdk.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.co.valvilio.reward.rewardsdk.config.AppConfig;

/**
 * View that displays the loading bar when the Reward UI is loading
 */
public class DialogHelper extends TitleBarView {

    private ActivityListener listener;
    private TextView loadingText;
    private ProgressBar progressBar;

    public DialogHelper(final Context context, final ActivityListener listener) {
        super(context);
        // The layout is built here, after super returns, so the listener field is already set when
        // the views are created.
        this.listener = listener;
        this.buildLayout(context);
    }

    @Override
    protected void buildLayout(final Context context) {
        super.buildLayout(context);
        this.setOrientation(VERTICAL);

        // This order sets the top-to-bottom stacking on screen. createTitleBar must run before the
        // click listener is attached, because it is what assigns closeButton.
        this.addView(this.createTitleBar(context));
        this.addView(this.createDivider(context));
        this.addView(this.createLoadingLayout(context));

        this.closeButton.setOnClickListener(new CloseClickListener());
    }

    private void close() {
        if (this.listener != null) {
            this.listener.closeLoading();
        } else {
            this.dismiss();
        }
    }

    private LinearLayout createLoadingLayout(final Context context) {
        final LinearLayout loading = new LinearLayout(context);
        loading.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout.LayoutParams loadParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        loadParams.gravity = Gravity.CENTER;
        loadParams.weight = 0.7f;
        loading.setLayoutParams(loadParams);
        loading.setGravity(Gravity.CENTER);
        this.progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleLarge);
        this.progressBar.setVisibility(VISIBLE);
        final LinearLayout.LayoutParams progParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        progParams.gravity = Gravity.CENTER;
        this.progressBar.setLayoutParams(progParams);
        loading.addView(this.progressBar);
        this.loadingText = new TextView(context);
        // The spinner and the caption share one LayoutParams object, so both are wrap-sized and
        // centred.
        this.loadingText.setLayoutParams(progParams);
        this.loadingText.setText(AppConfig.getInstance().getProperty("rewardloading"));
        // Without a unit, setTextSize reads the value as scaled pixels (sp).
        this.loadingText.setTextSize(10);
        this.loadingText.setTextColor(Color.BLACK);
        loading.addView(this.loadingText);

        return loading;
    }

    public void dismiss() {
        // Clearing the listener first means a later close press no longer notifies it and only
        // removes the view.
        this.listener = null;
        if (this.getParent() != null) {
            ((ViewGroup) this.getParent()).removeView(this);
        }
    }

    private class CloseClickListener implements OnClickListener {
        @Override
        public void onClick(final View view) {
            DialogHelper.this.close();
        }
    }
}
