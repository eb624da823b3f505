/*
 * Base view for the SDK's white panels; it supplies a title bar and a divider line for subclasses
 * to place. buildLayout only paints the background. A subclass calls it, adds the pieces it wants,
 * and wires closeButton after createTitleBar has created it.
 */
package jp.co.valvilio.reward.rewardsdk.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import jp.co.valvilio.reward.rewardsdk.ui.Base64Drawable;
import jp.co.valvilio.reward.rewardsdk.ui.ViewUtils;
import jp.co.valvilio.reward.rewardsdk.ui.base.BaseAdView;
import jp.co.valvilio.reward.rewardsdk.util.FileTypes;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;

/**
 * Class for building and handling a reward title bar.
 */
public class TitleBarView extends BaseAdView {
    /**
     * Null until createTitleBar runs; each call to createTitleBar replaces it with a new button.
     */
    protected ImageButton closeButton;

    public TitleBarView(final Context context) {
        super(context);
    }

    protected void buildLayout(final Context context) {
        this.setBackgroundColor(Color.WHITE);
    }

    /**
     * Creates a divider line
     *
     * @param context Context
     * @return Divider view.
     */
    protected View createDivider(final Context context) {
        final View divider = new View(context);
        final LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The height is 1 raw pixel, not dp, so the line stays a hairline at every density.
        dividerParams.height = 1;
        divider.setLayoutParams(dividerParams);
        divider.setBackgroundColor(Color.GRAY);
        return divider;
    }

    protected LinearLayout createTitleBar(final Context context) {
        final LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setBackgroundColor(Color.WHITE);
        final LinearLayoutCompat.LayoutParams titleBarParams = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        titleBar.setLayoutParams(titleBarParams);

        this.closeButton = new ImageButton(context);
        // One icon-sized square is used for the left spacer, the title's height and the close
        // button.
        final int iconsize = ViewUtils.dpToPx(context.getResources(), 44);
        // This empty spacer on the left matches the close button on the right, so the title sits
        // in the middle of the bar.
        final View tmp = new View(context);
        final LinearLayout.LayoutParams tmpParams = new LinearLayout.LayoutParams(iconsize,
                iconsize);
        tmp.setLayoutParams(tmpParams);
        titleBar.addView(tmp);

        final TextView titleText = new TextView(context);
        titleText.setTextColor(FileTypes.getDefaultTextColor());
        titleText.setText(AppConfig.getInstance().getProperty("rewardloadingtitle"));
        titleText.setGravity(Gravity.CENTER);
        final int parentWidth = ViewUtils.getScreenWidth(context);
        // The title width is the screen width minus the two squares: at 1080 px wide and density
        // 3, iconsize is 132 and the title gets 1080 - 264 = 816 px.
        final int textWidth = parentWidth - iconsize * 2;
        final LinearLayoutCompat.LayoutParams titleTextParams = new LinearLayoutCompat.LayoutParams(
                textWidth, iconsize);
        titleText.setLayoutParams(titleTextParams);
        titleBar.addView(titleText);

        final LinearLayout.LayoutParams closeBtnParams = new LinearLayout.LayoutParams(iconsize,
                iconsize);
        this.closeButton.setLayoutParams(closeBtnParams);
        this.closeButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final String closeString = "iVBORw0KGgoAAAANSUhEUgAAACAAAAAgCAYAAABzenr0AAABCklEQVRYR9WXMRLCIBBFXzovoJew1NbC1gNbamGrpafwApYOjplhkgB/mVViSrL8/wK7C+lo/HSN/ZkdwAVYAAfg4bw6S+AIPIFdrz1cgSuwAe7A3hEimJ+BNXADtimAFXD6BHpBxOYjzakc8ITImodVSCVhcaKQH5JGrgokgQSIPLdUhrJQBGKaUwIIuhZBS+ybWQFQIczmFoASRJW5FSAFEcb7JmPuHeoWxMk+/NrwLnQ4s3nNCvQgMUQYqzL/W4CmWzCV7T9Lwlypfb0MFQMlZnR0KGVoEbbESq3YLGg8O7JnQY35VJ/I9ohZXkiaXsk8zaXtmN21vPmPiXDZ9Q1RGpGv40CtOcALTZmKIQ7ivAkAAAAASUVORK5CYII=";
        // A new Base64Drawable is made on every call, so the embedded icon data is decoded again
        // each time a title bar is built.
        final Base64Drawable base64CloseImg = new Base64Drawable(closeString);
        this.closeButton.setImageDrawable(base64CloseImg.getDrawable(context));
        // A transparent background replaces the button's default background, so only the icon
        // shows.
        this.closeButton.setBackgroundColor(Color.TRANSPARENT);
        titleBar.addView(this.closeButton);

        return titleBar;
    }
}
