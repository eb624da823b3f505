/*
 * A full-screen interstitial ad: a semi-transparent grey overlay holding a close-button row above
 * a 300 by 400 dp scrolling WebView. Construction builds the whole layout through setupView.
 * loadAd records the hosting Activity and starts the inherited ad request, and notifyAdReceived
 * then adds the overlay to that Activity's window decor view. close removes the overlay from
 * whatever parent holds it and is reached from the close button or from the orientation listener.
 */
package jp.co.valvilio.reward.rewardsdk.ui.ads.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

import jp.co.valvilio.reward.rewardsdk.view.Base64Image;
import jp.co.valvilio.reward.rewardsdk.view.ViewUtil;
import jp.co.valvilio.reward.rewardsdk.ui.ads.api.v2.RAdSize;
import jp.co.valvilio.reward.rewardsdk.ui.ads.api.v2.RakutenAdCommonView;

public class RakutenADInterstitial extends RakutenAdCommonView {

    /**
     * Wraps the WebView so ad content taller than 400 dp can scroll; both scrollbars are hidden.
     */
    private ScrollView scrollView;
    private OrientationEventListener orientationListener;
    /**
     * Set only by loadAd and read by attachToActivity; stays null if loadAd never ran or its
     * checks failed, in which case a received ad is not shown.
     */
    private Activity activity;

    public RakutenADInterstitial(Context context) {
        super(context);
        setupView();
    }

    public RakutenADInterstitial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public RakutenADInterstitial(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView();
    }

    /**
     * Reads the platform status_bar_height dimension; getIdentifier returns 0 when the resource is
     * missing, which leaves result at 0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        // fall back to 10dp when no positive height is available
        if (result <= 0) {
            return ViewUtil.dpToPx(getResources(), 10);
        }
        return result;
    }

    private RelativeLayout createOuterLayout() {
        RelativeLayout outerLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams outerLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        outerLayout.setGravity(Gravity.CENTER);
        outerLayout.setLayoutParams(outerLayoutParams);

        LinearLayout contentLayout = createContentLayout();
        outerLayout.addView(contentLayout);

        return outerLayout;
    }

    /**
     * Builds a 75 dp tall, weight 1 row with a centred 30 dp square button that closes the
     * interstitial.
     */
    private LinearLayout createCloseButtonLayout() {
        LinearLayout closeLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams closeLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ViewUtil.dpToPx(getResources(), 75));
        closeLayoutParams.weight = 1;
        closeLayout.setLayoutParams(closeLayoutParams);
        closeLayout.setGravity(Gravity.CENTER);

        ImageButton closeButton = new ImageButton(getContext());

