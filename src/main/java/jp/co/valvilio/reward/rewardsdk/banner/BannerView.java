/*
 * Base class for the sliding reward banners: a full-screen RelativeLayout holding a subclass-built
 * layout with an ad WebView. The constructor gets the layout from the subclass, wires the close
 * button and header to the BannerListener, configures the WebView with BannerWebViewClient, and
 * starts a one-second slide-in whose end calls the subclass loadAd. The client keeps listed hosts,
 * images and static assets inside the banner, sends other links to RakutenRewardBrowserActivity,
 * and reveals the close button once the page finishes or fails.
 */
package jp.co.valvilio.reward.rewardsdk.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.safedk.android.utils.Logger;

import java.util.Locale;

import jp.co.valvilio.reward.rewardsdk.R;
import jp.co.valvilio.reward.rewardsdk.api.RakutenReward;
import jp.co.valvilio.reward.rewardsdk.api.activity.RakutenRewardBrowserActivity;
import jp.co.valvilio.reward.rewardsdk.api.data.MissionAchievementData;
import jp.co.valvilio.reward.rewardsdk.core.SdkManager;
import jp.co.valvilio.reward.rewardsdk.core2.RewardAppInfo;
import jp.co.valvilio.reward.rewardsdk.settings.ClockSettings;
import jp.co.valvilio.reward.rewardsdk.exception.InvalidKeySizeException;
import jp.co.valvilio.reward.rewardsdk.network.connection.UrlBuilder;
import jp.co.valvilio.reward.rewardsdk.util.DebugLog;
import jp.co.valvilio.reward.rewardsdk.util.FileTypes;
import jp.co.valvilio.reward.rewardsdk.util.UrlUtils;

public abstract class BannerView extends RelativeLayout implements Banner {

    private final  String      tag;
    protected BannerListener   listener;
    protected MissionAchievementData mission;

    /**
     * Hosts whose pages stay in the banner WebView; subdomains match too, so
     * a.googlesyndication.com is also kept.
     */
    private static final String[] ALLOWED_HOSTS = new String[] {
            "portal.reward.co.jp",
            "localhost",
            "ad-proxy.reward.valvilio.co.jp",
            "htmlfilecontainer.blob.core.windows.net",
            "grp09.ias.valvilio.co.jp",
            "rat.valvilio.co.jp",
            "securepubads.g.doubleclick.net",
            "googlesyndication.com",
    };

    public BannerView(String tag, MissionAchievementData aMission, BannerListener bannerListener, Context context) {
        super(context, null);
        this.tag = tag;
        this.mission = aMission;
        this.listener = bannerListener;
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // This subclass hook runs before the subclass constructor body, so it must assign every
        // view that getHeaderView and getWebView return, because both are called just below.
        ViewGroup vwootLocationCustomView = createBannerLayout();
        // Each header must contain a view with this close-button id; otherwise the setVisibility
        // call below throws NullPointerException.
        ImageView closeButton = getHeaderView().findViewById(R.id.rakutenreward_ad_banner_close);

        // Hide close button until WebView is loaded
        closeButton.setVisibility(View.INVISIBLE);

        addView(vwootLocationCustomView);

        // Both handlers capture the constructor arguments rather than the listener and mission
        // fields, so close setting listener to null does not change what they call.
        closeButton.setOnClickListener(v -> bannerListener.onClose());
        getHeaderView().setOnClickListener(v -> bannerListener.onHeaderClick(aMission));

        configureWebView();

        // Links leaving the allowed hosts reach openInBrowser, and main-frame WebView errors reach
        // the subclass showError, through these method references.
        getWebView().setWebViewClient(new BannerWebViewClient(
                tag,
                vwootLocationCustomView,
                closeButton,
                this::openInBrowser,
                this::showError)
        );

        // Ad loading waits for this animation, since loadAd is called only from its end callback.
        startSlideInAnimation();
    }

    private void openInBrowser(final String url) {

        // If the context is not an Activity, the cast throws ClassCastException, which is
        // swallowed here, so the link is simply not opened.
        try {
            Intent intent = new Intent(getContext(),
                    RakutenRewardBrowserActivity.class);

            intent.putExtra("weburl", url);
            startActivitySafely((Activity) getContext(), intent);
        } catch (Exception ignored) {
        }
    }

    private void configureWebView() {
        WebView webView = getWebView();
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies, DOM storage and JavaScript are enabled for the ad page;
        // compatibility mode lets an HTTPS page load some HTTP content, and a fixed 100 percent
        // text zoom stops the system font scale from resizing the ad.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setTextZoom(100);
    }

