package jp.co.valvilio.reward.rewardsdk.api.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import jp.co.valvilio.reward.rewardsdk.api.cookie.CookieUtil;
import jp.co.valvilio.reward.rewardsdk.util.DeepLinks;

/**
 * Base of the SDK's web activities: the display size from {@link DisplayActivity}, the cookies the
 * reward pages read, and the hand-off of links that leave the WebView.
 */
public class RakutenRewardAdActivity extends DisplayActivity {

    /**
     * False until prepareWebView has written the cookies; a subclass resets it to write them
     * again.
     */
    protected boolean webViewPrepared = false;

    /**
     * Writes the advertising ID cookie for the reward host and flushes the cookies, once until
     * webViewPrepared is reset.
     */
    protected void prepareWebView() {
        if (!webViewPrepared) {
            CookieUtil.syncAdIdCookie(getApplicationContext());
            CookieUtil.flushCookies();
            webViewPrepared = true;
        }
    }

    /**
     * Opens a URL outside the WebView (another app's scheme or a store page) in whatever app
     * handles it.
     */
    protected void openExternalUrl(WebView view, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            Log.w("RakutenRewardSDK", "Cannot open this URL style");
        }
    }

    /**
     * Opens a Reward deep link (rpp-...://) in the app that handles it; a link that does not parse
     * is ignored.
     */
    protected void openRppLink(String url) {
        if (DeepLinks.parseDeepLink(url) == null) {
            Log.w("RakutenRewardSDK", "Deep link is invalid");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(intent);
        } catch (Exception e) {
            Log.w("RakutenRewardSDK", "Cannot open deep link");
        }
    }
}
