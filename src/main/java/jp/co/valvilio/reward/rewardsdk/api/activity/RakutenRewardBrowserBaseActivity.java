/*
 * Base activity that owns a WebView, its start URL from the "weburl" extra, and two full-window
 * overlays added over the content: a loading overlay (DialogHelper) and an error overlay
 * (PageHelper). Subclasses assign webView, call configureWebView and install a
 * DefaultWebViewClient. That client tracks hasError and a load counter, swaps the loading overlay
 * for the error overlay when a main-frame load fails, and reports the failure as JSON to the SDK's
 * web error listener. It removes both overlays when a page finishes without error. retryClick
 * reloads the start URL, and the ensure and release methods keep at most one of each overlay.
 */
package jp.co.valvilio.reward.rewardsdk.api.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.util.Map;

import jp.co.valvilio.reward.rewardsdk.api.RakutenReward;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.config.Environment;
import jp.co.valvilio.reward.rewardsdk.ui.view.ActivityListener;
import jp.co.valvilio.reward.rewardsdk.ui.view.DialogHelper;
import jp.co.valvilio.reward.rewardsdk.ui.view.PageHelper;
import jp.co.valvilio.reward.rewardsdk.ui.view.PageListener;
import jp.co.valvilio.reward.rewardsdk.util.FileTypes;
import jp.co.valvilio.reward.rewardsdk.util.HeaderHelper;
import jp.co.valvilio.reward.rewardsdk.util.WebErrorJson;

import org.json.JSONException;

/**
 * Base browser activity hosting a WebView with loading and error overlays.
 */