        LinearLayout.LayoutParams closeButtonParams = new LinearLayout.LayoutParams(
                ViewUtil.dpToPx(getResources(), 30), ViewUtil.dpToPx(getResources(), 30));
        // The 270 dp left margin plus the 30 dp button make a 300 dp wide group centred in the
        // row, so the button's right edge lines up with the 300 dp scroll view below.
        closeButtonParams.setMargins(ViewUtil.dpToPx(getResources(), 270), 0, 0, 0);
        closeButton.setPadding(0, 0, 0, 0);
        closeButton.setOnClickListener(new CloseButtonClickListener());
        // The icon comes from an embedded image string via Base64Image and is stretched to the 30
        // dp box by FIT_XY.
        closeButton.setImageDrawable(new Base64Image("iVBORw0KGgoAAAANSUhEUgAAAFoAAABaCAYAAAA4qEECAAAIv0lEQVR4Xu2dUXLUOBCG3R5IXsMj46GKnGDDCUhOkOQEkBNATsDmBIETkD0BwwlgT7CzJ0i2GA+PO68xGYvqKXnLo1FLLVmWnCyuShWFPbb0ufWr1W5JkP06ohCAKE/59ZDsF+hIRjBo0N+/f39+d3f3HFmMRqMDIcRemwsAzFar1RL/79mzZ18jMfN6zGBAz+fzgzzPD4UQv2VZdiD/XCu1RPh1Xc/yPP8T//306dMb15v0cX1S0IvF4kQIcZxl2UmWZRvWGrCyMyEEWvsfk8lkFvC+TreKDhotFwDe9AyXgnADAB9ub2+v9vf315IT64gG+tu3b4ej0eidEOIwVuUMz0HI0zzPL2JJS++gPQFjE8e/f+q6XndyALBsN/3r6+u9R48eoZbjuef4l2VZo+/rDpR5XFVVdd63hfcGGj2Guq4vpUTY6nwjhJgKIT6H8B7w2avV6hAAXjIlCi38Q1EUv9sK6nu+F9CLxeKtEOKdpYNbCiGuYnRSstN9xXjp2HGe9dFpBgWNzXl3d/eTRYfRei8mkwlCjnpIS38DAK8tRnAR2rqDgUYtzvP8k6ECyQCrbxMN4vHjx+8A4C31pgHg6+3t7Wko7Q4Cej6fvwaAj0She9c/32aBFi6E+GhogcGkpDPo+Xx+SVkGWgUAnMVyoXyBSw1HQ9ENmrAvOeqq251Al2WJhUO90x3Bdc4XJOd30ktC6Vu7jMrRGbY3aANkjDecjcfjKaeCQ7vGVK8ulu0FuixL9DfRfQv+5ocA3tDneFu2M2hDIWZVVR2F6qVTAzfBrqpq37WeTqBlQOgvDYQHBbmpn8moiqJ44WIMbNDoe+7s7CBkNY6wzPP8xdA9Cxco7Wsp2EKI95PJ5Jx7XzbosiyxR8a4cfvw1ixuAYdwHdUnAcApt9NngZZ+JoLeOGRcIPpQOgV8ytC4em0FLSXjWnXmXZtOCjghn2mQzquiKM5sz7KCJkZ+M9fOoN3BpAgotUHI4Ncht9k3v5XxnC8q1Lquj2zhXSNoOVpCa1Yl44XPkLQ1GGBZgc1KfM5Ly0RY+FUdQ6JO0qczPAw1jMfjI1N5jKB1oyRfydDcKzrsNuQGiitsSkptVk2CJqx5yRX/9ts1DGujwdZB9oWtc/lsVk2CJuA4B4osIVSsa++wTZAl7GVRFE9cpKgsS5TUjTGFyaq1oGXB/lV9Zh9rxntYony9wuZA9gkWEQZEGo0WtPzmhx9W24ezNTPlo7ksuGX3BbkpsM6qq6p6oouDaEGXZYlD7Y24bJ7n+12H2TEtu2/IsqVuRTEB4Hw8Hr9XZWgLNNEJTouiOHXRMOraGLBjQMb6Eay0Y4wt0DrZcHWBbC+kT9ixILfkYysGpJMPHegv6sdKSndsQE3n+4AdGzLWT9cp6gxzC3RZlkIBFEw2VPAhYaeAbJCPrY59A7RuLE+JexdrDu2NpILckg/VebgpimK/Xc8N0Dp9tg0tQwDvYtmpIUv52Eq5UOV2A7SuwkVRWCN8qWAPATKl06qBqhatdoTe4VAf+C6WPRTIWE+O5KoWjcPudrZObx1hFz8b85l3dnbWoU7iPtE/sWmciI2RtApa9Tg6Dbt9rFqOuEwZUHgJ5vNRc16iQ5ZlVtlteB6DBM2ErXuPSSBjQRaLxYbsqmHT/0DrdCb0iNDVwhma3b5lMsidQcdw7WzwmbCTQn4QoKlPR7FGrzZDaM53ko7UFs1w4docgsezuZA7W3RKjXaE3DBJBptt0YSLksS984ScFPa9A82AjD40TvJU8wCTykhZlsbB3qBGhhzIzYdUhjcSVUacRoY283fpHFyvdYHc3HsosHV542p4eRDROx/IQ4Kt+8pijN7p8oCFEF55dlyL7gJ5KLB1+XjGeDQn3McFyLkuBOQhwNakZ5i/sBAuXi+h0pCQU8ImsrrM3wwlaPX7l3Nems2a+4CcCnaXr+C67Bv2XI2UkFPA1k250GV1bX0PJKa4BfFJ+7Rk9QXHcP0I2eBlKkn52EpJ7ZpEExNyLMsm8qR5uXcStG4KsnfcIwXkGLB12aRUMqg2lYBI3ttyWWx6jOdTQu4TNjFxiPTQnDL+fcKm1BxFCSHalxGLZjunVajhCqyPaYInCZp4Y15zWIjs+GiQLZbtPI+dMB5jizdmIeneWpZlXlqtwI4OmYDtDJlyFmyt3QiamsDom/0vYV/6zBnh9Afca6SMHPgse0HMC7f2X9a8Op222aZ6cSt8366jltHgfFu1gpYeCA7L1cwgLwm5b3Cb8hq8J1YsyAoaH0TM0so4b/K+gmWONNlrlbBAS9hbUy4wB+4hL4rSwDYsjsKeS84GbZAQr577vli6YRzAkoymnmzQ0qpxBfOtBVJwCWKfHnzosGXnh+nBav/kXF8n0Ca9fmiwDZC9xgDOoKXDTuUvO7/pIVp14+/rcrB9HQAv0BbYuKruqc/CKUOATnlYWDbb6M9Ufm/QFtjYvM5dV3dJCVr6ydhStRlQXSCvA05dK2eJik2rqjpzXfWwa5lcfy9DDQhZuzdAV8hBQONNTEsbo689VOtGK7Ys2O3V8eledGeLVpx6XONDO4kH4yOr1erCtpqWqzX6Xs/YhwB3JzrtunSGlx9tq5R0ibAJUtPSMDieDLi04BMAwJWCyS1EcIGuHz9+XISUvGAW3Q6+2NbPl9dG2+UHDSDLsleMTRR6W/s6OOgGuOxgUEpI6261kCkA4CZi01BNFZ8PAMcAgF6EdQOcPqy4rQC9gVa029hUFUnC3dpwV6G/m2307u7uZlQzbrbia3YWyvMcFw5kbxOFUlbXNbqivW5Y1jvoDsBtXUKn87H7imigGyoOu/x0Akn8eL2b0Wg0+hBKoriFjA66KZjcAwX189ilqXMr1rpuvdMbAHx2XfTV41nkT5KBbpcI3a7d3d3Duq5fumqspmZrjcfOFXeO61t7uS9jEKB1hW06udFotCeEMHouzVZ8QxkM9Toy5L7Z/+t1g7Xoh/ZCfgK/SizEOVEzxwAAAABJRU5ErkJggg==")
                .toDrawable(getContext()));
        closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setLayoutParams(closeButtonParams);

