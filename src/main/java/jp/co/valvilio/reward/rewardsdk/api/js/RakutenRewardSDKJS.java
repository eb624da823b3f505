package jp.co.valvilio.reward.rewardsdk.api.js;

import android.content.Context;
import android.webkit.JavascriptInterface;

import jp.co.valvilio.reward.rewardsdk.api.activity.RakutenRewardSDKActivity;

/**
 * JavaScript bridge of the reward portal pages, added to the WebView as "RakutenRewardSDKJS".
 */
public class RakutenRewardSDKJS {

    private final Context context;

    public RakutenRewardSDKJS(Context context) {
        this.context = context;
    }

    /**
     * Loads the given URL in the portal. It runs on the WebView's JavaScript thread, so the
     * activity posts the load to the UI thread; outside the portal activity it does nothing.
     *
     * @param url the URL to load
     */
    @JavascriptInterface
    public void loadUrl(String url) {
        if (context instanceof RakutenRewardSDKActivity && url != null) {
            ((RakutenRewardSDKActivity) context).loadWebViewWithURL(url);
        }
    }
}
