/*
 * Shows the ad portal page in a WebView, with a close button and a link that opens the main reward
 * portal. onCreate wires the views, configures the WebView, installs SDKWebViewClient, and loads a
 * URL built from a template plus the app code and query parameters. The client watches GET
 * navigations. A reload-scheme URL rebuilds and reloads the portal. A URL whose host is outside
 * the allow-list is routed by handleUrlLoading, unless it is an image or static asset:
 * external-protocol URLs are stripped and loaded in place, RPP deep links go to openRppLink, and
 * everything else goes to the browser activity. Main-frame load errors swap in a bundled error
 * page.
 */
package jp.co.valvilio.reward.rewardsdk.api.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.safedk.android.utils.Logger;

import java.util.Locale;

import jp.co.valvilio.reward.rewardsdk.R;
import jp.co.valvilio.reward.rewardsdk.api.RakutenReward;
import jp.co.valvilio.reward.rewardsdk.api.web.DefaultChromeClient;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.core.SdkManager;
import jp.co.valvilio.reward.rewardsdk.core2.RewardAppInfo;
import jp.co.valvilio.reward.rewardsdk.exception.InvalidKeySizeException;
import jp.co.valvilio.reward.rewardsdk.network.connection.UrlBuilder;
import jp.co.valvilio.reward.rewardsdk.settings.ClockSettings;
import jp.co.valvilio.reward.rewardsdk.ui.Base64Drawable;
import jp.co.valvilio.reward.rewardsdk.ui.ViewUtils;
import jp.co.valvilio.reward.rewardsdk.util.DeepLinks;
import jp.co.valvilio.reward.rewardsdk.util.FileTypes;
import jp.co.valvilio.reward.rewardsdk.util.UrlUtils;

public class RakutenRewardAdPortalActivity extends RakutenRewardAdActivity {