        closeLayout.addView(closeButton);
        return closeLayout;
    }

    /**
     * Stacks the close-button row above the scroll holder in a vertical, centred column that wraps
     * its height.
     */
    private LinearLayout createContentLayout() {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(containerParams);

        LinearLayout closeButton = createCloseButtonLayout();
        container.addView(closeButton);

        LinearLayout webviewHolder = createScrollLayout();
        container.addView(webviewHolder);

        return container;
    }

    private LinearLayout createScrollLayout() {
        LinearLayout webviewHolder = new LinearLayout(getContext());
        LinearLayout.LayoutParams webViewHolderParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        webViewHolderParams.weight = 1;
        webViewHolderParams.setMargins(0, 0, 0, 0);
        // Bottom padding is 75 dp in pixels minus the status bar height; for example, if 75 dp is
        // 225 px and the bar is 72 px, the padding is 153 px. With no bar height available, the 10
        // dp fallback is subtracted instead.
        webviewHolder.setPadding(0, 0, 0, ViewUtil.dpToPx(getResources(), 75) - getStatusBarHeight());
        webviewHolder.setLayoutParams(webViewHolderParams);
        webviewHolder.setGravity(Gravity.CENTER);

        scrollView = new ScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setVerticalScrollBarEnabled(false);
        // initWebView must run before addView here, since it creates the webView field that the
        // ScrollView then hosts.
        initWebView();
        LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        scrollView.addView(webView, webParams);
        scrollView.setBackgroundColor(Color.WHITE);

        // The visible ad area is fixed at 300 by 400 dp, centred in the holder, whatever the
        // screen size.
        LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(
                ViewUtil.dpToPx(getResources(), 300), ViewUtil.dpToPx(getResources(), 400));
        scrollViewParams.gravity = Gravity.CENTER;
        scrollView.setLayoutParams(scrollViewParams);

        webviewHolder.addView(scrollView);
        return webviewHolder;
    }

    private void initWebView() {
        // Uses the view's own context, not the application context as the banner can, then applies
        // the shared configureWebView settings.
        webView = new WebView(getContext());
        configureWebView(getContext());
        webView.setBackgroundColor(Color.WHITE);
    }

    /**
     * The listener closes the interstitial on any reported angle other than 0, including
     * ORIENTATION_UNKNOWN (-1), which Android reports when the device lies flat.
     */
    private void initOrientationListener() {
        orientationListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation != 0) {
                    close();
                }
            }
        };
    }

    /**
     * Routes a tap on the close button to close().
     */
    private class CloseButtonClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            close();
        }
    }

    private void attachToActivity() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);

        // Adding to the decor view lets the overlay cover the whole window, including the area
        // above the Activity's content; if the Activity is missing, invalid or not running,
        // nothing is added.
        if (activity != null && ViewUtil.isActivityValid(activity) && ViewUtil.isActivityRunning(activity)) {
            ViewGroup viewHolder = (ViewGroup) activity.getWindow().getDecorView();
            viewHolder.addView(RakutenADInterstitial.this, layoutParams);
        }
    }

    @Override
    protected void notifyAdReceived() {
        // The inherited handling runs first, then the view attaches itself, so the overlay appears
        // only after an ad has been received.
        super.notifyAdReceived();
        attachToActivity();
    }

    public void close() {
        // Does nothing when the view has no parent, so repeated calls, such as a tap followed by
        // an orientation change, have no further effect.
        if (getParent() != null && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(RakutenADInterstitial.this);
        }
    }

    @Override
    protected void setupView() {
        // The ad size is always FULLSCREEN, since this class reads no attributes of its own.
        adSize = RAdSize.FULLSCREEN.toAPI();

        setPadding(0, 0, 0, 0);
        // Alpha 204 of 255 makes the grey backdrop about 80 percent opaque, so the app stays
        // faintly visible behind the ad.
        setBackgroundColor(Color.argb(204, 124, 124, 124));
        initOrientationListener();
        RelativeLayout outerLayout = createOuterLayout();
        addView(outerLayout);
    }

    /**
     * Only an Activity context can host the overlay; with any other context, or an Activity that
     * is not valid and running, no request is made and nothing appears.
     */
    public void loadAd() {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity != null && ViewUtil.isActivityValid(activity) && ViewUtil.isActivityRunning(activity)) {
                this.activity = new WeakReference<>(activity).get();
                requestAdInfo();
            }
        }
    }

}