    private void startSlideInAnimation() {
        // Start animation to show it
        TranslateAnimation bannerSlideIn = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f
        );
        // The Y offset goes from 1.0 to 0.0 of the parent's size, so over 1000 ms the banner rises
        // one parent-height into place.
        bannerSlideIn.setDuration(1000);
        bannerSlideIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Empty
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loadAd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Empty
            }
        });

        startAnimation(bannerSlideIn);
    }

    private static class BannerWebViewClient extends WebViewClient {

        private final String tag;
        /**
         * Set by a main-frame error and never cleared, so after a failure this client no longer
         * makes the WebView visible.
         */
        private boolean pageFailed = false;
        private final ImageView closeButton;
        private final ViewGroup container;
        private final BannerUrlListener urlListener;
        private final BannerErrorListener errorListener;

        private BannerWebViewClient(String tag, ViewGroup container, ImageView closeButton, BannerUrlListener urlListener, BannerErrorListener errorListener) {
            this.tag = tag;
            this.closeButton = closeButton;
            this.container = container;
            this.urlListener = urlListener;
            this.errorListener = errorListener;
        }

        private void showCloseButton() {
            // The fade runs only once, although the delayed call from onPageFinished and every
            // error handler all reach here.
            if (closeButton.getVisibility() != View.VISIBLE) {
                Fade fade = new Fade(Fade.IN);
                TransitionManager.beginDelayedTransition(container, fade);
                closeButton.setVisibility(View.VISIBLE);
            }
        }

        private boolean handleUrl(String url) {
            // Returning true makes the WebView drop the navigation it handed to the browser
            // activity; false lets it load the URL itself.
            if (shouldOpenExternally(url)) {
                urlListener.onUrl(url);
                return true;
            } else {
                return false;
            }
        }

        private boolean isAllowedHost(String url) {
            String urlHost = Uri.parse(url).getHost();
            if (urlHost == null) {
                return false;
            }
            urlHost = urlHost.toLowerCase(Locale.ROOT);
            for (String host : ALLOWED_HOSTS) {
                // The host is lower-cased with Locale.ROOT first; because of the leading dot,
                // sub.portal.reward.co.jp matches but xportal.reward.co.jp does not.
                if (urlHost.equals(host) || urlHost.endsWith("." + host)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * A null url, images, static assets and allowed hosts stay in the WebView; only the
         * remaining URLs go outside.
         */
        private boolean shouldOpenExternally(String url) {
            if (url == null) {
                return false;
            }

            if (FileTypes.isImage(url)) {
                return false;
            }

            if (FileTypes.isStaticAsset(url)) {
                return false;
            }

            if (isAllowedHost(url)) {
                return false;
            }

            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // An error may already have hidden the WebView, and this check keeps a later
            // page-finished call from showing it again.
            if (!pageFailed) {
                view.setVisibility(View.VISIBLE);
            }

            // Show the close button after a delay
            new Handler(Looper.getMainLooper()).postDelayed(this::showCloseButton, 1000);
        }

        /**
         * Older error callback with no main-frame flag, so every error it reports hides the page
         * and shows the error state.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            String errorMessage = String.format(Locale.ENGLISH,
                    "onReceivedError: code [%d], desc [%s], failing url [%s]",
                    errorCode, description, failingUrl);

            DebugLog.logWarning(tag, errorMessage);

            pageFailed = true;

            view.setVisibility(View.GONE);

            // Show close button, so that the user can still close the banner
            showCloseButton();

            errorListener.onError();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            if (error != null && request != null) {
                String errorMessage = String.format(Locale.ENGLISH,
                        "onReceivedError: code [%d], desc [%s], failing url [%s]",
                        error.getErrorCode(), error.getDescription(), request.getUrl());

                DebugLog.logWarning(tag, errorMessage);
            }

            // Subresource errors are logged but leave the page shown; a null request is handled as
            // a main-frame failure.
            if (request != null && !request.isForMainFrame()) {
                return;
            }

            pageFailed = true;

            view.setVisibility(View.GONE);

            // Show close button, so that the user can still close the banner
            showCloseButton();

            errorListener.onError();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // Only GET navigations with a URL can go to the external browser; POST submissions and
            // the rest stay in the WebView.
            if (request != null
                    && request.getUrl() != null
                    && "GET".equals(request.getMethod())) {
                return handleUrl(request.getUrl().toString());
            } else {
                return false;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(url);
        }

        public interface BannerErrorListener {
            void onError();
        }

        public interface BannerUrlListener {
            void onUrl(String url);
        }

    }

    public static void startActivitySafely(final Activity activity, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored, and the activity must be non-null for startActivity.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    protected String buildAdUrl(String trackingId) {

        // Parameters are added in order: appcode (URL-encoded, if present), sdkversion, adid (if
        // present), signin (always, "true" or "false") and appname (if present).
        final String appcode = RewardAppInfo.getInstance(getContext()).getAppCode();

        UrlBuilder builder = new UrlBuilder()
                .setHost(trackingId);

        if (appcode != null && !appcode.isEmpty()) {
            builder.addQueryParam("appcode", UrlUtils.urlEncode(appcode));
        }

        builder.addQueryParam("sdkversion", RakutenReward.getInstance().getVersion());

        final String advertisingId = ClockSettings.getAdId(getContext());
        if (advertisingId != null && !advertisingId.isEmpty()) {
            builder.addQueryParam("adid", ClockSettings.getAdId(getContext()));
        }

        // Parameter always has a value
        builder.addQueryParam("signin", String.valueOf(RakutenReward.getInstance().getUser().isSignin()));

        final String packageName = SdkManager.getInstance().getPackageName();
        if (packageName != null && !packageName.isEmpty()) {
            builder.addQueryParam("appname", SdkManager.getInstance().getPackageName());
        }

        String url = null;
        try {
            url = builder.build();
        } catch (InvalidKeySizeException e) {
            Log.w(tag,"Banner URL is wrong");
        }
        return url;
    }

    /**
     * The context must be an Activity; the banner is layered full-screen over the activity's
     * existing content.
     */
    @Override
    public void show() {
            ((Activity) getContext()).addContentView(this,
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Called from this class's constructor, before subclass construction completes; it must
     * inflate the layout and assign the views the other hooks return.
     */
    protected abstract ViewGroup createBannerLayout ();

    protected abstract void loadAd();

    /**
     * Called from loadAd when no URL is built and from the WebView client on main-frame errors, so
     * it can run more than once.
     */
    protected abstract void showError();

    protected abstract View getHeaderView();

    protected abstract WebView getWebView();

    @Override
    public void close() {
        // After the first removal getParent is null, so a repeated close only clears the listener
        // again.
        this.listener = null;

        if ((getParent() != null) && (getParent() instanceof ViewGroup)) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
