/*
 * Shows a URL in a WebView with a title, a progress bar and back, forward, reload and close
 * buttons, and relies on the base browser activity for loading, overlays and error reporting.
 * onCreate wires the views and installs two nested clients. The chrome client feeds load progress
 * to the bar. The web view client hides the bar, refreshes the title and button alpha, and
 * finishes with RESULT_OK once a page listed in the "closeurls" extra finishes. Clicked links can
 * be rewritten on staging, handed to another app as an item detail deep link, or opened outside
 * the WebView. Load errors go through the base class handling only while the current page is on
 * the configured reward host.
 */
package jp.co.valvilio.reward.rewardsdk.api.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.net.MalformedURLException;
import java.util.List;

import jp.co.valvilio.reward.rewardsdk.R;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.config.Environment;
import jp.co.valvilio.reward.rewardsdk.api.cookie.CookieUtil;
import jp.co.valvilio.reward.rewardsdk.util.DeepLinks;
import jp.co.valvilio.reward.rewardsdk.util.UrlUtils;

/**
 * Reward Browser activity class for rakuten uri
 */
public class RakutenRewardBrowserActivity extends RakutenRewardBrowserBaseActivity {

    private static final String LOG_TAG_NAME = "RewardSDKBrowser";

    private ProgressBar progressBar;

    /**
     * URLs that close this activity once they finish loading; read from the "closeurls" extra and
     * null when the extra is absent.
     */
    private List<String> closeUrls;

    private ImageButton closeButton;

    private TextView titleView;

    private ImageButton backButton;

    private ImageButton forwardButton;

    private ImageButton refreshButton;

    /**
     * Shop code and item id from the intent; both must be non-null before item links are turned
     * into a deep link.
     */
    private String shopCode;

    private String itemId;

    /**
     * check this is Rewardhost or not.
     *
     * @param view       of webview.
     * @return  check result.
     */
    private boolean isRewardHost(WebView view) {
        // Checks the page currently shown, not the URL of a failing request; a WebView with no URL
        // yet counts as not on the reward host.
        return view.getUrl() != null && view.getUrl().contains(
                AppConfig.getInstance().getProperty("rewardhost"));
    }

    /**
     * update navigation bar.
     */
    private void updateNavigationButtons() {
        // The buttons stay clickable at 0.5 alpha; their click listeners check canGoBack and
        // canGoForward themselves.
        float forwardAlpha = webView.canGoForward() ? 1f : 0.5f;
        float backAlpha = webView.canGoBack() ? 1f : 0.5f;

        forwardButton.setAlpha(forwardAlpha);
        backButton.setAlpha(backAlpha);
    }

    public void closeDialog() {
        // closeLoading in the base activity finishes this activity.
        closeLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features can no longer be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rakutenreward_browser_activity);

        Intent intent = getIntent();
        closeUrls = intent.getStringArrayListExtra("closeurls");
        shopCode = intent.getStringExtra("shop_code");
        itemId = intent.getStringExtra("item_id");

        closeButton = (ImageButton) findViewById(R.id.rakutenreward_browser_close);
        closeButton.setOnClickListener(new CloseClickListener());
        titleView = (TextView) findViewById(R.id.rakutenreward_browser_title);
        progressBar = (ProgressBar) findViewById(R.id.rakutenreward_browser_progress);
        // webView has to be assigned before configureWebView, which reads it to set up cookies,
        // the user agent and settings.
        webView = (WebView) findViewById(R.id.rakutenreward_browser_webview);

        configureWebView();
        webView.setWebViewClient(new ProgressManagedWebViewClient());
        webView.setWebChromeClient(new ProgressManagedChromeClient());
        webView.getSettings().setDomStorageEnabled(true);

        backButton = (ImageButton) findViewById(R.id.rakutenreward_browser_back);
        backButton.setOnClickListener(new BackButtonClick());
        forwardButton = (ImageButton) findViewById(R.id.rakutenreward_browser_forward);
        forwardButton.setOnClickListener(new ForwardButtonClick());
        refreshButton = (ImageButton) findViewById(R.id.rakutenreward_browser_refresh);
        refreshButton.setOnClickListener(new ReloadButtonClick());