public class RakutenRewardBrowserBaseActivity extends RakutenRewardAdActivity implements
        ActivityListener, PageListener {

    /**
     * Set when a main-frame error is handled. Cleared on retry, on sign-out pages and on
     * navigation in subclasses; while it is true, onPageFinished leaves the overlays in place.
     */
    protected boolean hasError = false;
    protected WebView webView;
    protected String webUrl;

    /**
     * Null while no overlay of that kind is shown; the release methods dismiss and null them so
     * the ensure methods can add a new one.
     */
    protected DialogHelper dialogHelper;
    protected PageHelper pageHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        webUrl = intent.getStringExtra("weburl");
        // The subclass requests this again before its setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    // WebView state is kept only while no error page overlay is shown
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // When this guard fails, even super is skipped, so the activity's own view state is not
        // saved or restored either.
        if (pageHelper == null && webView != null) {
            super.onRestoreInstanceState(savedInstanceState);
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (pageHelper == null && webView != null) {
            super.onSaveInstanceState(outState);
            webView.saveState(outState);
        }
    }

    /**
     * Sent with every load through both loadUrl overloads; subclasses can override it to change
     * the headers.
     */
    protected Map<String, String> getHeaders() {
        return HeaderHelper.getAppHeaders();
    }

    @Override
    public void closeErrorView() {
        // Both overlay callbacks end the activity rather than just hiding the overlay.
        finish();
    }

    @Override
    public void closeLoading() {
        finish();
    }

    /**
     * Retries loading the start url, showing the loading overlay instead of the page overlay.
     */
    @Override
    public void retryClick() {
        // The error overlay is removed and the loading overlay shown before the load starts.
        // hasError is cleared so the next error-free onPageFinished removes the loading overlay.
        releasePageHelper();
        ensureDialogHelper();
        hasError = false;
        loadUrl(webUrl);
    }

    protected void configureWebView() {
        // Requires webView to be assigned already.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        applyUserAgent();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Pins text zoom at 100 percent so the system font size does not scale the pages.
        webView.getSettings().setTextZoom(100);
    }

    private void applyUserAgent() {
        String defaultAgent = webView.getSettings().getUserAgentString();
        String customUserAgent = RakutenReward.getInstance().getCustomUserAgent();
        // A custom agent replaces the WebView default entirely. Either way, the SDK marker string
        // and the SDK version are appended.
        String userAgent = customUserAgent != null ? customUserAgent : defaultAgent;
        webView.getSettings().setUserAgentString(
                userAgent
                        + " RakutenRewardSDK/jp/"
                        + RakutenReward.getInstance().getVersion());

    }

    protected void ensureDialogHelper() {
        if (dialogHelper == null) {
            dialogHelper = new DialogHelper(this, this);
            // addContentView stacks the overlay over the existing content, filling the window, so
            // it covers the WebView until dismissed.
            addOverlayView(dialogHelper);
        }
    }

    private void ensurePageHelper() {
        if (pageHelper == null) {
            pageHelper = new PageHelper(this, this);
            addOverlayView(pageHelper);
        }
    }

    protected void loadUrl(String url) {
        if (webView != null) {
            // Does nothing until a subclass sets webView.
            webView.loadUrl(url, getHeaders());
        }
    }

    protected void loadUrl(WebView webView, String url) {
        // Loads into a WebView other than the field, with the same headers and no null check.
        webView.loadUrl(url, getHeaders());
    }

    private void addOverlayView(View view) {
        addContentView(view, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                )
        );
    }

    protected class DefaultWebViewClient extends WebViewClient {

        /**
         * Incremented on each started page and decremented on each finished one, never below zero.
         * Reset to 0 on sign-out pages and on each handled error. Example: start, start, finish
         * leaves 1.
         */
        private int loadCount = 0;

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);

            // A URL containing the configured sign-out value starts clean: the error is cleared
            // and the loading overlay shown, and the next error-free onPageFinished removes it.
            if (url.contains(AppConfig.getInstance().getProperty("rewardsignout"))) {
                loadCount = 0;
                hasError = false;
                ensureDialogHelper();
            }
            loadCount ++;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (loadCount > 0) {
                loadCount --;
            }
            // The error overlay must survive the error page's own onPageFinished, so overlays are
            // released only while hasError is false.
            if (!hasError) {
                releasePageHelper();
                releaseDialogHelper();
            }
        }

        /**
         * Stops loading and reports the error to the web error listener.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From API 23, errors are handled by the WebResourceRequest overload below, so this
            // method returns after super there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            view.stopLoading();
            // Unlike the newer overloads, this path does not swap overlays; it only stops the
            // load, reports and marks the error. A JSONException only logs a warning, and the
            // error is still marked.
            try {
                String errorJson = WebErrorJson.buildErrorJson(errorCode, description, failingUrl);
                if (RakutenReward.getInstance().getWebErrorListener() != null) {
                    RakutenReward.getInstance().getWebErrorListener().rewardWebLogError(errorJson);
                }
            } catch (JSONException e) {
                Log.w("RewardWebView", "Errorlog format is wrong");
            }
            loadCount = 0;
            hasError = true;
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures count. Failures for images, videos or URLs matched by
            // hasRewardCookie, and requests without a URL, return after super and leave state
            // untouched.
            if (request == null || request.getUrl() == null || !isMainFrameRequest(request)
                    || FileTypes.isImage(request.getUrl().toString())
                    || FileTypes.hasRewardCookie(request.getUrl().toString())
                    || FileTypes.isVideo(request.getUrl().toString())) {

                return;
            }
            view.stopLoading();
            // Replaces the loading overlay with the error overlay before reporting.
            resetHelpers();

            try {
                String errorJson = WebErrorJson.buildResourceErrorJson(request, error);
                if (RakutenReward.getInstance().getWebErrorListener() != null) {
                    RakutenReward.getInstance().getWebErrorListener().rewardWebLogError(errorJson);
                }
            } catch (JSONException e) {
                Log.w("RewardWebView", "Errorlog format is wrong");
            }
            loadCount = 0;
            hasError = true;
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {

            super.onReceivedHttpError(view, request, errorResponse);
            if (errorResponse != null) {
                // A 404 is always ignored, even for the main frame.
                if (errorResponse.getStatusCode() == 404) {
                    return;
                }
            }

            // In the LOCAL environment, HTTP errors get no handling beyond super. Elsewhere the
            // filters match the resource error path, plus static assets.
            if (AppConfig.getInstance().getEnvironment() != Environment.LOCAL) {
                if (isExcludedRequest(request)) {
                    return;
                }

                if (!isMainFrameRequest(request)) {
                    return;
                }

                view.stopLoading();
                resetHelpers();

                try {
                    String errorJson = WebErrorJson.buildHttpErrorJson(request, errorResponse);
                    if (RakutenReward.getInstance().getWebErrorListener() != null) {
                        RakutenReward.getInstance().getWebErrorListener().rewardWebLogError(errorJson);
                    }
                } catch (JSONException e) {
                    Log.w("RewardWebView", "Errorlog format is wrong");
                }
                loadCount = 0;
                hasError = true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Resets the count, then removes both overlays without setting hasError or reporting,
            // so SSL failures show no error overlay.
            loadCount = 0;
            // cancel
            super.onReceivedSslError(view, handler, error);
            releasePageHelper();
            releaseDialogHelper();
        }
    }

    private boolean isMainFrameRequest(WebResourceRequest request) {
        return request != null && request.isForMainFrame();
    }

    private boolean isExcludedRequest(WebResourceRequest request) {
        // Assumes a non-null request with a URL.
        String link = request.getUrl().toString();
        return FileTypes.isImage(link)
                || FileTypes.hasRewardCookie(link)
                || FileTypes.isStaticAsset(link)
                || FileTypes.isVideo(link);
    }

    private void resetHelpers() {
        releaseDialogHelper();
        // The loading overlay goes first, then the error overlay is added unless one is already
        // present.
        ensurePageHelper();
    }

    private void releasePageHelper() {
        if (pageHelper != null) {
            pageHelper.dismiss();
            // Nulling this also lets onSaveInstanceState and onRestoreInstanceState handle the
            // WebView again.
            pageHelper = null;
        }
    }

    private void releaseDialogHelper() {
        if (dialogHelper != null) {
            dialogHelper.dismiss();
            dialogHelper = null;
        }
    }
}
