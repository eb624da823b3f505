package jp.co.valvilio.reward.rewardsdk.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.valvilio.reward.rewardsdk.R;

/**
 * View that replaces a reward page that failed to load: the title bar, an error message and a
 * retry button.
 */
public class PageHelper extends TitleBarView {

    private PageListener listener;

    public PageHelper(final Context context, final PageListener listener) {
        super(context);
        this.listener = listener;
        this.buildLayout(context);
    }

    @Override
    protected void buildLayout(final Context context) {
        super.buildLayout(context);
        this.setOrientation(VERTICAL);

        this.addView(this.createTitleBar(context));
        this.addView(this.createDivider(context));
        this.addView(this.createErrorLayout(context));

        this.closeButton.setOnClickListener(new CloseClickListener());
    }

    private LinearLayout createErrorLayout(final Context context) {
        final LinearLayout error = new LinearLayout(context);
        error.setOrientation(LinearLayout.VERTICAL);
        error.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        error.setGravity(Gravity.CENTER);

        final TextView message = new TextView(context);
        message.setText(R.string.rakutenrewardsdk_webview_error);
        message.setTextColor(Color.GRAY);
        message.setGravity(Gravity.CENTER);
        error.addView(message);

        final Button retry = new Button(context);
        retry.setText(R.string.rakutenrewardsdk_retry);
        retry.setOnClickListener(new RetryClickListener());
        error.addView(retry);

        return error;
    }

    public void dismiss() {
        this.listener = null;
        if (this.getParent() != null) {
            ((ViewGroup) this.getParent()).removeView(this);
        }
    }

    private class CloseClickListener implements OnClickListener {
        @Override
        public void onClick(final View view) {
            if (PageHelper.this.listener != null) {
                PageHelper.this.listener.closeErrorView();
            } else {
                PageHelper.this.dismiss();
            }
        }
    }

    private class RetryClickListener implements OnClickListener {
        @Override
        public void onClick(final View view) {
            if (PageHelper.this.listener != null) {
                PageHelper.this.listener.retryClick();
            }
        }
    }
}