    /**
     * A host matches an entry either exactly or as a subdomain, because a dot is required before
     * the suffix. For example, a.googlesyndication.com matches, but xgooglesyndication.com does
     * not.
     */
    private final String[] allowedHosts = new String[]{
        "portal.reward.co.jp",
            "localhost",
            "ad-proxy.reward.valvilio.co.jp",
            "htmlfilecontainer.blob.core.windows.net",
            "grp09.ias.valvilio.co.jp",
            "rat.valvilio.co.jp",
            "securepubads.g.doubleclick.net",
            "googlesyndication.com"
    };
    private ImageButton closeButton;
    private TextView goPortalView;
    private WebView webView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rakutenreward_adportal_activity);

        closeButton = (ImageButton) findViewById(R.id.rakutenreward_adportal_close);
        // Chooses between two embedded image strings for the close icon, using the first only when
        // the screen density is above 2.0.
        if(ViewUtils.getDensity(getResources()) > 2.0){
            closeButton.setImageDrawable(
                    new Base64Drawable("iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAYAAACqaXHeAAACIUlEQVR4Xu3bMUrEQBTG8W/xFBYeyM5CELQUBMHzaKWdhWKhlRcST6EgDxIIkkxm3rz3zUwmtmbX+f/ysiuzmwM6/zl03o8dYJ+AzgX2SyAwAKcAHoff3wL4aGxYzgDcD2u+BvA5t/7QBHwDOB4e9AvgEsBrIwgXAJ4BHA3r/QJwkgMgj20F4X+8rF0FICP0NlFsAWEuXk7cOYD31AmQ45eesMbLYWmtVwBeli7dmHeBFhBU8YISA1D7JKjjUwBqRciKTwWoDSE7XgNQC4JJvBagNIJZfA5AKQTT+FwANoJ5vAUAC8El3grAG8Et3hLAC8E13hrAGsE93gPACoES7wWQi0CL9wTQIlDjvQFSEejxDIBYhCLxLIA1BNmTmG5gyvGyjRXcyZGDLH5iN0Qs/tbSWZbnHndvx3jalhsTYGkSprj0nWc2QAiBHs98DZie5blLgT7644LYE7AUP66HPgVMgK5fBEOfLWz+bTDmg5XN/iMUEz9e/0UQPF8DUuKLIXgBaOKLIHgA5MTTEawBLOKpCJYAlvE0BCsAj3gKggWAZ7w7Qi4AI94VIQeAGe+GoAUoEe+CoAEoGW+OkApQQ7wpQgpATfFmCLEANcabIMQA1ByfjbAG0EJ8FkIIoPsvS0/vFyi2ba34SGpualVfl+/+hgm5ZeYJwA+Au0ZvmXkY1n+juWVGMX3tPWTtXaC9osQV7wCJYJs7fJ+AzZ3SxKA/JvogUJaRkH4AAAAASUVORK5CYII=").getDrawable(this));
        }else{
            closeButton.setImageDrawable(
                    new Base64Drawable("iVBORw0KGgoAAAANSUhEUgAAACAAAAAgCAYAAABzenr0AAABCklEQVRYR9WXMRLCIBBFXzovoJew1NbC1gNbamGrpafwApYOjplhkgB/mVViSrL8/wK7C+lo/HSN/ZkdwAVYAAfg4bw6S+AIPIFdrz1cgSuwAe7A3hEimJ+BNXADtimAFXD6BHpBxOYjzakc8ITImodVSCVhcaKQH5JGrgokgQSIPLdUhrJQBGKaUwIIuhZBS+ybWQFQIczmFoASRJW5FSAFEcb7JmPuHeoWxMk+/NrwLnQ4s3nNCvQgMUQYqzL/W4CmWzCV7T9Lwlypfb0MFQMlZnR0KGVoEbbESq3YLGg8O7JnQY35VJ/I9ohZXkiaXsk8zaXtmN21vPmPiXDZ9Q1RGpGv40CtOcALTZmKIQ7ivAkAAAAASUVORK5CYII=").getDrawable(this));
        }

        closeButton.setOnClickListener( (view) -> {
            close();
        });

        goPortalView = (TextView) findViewById(R.id.rakutenrewardadportal_gopotal);
        goPortalView.setOnClickListener( (view) -> {
            openRewardPortal();
        });
        // The settings and both clients are installed before loadPortal, so the first load already
        // runs under the interception rules and error handling.
        webView = (WebView) findViewById(R.id.rakutenreward_adportal_webview);
        configureWebView();
        webView.setWebViewClient(new SDKWebViewClient());
        webView.setWebChromeClient(new DefaultChromeClient());
        loadPortal();

    }

    /**
     * Replaces the "<appCode>" placeholder in the template with the stored app code, then adds
     * sdkversion and signin. appname and adid are added only when they are non-empty. Returns null
     * when there is no app code, or when UrlBuilder throws InvalidKeySizeException.
     */
    private String buildPortalUrl(String portalUrl) {
        UrlBuilder urlBuilder;
        String portalURL;

        String appCode = RewardAppInfo.getInstance(getApplicationContext()).getAppCode();
        if (appCode != null) {
            try {
                urlBuilder = new UrlBuilder().setHost(portalUrl.replace("<appCode>",appCode));
                urlBuilder.addQueryParam("sdkversion", RakutenReward.getInstance().getVersion());
                urlBuilder.addQueryParam("signin", String.valueOf(RakutenReward.getInstance().getUser().isSignin()));

                String appName = SdkManager.getInstance().getPackageName();
                if(appName != null && !appName.isEmpty())
                    urlBuilder.addQueryParam("appname", SdkManager.getInstance().getPackageName());

                String adId = ClockSettings.getAdId(getApplicationContext());
                if(adId != null && !adId.isEmpty())
                    urlBuilder.addQueryParam("adid", ClockSettings.getAdId(getApplicationContext()));
                portalURL = urlBuilder.build();
            } catch (InvalidKeySizeException e) {
                Log.w("RewardADportal", "Portal URL is wrong");
                portalURL = null;
            }
        } else {
            portalURL = null;
            Log.w("RewardADportal", "Cannot get AppCode(cannot support)");
        }
        return portalURL;
    }

    private void close(){
        finish();
    }

    /**
     * openPortal returns false when the app code is invalid. That result is ignored, and this
     * activity stays open either way.
     */
    private void openRewardPortal() {
        RakutenReward.getInstance().openPortal();
    }
    private void loadPortal() {
        // The value from SdkManager.getUserId() is passed to buildPortalUrl as the URL template,
        // and a fresh URL is built on every call. The reload scheme relies on this to pick up
        // current parameters.
        webView.loadUrl(buildPortalUrl(SdkManager.getInstance().getUserId()));
    }

    private void configureWebView() {
        // Third-party cookies are enabled so that frames served from other hosts inside the portal
        // can keep their cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Compatibility mode lets the WebView load some http content, such as images, inside https
        // pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Fixes text at 100% so that the system font scale does not resize the portal layout.
        settings.setTextZoom(100);

    }

    /**
     * Returns true only when the URL was intercepted and routed elsewhere. In that case the
     * original navigation is stopped, and the caller returns true so the WebView does not load it
     * itself.
     */
    private boolean handleUrlLoading(WebView view, String urlString) {
        if (shouldInterceptUrl(urlString)) {
            if (isExternalProtocol(urlString)) {
                String protocol = AppConfig.getInstance().getProperty("rewardadsdkexternalprotocol");
                if (urlString.startsWith(protocol)) {
                    urlString = UrlUtils.substringAfter(urlString, protocol);
                }
                view.loadUrl(urlString);
            } else if (DeepLinks.isRppLink(urlString)) {
                openRppLink(urlString);
            } else {
                openInBrowser(urlString);
            }
            webView.stopLoading();
            return true;
        }
        return false;
    }

    private boolean isExternalProtocol(String urlString) {
        return urlString.startsWith(AppConfig.getInstance().getProperty("rewardadsdkexternalprotocol"));
    }

    /**
     * Lowercasing with Locale.ROOT makes matching case-insensitive regardless of the device
     * locale. URLs with no host, such as many custom schemes, are treated as not allowed and are
     * therefore intercepted.
     */
    private boolean isAllowedHost(String urlString) {
        String host = Uri.parse(urlString).getHost();
        if (host == null || host.isEmpty()) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String allowedHost : allowedHosts) {
            if (host.equals(allowedHost) || host.endsWith("." + allowedHost)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The order of checks matters. A null URL is never intercepted. Images and static assets load
     * even from hosts outside the list, and only then is the allow-list consulted.
     */
    private boolean shouldInterceptUrl(String urlString) {
        if (urlString == null) return false;
        // Do not intercept static content
        if (FileTypes.isImage(urlString)) return false;
        if (FileTypes.isStaticAsset(urlString)) return false;
        // Intercept anything not in the allowed host(s)
        if (isAllowedHost(urlString)) return false;
        return true;
    }

    /**
     * The target URL is passed in the "weburl" extra. Any exception while starting the activity is
     * swallowed, so the user simply remains on the portal.
     */
    private void openInBrowser(String weburl) {
        try {

            Intent intent = new Intent(this, RakutenRewardBrowserActivity.class);
            intent.putExtra("weburl", weburl);
            intent.getStringExtra("weburl");

            startActivityWithLog(this,intent);
        } catch (Exception ex) {
            // the browser activity could not be started
        }
    }

    /**
     * Logs the call first, then starts the activity; a null intent returns without starting
     * anything.
     */
    public static void startActivityWithLog(ComponentActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        activity.startActivity(intent);
    }

    private class SDKWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures replace the page, so a failing subresource such as one ad
            // image leaves the portal visible.
            if(request.isForMainFrame()) {
                webView.loadUrl("file:///android_asset/rewardsdk_error.html");
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This overload carries no request, so it cannot tell frames apart and always loads
            // the error page.
            webView.loadUrl("file:///android_asset/rewardsdk_error.html");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request == null || request.getUrl() == null) {
                return super.shouldOverrideUrlLoading(view, request);
            }
            // Non-GET navigations, such as form posts, skip the reload check and the allow-list
            // and fall through to default handling.
            if(!"GET".equals(request.getMethod())){
                return super.shouldOverrideUrlLoading(view,request);
            }

            String urlString = request.getUrl().toString();
            // Any URL starting with this prefix, whatever follows the colon, rebuilds and reloads
            // the portal instead of navigating.
            if (urlString.startsWith("rakuten-reward-sdk://reload:")) {
                loadPortal();
                return true;
            }
            if (handleUrlLoading(view, urlString)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
            if (urlString == null) {
                return super.shouldOverrideUrlLoading(view, urlString);
            }
            if (urlString.startsWith("rakuten-reward-sdk://reload:")) {
                loadPortal();
                return true;
            }
            if (handleUrlLoading(view, urlString)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, urlString);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }
}