        // Load the start page only when there is no saved state to restore
        if (savedInstanceState == null || savedInstanceState.isEmpty()) {
            loadUrl(webUrl);
        }
    }

    private class ReloadButtonClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Clearing hasError lets the base client's onPageFinished remove the overlays once the
            // reloaded page finishes.
            hasError = false;
            webView.reload();
        }
    }

    private class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            finish();
        }
    }

    private class ForwardButtonClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (webView.canGoForward()) {
                // Same reset as reload, so the page reached through history can clear an error
                // overlay when it finishes.
                hasError = false;
                webView.goForward();
            }
        }
    }

    private class BackButtonClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (webView.canGoBack()) {
                hasError = false;
                webView.goBack();
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // super runs the base version, which restores the WebView only when no error overlay is
        // shown; this line then restores the WebView from the bundle either way.
        webView.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves WebView state whether or not the base version's guarded save ran.
        webView.saveState(outState);
    }

    private class ProgressManagedWebViewClient extends DefaultWebViewClient {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // Reset to 0 so a new load does not start from the previous page's progress.
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.INVISIBLE);
            titleView.setText(webView.getTitle());
            // Refreshed after every finished page, so the button alpha follows the WebView
            // history.
            updateNavigationButtons();

            // Close the activity if the url is in the list
            if (closeUrls != null) {
                for (String closeUrl : closeUrls) {
                    if (closeUrl.equals(url)) {
                        setResult(Activity.RESULT_OK);
                        CookieUtil.flushCookies();
                        finish();
                    }
                }
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (AppConfig.getInstance().getEnvironment() == Environment.STG
                    && url.contains("stg.login.example")) {
                // on staging, load the login host without its staging prefix
                view.stopLoading();
                view.loadUrl(url.replace("stg.login.example", "login.example"));
                return true;
            }
            // on an item page with shop code and item id, open the item detail url with an app
            if (url.startsWith("https://item.shop.example")) {
                if (shopCode != null && itemId != null) {
                    String errorLog = null;
                    try {
                        // The deep link needs an id extracted from the clicked URL. If extraction
                        // or building returns null, or an exception is caught, control falls
                        // through to the external URL check below.
                        String iasId = DeepLinks.extractIasid(url);
                        if (iasId != null) {
                            String itemUrl = DeepLinks.buildItemDetailUrl(iasId, shopCode, itemId);
                            if (itemUrl != null) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(itemUrl));
                                // A missing target app raises ActivityNotFoundException, which is
                                // logged at debug level and leaves the browser open on the
                                // original link.
                                startActivity(intent);
                                finish();
                                return true;
                            }
                        }
                    } catch (MalformedURLException e) {
                        errorLog = "URL format error";
                    } catch (ActivityNotFoundException e) {
                        Log.d(LOG_TAG_NAME, "Not found Ichiba App");
                    } catch (Exception e) {
                        errorLog = "Unknown Exception";
                    }

                    // Only URL format errors and unexpected exceptions are logged as warnings; a
                    // missing app was already logged above.
                    if (errorLog != null) {
                        Log.w(LOG_TAG_NAME, errorLog);
                    }
                }
            }

            // external and Google Play urls are not loaded by the default client
            if ((UrlUtils.isExternalUrl(url) || UrlUtils.isGooglePlayUrl(url))) {
                // Returning true keeps the WebView from also loading the URL it handed to
                // openExternalUrl.
                openExternalUrl(view, url);
                return true;
            }

            // The base client does not override this method, so the WebViewClient default applies
            // and the WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description,
                                    String failingUrl) {
            // Off the reward host, errors skip the base handling: loading is not stopped, no error
            // overlay appears and nothing is reported, and only the progress bar is hidden. The
            // two overloads below follow the same rule.
            if (isRewardHost(webView)) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }
            progressBar.setVisibility(View.INVISIBLE);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request,
                                    WebResourceError error) {
            if (isRewardHost(webView)) {
                super.onReceivedError(webView, request, error);
            }
            progressBar.setVisibility(View.INVISIBLE);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            if (isRewardHost(view)) {
                super.onReceivedHttpError(view, request, errorResponse);
            }
            progressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    private class ProgressManagedChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            // WebChromeClient reports progress from 0 to 100.
            progressBar.setProgress(progress);
        }

    }


}
