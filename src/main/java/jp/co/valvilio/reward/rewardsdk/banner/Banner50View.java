/*
 * Builds the 50-layout banner variant, which works the same way as the 250 one. The base
 * constructor calls createBannerLayout to inflate the layout and cache the header, WebView, error
 * and loading views. Once the slide-in ends, loadAd builds the ad URL from the SdkManager tracking
 * id and loads it, or falls back to the error state.
 */
package jp.co.valvilio.reward.rewardsdk.banner;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.valvilio.reward.rewardsdk.R;
import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;
import jp.co.valvilio.reward.rewardsdk.core.SdkManager;

public class Banner50View extends BannerView {

    /**
     * These fields have no initializers because createBannerLayout sets them during the superclass
     * constructor; an initializer would run later and reset them to null.
     */
    private ViewGroup topLayout;
    private WebView   webView;
    private TextView  errorText;
    private ImageView errorIcon;
    private ProgressBar loadingBar;

    public Banner50View(MissionAchievementData aMission, BannerListener aBannerListener, Context context) {
        super("Banner50", aMission, aBannerListener, context);
    }

    @Override
    protected ViewGroup createBannerLayout() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false, so the caller adds the root itself; the
        // ALIGN_PARENT_BOTTOM params then pin it to the bottom of the enclosing BannerView.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.rakutenreward_banner_50, this, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        viewGroup.setLayoutParams(layoutParams);

        topLayout = viewGroup.findViewById(R.id.rakutenreward_banner_50_top_layout);
        webView = viewGroup.findViewById(R.id.rakutenreward_banner_50_webview);
        errorText = viewGroup.findViewById(R.id.rakutenreward_banner_50_error);
        errorIcon = viewGroup.findViewById(R.id.rakutenreward_banner_50_error_icon);
        loadingBar = viewGroup.findViewById(R.id.rakutenreward_banner_50_loading);

        return viewGroup;
    }

    @Override
    protected void loadAd() {
        String adUrl = buildAdUrl(SdkManager.getInstance().getTrackingId());

        // A null result means the URL builder failed, and an empty one is treated the same.
        if (adUrl != null && !adUrl.isEmpty()) {
            webView.loadUrl(adUrl);
        } else {
            Log.w("Banner50", "Unable to load Ad");
            // The close button would otherwise appear only after a page finishes or fails, which
            // cannot happen without a load.
            topLayout.findViewById(R.id.rakutenreward_ad_banner_close).setVisibility(View.VISIBLE);
            showError();
        }
    }

    @Override
    protected void showError() {
        // Later calls find the error text already visible and do nothing.
        if (errorText.getVisibility() != View.VISIBLE) {
            errorText.setVisibility(View.VISIBLE);
            errorIcon.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected View getHeaderView() {
        return topLayout;
    }

    @Override
    protected WebView getWebView() {
        return webView;
    }
}
