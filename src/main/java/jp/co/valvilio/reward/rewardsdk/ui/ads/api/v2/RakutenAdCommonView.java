/*
 * Shows web-based ads in a WebView, with a fetch, load and report cycle. requestAdInfo asks the
 * ad-info API for a display config, and onAdSDKResponse passes that config to loadAd2, which loads
 * the ad URL. The first page finish after each request reports one impression. Links the page
 * tries to open are intercepted, and each one reports a click. For sizes other than fullscreen, a
 * Timer repeats the info request every minute while the window has focus. Every outgoing request
 * is tracked by a random tag in pendingRequests until its callback arrives. A subclass's setupView
 * must assign webView before load runs.
 */
package jp.co.valvilio.reward.rewardsdk.ui.ads.api.v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import jp.co.valvilio.reward.rewardsdk.R;
import jp.co.valvilio.reward.rewardsdk.api.RakutenReward;
import jp.co.valvilio.reward.rewardsdk.api.RakutenRewardAds;
import jp.co.valvilio.reward.rewardsdk.api.activity.RakutenRewardBrowserActivity;
import jp.co.valvilio.reward.rewardsdk.api.js.RakutenRewardSDKJS;
import jp.co.valvilio.reward.rewardsdk.client.HttpMethod;
import jp.co.valvilio.reward.rewardsdk.api.ad.request.AdClickRequest;
import jp.co.valvilio.reward.rewardsdk.api.ad.request.AdHttpRequest;
import jp.co.valvilio.reward.rewardsdk.api.ad.request.info.AdInfoRequest;
import jp.co.valvilio.reward.rewardsdk.network.callback.ad.AdErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.ad.AdResponseCallback;
import jp.co.valvilio.reward.rewardsdk.config.ad.AdConfig;
import jp.co.valvilio.reward.rewardsdk.core2.RewardAppInfo;
import jp.co.valvilio.reward.rewardsdk.exception.InvalidKeySizeException;
import jp.co.valvilio.reward.rewardsdk.exception.network.NetworkException;
import jp.co.valvilio.reward.rewardsdk.model.display.BasicDisplayConfig;
import jp.co.valvilio.reward.rewardsdk.ui.ads.AdType;
import jp.co.valvilio.reward.rewardsdk.ui.ads.api.v2.helpers.RakutenAdAPIURLFactory;
import jp.co.valvilio.reward.rewardsdk.util.HeaderHelper;
import jp.co.valvilio.reward.rewardsdk.utils.ClockSettings;
import jp.co.valvilio.reward.rewardsdk.view.base.BaseAdView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RakutenAdCommonView is base view of Ad SDK
 * 
 *
 */
public abstract class RakutenAdCommonView extends BaseAdView implements AdResponseCallback, AdErrorCallback {

  private final String logTag = "RewardAdSDK";

  /**
   * Never assigned in this class, yet configureWebView and loadAd2 dereference it, so it must be
   * set before either one runs.
   */
  protected WebView webView;

  protected String appCode;
  protected String adId;
  /**
   * Captured in loadConfig and sent in the ad load URL, while sendRequest reads the sign-in state
   * fresh for each report.
   */
  protected boolean signedIn = false;
  protected String locationId;
  public RakutenAdViewListener listener;
  /**
   * Compared with RAdSize API names such as "fullscreen". It is never set here, yet load and
   * startRefreshTimer call equals on it, so it must be non-null before either is called.
   */
  protected String adSize;
  protected String searchWord;
  /**
   * Measured in seconds: startRefreshTimer multiplies it by 1000, giving a 60000 ms period.
   */
  protected final int refreshInterval = 60;
  /**
   * Null means no refresh is scheduled, and startRefreshTimer relies on that null check so it
   * never starts a second timer.
   */
  private Timer refreshTimer;
  /**
   * Starts as the DFPWEB code 3 and is replaced by each display config in loadAd2. It is sent as
   * "type" in click and impression bodies.
   */
  protected int adType = AdType.DFPWEB.toInt();

  /**
   * Set by requestAdInfo and cleared by notifyAdReceived, so later page finishes, such as in-page
   * navigations, report nothing until the next request.
   */
  private boolean loadPending = false;
  /**
   * Nullable, and a null value is passed to the URL factory as a null string rather than "null".
   */
  private Double locationLatitude;
  private Double locationLongitude;

  protected boolean loaded = false;

  /**
   * Concurrent map, because the refresh timer adds entries from its own thread. A callback whose
   * tag is not in the map is ignored.
   */
  private final Map<String, AdHttpRequest> pendingRequests = new ConcurrentHashMap<>();


  /**
   * Only loads the config; unlike the XML constructors, it neither reads attributes nor calls
   * setupView.
   */
  public RakutenAdCommonView(Context context) {
    super(context);
    loadConfig(context);
  }


  public RakutenAdCommonView(Context context, AttributeSet attrs) {
    super(context, attrs);

    init(context, attrs);

  }

  public RakutenAdCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init(context, attrs);
  }

  /**
   * Called from init, after the config and XML attributes are read, so it can use locationId.
   */
  protected abstract void setupView();

  protected void configureWebView(Context context) {
    webView.clearCache(true);
    // Exposes the JS bridge to page scripts under the name RakutenRewardSDKJS; this only works
    // because JavaScript is enabled below.
    webView.addJavascriptInterface(new RakutenRewardSDKJS(context), "RakutenRewardSDKJS");
    webView.clearCache(true);

    webView.setHorizontalScrollBarEnabled(false);
    webView.setVerticalScrollBarEnabled(false);

    webView.setWebViewClient(new AdSDKWebViewClient());

    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
      }
    });

    // Third-party cookies are accepted for this WebView only.
    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    String customUserAgent = webView.getSettings().getUserAgentString();
    // A user agent set on the singleton replaces the WebView's own; either way the SDK suffix and
    // version are appended, for example "<agent> RakutenRewardSDK/jp/<version>".
    String defaultUserAgent = RakutenReward.getInstance().getCustomUserAgent();
    if (defaultUserAgent != null) {
      customUserAgent = defaultUserAgent;
    }

    webView.getSettings().setUserAgentString(
        customUserAgent + " RakutenRewardSDK/jp/" + RakutenReward.getInstance().getVersion());

    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

    // A fixed 100% zoom keeps the ad layout independent of the system font scale.
    webView.getSettings().setTextZoom(100);

  }

  protected void requestAdInfo() {
    String lat = locationLatitude==null?null: String.valueOf(locationLatitude);
    String lon = locationLongitude==null?null:String.valueOf(locationLongitude);
    try {
      // Mark the load as pending so the next finished page reports an impression
      loadPending = true;
      // The view is both the response and the error callback, and the random UUID becomes the tag
      // that the callbacks use to find this request.
      AdInfoRequest adInfoRequest = new AdInfoRequest(UUID.randomUUID().toString(), this, this);
      // Registered before fetch, so a fast callback can already find the entry.
      pendingRequests.put(adInfoRequest.getTag(), adInfoRequest);
      final String adInfoUrl = RakutenAdAPIURLFactory
          .getAdInfoURL(appCode, adSize, locationId, adId, lat, lon);
      // Call to  AdInfo API
      adInfoRequest.fetch(adInfoUrl, HttpMethod.GET, HeaderHelper.getRewardHeaders());
    } catch (InvalidKeySizeException e) {
      // On this path loadPending stays true and the map entry stays in place.
      Log.w(logTag, "AdInfo URL is invalid");
    }

  }

  public RakutenAdViewListener getListener() {
    return listener;
  }

  public String getLocationId() {
    return locationId;
  }


  /**
   * Get latitude of the location.
   * @return latitude
   */
  public Double getLocationlatitude() {
    return locationLatitude;
  }

  /**
   * Get longitude of the location.
   * @return longitude
   */
  public Double getLocationlongitude() {
    return locationLongitude;
  }

  public String getSearchWord() {
    return searchWord;
  }


  /**
   * Load advertisement content
   */
  public void load() {
    // Reloads the app code, ad id and sign-in state on every call, so each load uses current
    // values.
    loadConfig(getContext());
    // Fullscreen ads are requested once. Other sizes replace any running timer with one that fires
    // now and then every 60000 ms on the Timer's background thread.
    if (adSize.equals(RAdSize.FULLSCREEN.toAPI())) {
      requestAdInfo();
    } else {
      stopRefreshTimer();
      refreshTimer = new Timer();
      TimerTask task = new TimerTask() {
        @Override
        public void run() {
          requestAdInfo();
        }
      };
      refreshTimer.schedule(task, 0, (int) 60 * 1000);
    }
  }

  @Override
  public void onAdSDKErrorResponse(String paramString, NetworkException paramNetworkException) {
    // Only tracked tags are handled. Failures are reported to the listener, with code 1001, only
    // for info requests; click and impression failures are just dropped.
    AdHttpRequest request = pendingRequests.get(paramString);
    if (request != null) {
      pendingRequests.remove(paramString);
      if (listener != null && request instanceof AdInfoRequest) {
        listener.didFailedToReceiveAd("Ad Info API failed", 1001);
      }
    }
  }

  @Override
  public void onAdSDKResponse(String paramString, JSONObject paramJSONObject) {
    // Process the ad if it is pending
    AdHttpRequest request = pendingRequests.get(paramString);
    if (request != null) {
      // Parsed before removal. Only a BasicDisplayConfig result is loaded; any other parsed result
      // is discarded.
      final Object object = request.parseResponse(paramJSONObject);
      pendingRequests.remove(paramString);

      if (object instanceof BasicDisplayConfig) {
        BasicDisplayConfig basicDisplayConfig = (BasicDisplayConfig) object;
        loadAd2(basicDisplayConfig);
      }
    }
  }

  /**
   * Detaching cancels refreshes; nothing here restarts them except a later focus gain.
   */
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // Stop the timer
    stopRefreshTimer();
  }

  /**
   * Called when the window focus changed. Having this event allows the AdView to reduce unused
   * refresh when the window is not in focus.
   *
   * @param hasWindowFocus {@code true} when the window has focus.
   */
  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);

    // Regaining focus restarts refreshes, but startRefreshTimer does nothing for fullscreen ads or
    // while a timer exists.
    if (hasWindowFocus) {
      // Restart the timer with the window has focus.
      startRefreshTimer();
    } else {
      // Stop the timer when the window does not have focus.
      stopRefreshTimer();
    }
  }


  /**
   * Register RakutenAdViewListener to detect successful or failed loading.
   * Note: This event may occur when ads refresh.
   *
   * @param listener Listener implementation, e.g. Activity.
   */
  public void setListener(RakutenAdViewListener listener) {
    this.listener = listener;
  }


  /**
   * SetLocationId is not required. The location id is sent with the ad requests.
   *
   * @param locationId LocationId
   */
  public void setLocationId(String locationId) {
    this.locationId = locationId;
  }


  /**
   * Set latitude of the location. It is sent with the ad info request.
   *
   * @param latitude latitude of the location. -90 <= latitude <= 90.
   */
  public void setLocationlatitude(Double latitude) {
    this.locationLatitude = latitude;
  }

  /**
   * Set longitude of the location.
   *
   * @param longitude longitude of the location. -180 <= longitude <= 180.
   */
  public void setLocationlongitude(Double longitude) {
    this.locationLongitude = longitude;
  }

  /**
   * Set search word to SearchCoupon.
   *
   * @param searchWord search word to SearchCoupon.
   */
  public void setSearchWord(String searchWord) {
    this.searchWord = searchWord;
  }

  /**
   * Exceptions are logged and swallowed, so the caller still opens the link.
   */
  private void reportClick(int adType) {

    try {
      final String clickPostUrl = RakutenAdAPIURLFactory.getClickAPIURL(this.appCode);
      sendRequest(clickPostUrl, adType);
    } catch (JSONException e) {
      Log.w(logTag, "Json body format is invalid");
    } catch (InvalidKeySizeException e) {
      Log.w(logTag, "Ad Click API URL is invalid");
    }
  }

  /**
   * Called only from notifyAdReceived. As with clicks, failures are only logged.
   */
  private void reportImpression(int adType) {
    try {
      final String impressionPostUrl = RakutenAdAPIURLFactory.getImpressionAPIURL(appCode);
      sendRequest(impressionPostUrl, adType);
    } catch (JSONException e) {
      Log.w(logTag, "Jsonbody format is invalid");
    } catch (InvalidKeySizeException e) {
      Log.w(logTag, "Ad Impression API URL is invalid");
    }

  }

  /**
   * Sends the POST body for both clicks and impressions, for example
   * {"adId":"…","locationId":"…","signIn":true,"type":3}. adId is skipped when null, and org.json
   * drops a key put with a null value, so a null locationId is left out too.
   */
  private void sendRequest(final String url, int adType) throws JSONException {

    // Call to API
    AdClickRequest adClickRequest = new AdClickRequest(UUID.randomUUID().toString(), this, this);
    // Tracked like info requests, and onAdSDKResponse removes it once its reply arrives.
    pendingRequests.put(adClickRequest.getTag(), adClickRequest);

    JSONObject jsonBody = new JSONObject();
    if (adId != null) {
      jsonBody.put("adId", adId);
    }
    jsonBody.put("locationId", locationId);
    jsonBody.put("signIn", RakutenReward.getInstance().getUser().isSignin());
    jsonBody.put("type", adType);

    adClickRequest
        .fetchWithTag(url, HttpMethod.POST, HeaderHelper.getRewardHeaders(), jsonBody.toString());
  }

  /**
   * Checks the internal-browser prefix first, then the external one, then any non-web scheme. A
   * true result stops the WebView from loading the URL itself.
   */
  private boolean handleUrl(WebView view, String url) {
    String internalBrowserPrefix = AdConfig.getInstance().getProperty("rewardadsdkprotocol");
    String externalBrowserPrefix = AdConfig.getInstance().getProperty("rewardadsdkexternalprotocol");

    if (url != null && !url.isEmpty()) {

      if (url.startsWith(internalBrowserPrefix)) {
        final String weburl = substringAfter(url, internalBrowserPrefix);
        openInternalBrowser(weburl);
        return true;
      } else if (url.startsWith(externalBrowserPrefix)) {
        final String weburl = substringAfter(url, externalBrowserPrefix);
        openInBrowser(weburl);
        return true;
      } else if (isNonWebUrl(url)) {
        openExternalUrl(view, url);
        return true;
      }
    }

    return false;
  }

  private boolean isNonWebUrl(String url) {
    return (url != null) && !("".equals(url)) && !(url.startsWith("file:")) && !url.startsWith(
        "http") && !url.startsWith("https");
  }

  private String substringAfter(String url, String prefix) {
    final int index = url.indexOf(prefix);
    // Returns null when the prefix does not occur.
    return index >= 0 ? url.substring(index + prefix.length()) : null;
  }

  private void openInternalBrowser(String url) {
    // The click is reported before the launch, even if startActivitySafely then starts nothing.
    reportClick(adType);
    Intent intent = new Intent(getContext(), RakutenRewardBrowserActivity.class);
    intent.putExtra("weburl", url);
    startActivitySafely(intent);
  }



  private void openInBrowser(String url) {
    reportClick(adType);
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    intent.addCategory(Intent.CATEGORY_BROWSABLE);

    startActivitySafely(intent);
  }

  private void openExternalUrl(WebView view, String url) {
    reportClick(adType);
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    // NEW_TASK lets the view's context start the intent even when that context is not an Activity.
    intent.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

    try {
      view.getContext().startActivity(intent);
    } catch (Exception e) {
      // Failures such as no app handling the scheme are only logged.
      Log.w(logTag, "Cannot open this URL style");
    }
  }


  /**
   * Build the RakutenAdView
   *
   * @param context Context
   * @param attrs   XML attributes
   */
  private void init(final Context context, final AttributeSet attrs) {
    // The order matters: the config comes first, then the XML attributes, and setupView runs last
    // so it sees those values.
    loadConfig(context);
    readAttributes(context, attrs);
    setupView();
  }

  private void readAttributes(Context context, AttributeSet attrs) {
    // Load the attributes
    TypedArray typedArray = context
        .obtainStyledAttributes(attrs, R.styleable.RakutenAdCommonView);

    String xmlLocationId = typedArray.getString(R.styleable.RakutenAdCommonView_locationId);

    // An XML locationId overrides the field only when present, and the TypedArray must be recycled
    // afterwards.
    if (xmlLocationId != null) {
      locationId = xmlLocationId;
    }
    typedArray.recycle();
  }


  private void startActivitySafely(Intent intent){
      // When the context is not an Activity, the intent is silently not started.
      if(getContext() instanceof Activity){
          getContext().startActivity(intent);
      }
  }


  /**
   * Get the app code, the advertising id and the sign-in state
   *
   * @param context Context
   */
  private void loadConfig(Context context) {
    // Obtain AppCode
    final String appCode = RakutenRewardAds.getAppCode();
    // Prefers the code set on RakutenRewardAds and falls back to the one in RewardAppInfo.
    this.appCode = (appCode == null
        ? RewardAppInfo.getInstance(context.getApplicationContext()).getAppCode()
        : RakutenRewardAds.getAppCode());
    adId = ClockSettings.getAdId(context.getApplicationContext());
    signedIn = RakutenReward.getInstance().getUser().isSignin();

    // A missing cached id starts an async fetch, so requests sent before it finishes go without
    // adId.
    if (adId == null) {
      fetchAdvertisingId(context);
    }


  }

  /**
   * Obtain the Advertisement Identifier for the device
   *
   * @param context Context
   */
  private void fetchAdvertisingId(final Context context) {
    // Runs on a separate thread because getAdvertisingIdInfo blocks. When Play services classes
    // are absent, Class.forName throws, and the error is caught and logged.
    final Thread thread = new Thread(() -> {
      try {
        Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
        AdvertisingIdClient.Info adSyncInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

        // When the user limits ad tracking, adId stays null.
        if (!adSyncInfo.isLimitAdTrackingEnabled()) {
          adId = adSyncInfo.getId();
        }
      } catch (Exception e) {
        Log.w(logTag, "Advertisement ID is not available");
      }
    });
    thread.start();
  }


  /**
   * Start the refresh timer unless the ad is full screen or a timer is already running
   */
  private void startRefreshTimer() {

    // If the size is FullScreen, don't need to refresh timer
    // Or already timer and task is operating.
    if (adSize.equals(RAdSize.FULLSCREEN.toAPI()) || refreshTimer != null) {
      // Returning early on a non-null timer keeps repeated focus gains from stacking timers.
      return;
    }

    TimerTask task = new TimerTask() {
      @Override
      public void run() {
        requestAdInfo();
      }
    };
    // A fresh Timer is needed because a cancelled Timer cannot be scheduled again.
    refreshTimer = new Timer();
    // Schedule the task immediately, and repeat every 1 minute
    refreshTimer.schedule(task, 0, (int) refreshInterval * 1000);
  }

  /**
   * Stop the refresh timer and clear off the instance values.
   */
  private void stopRefreshTimer() {
    if (refreshTimer != null) {
      // Cancels, purges and then nulls the timer, so startRefreshTimer is able to create a new
      // one.
      refreshTimer.cancel();
      refreshTimer.purge();
      refreshTimer = null;
    }
  }



  /**
   * Inner class for AdView
   */
  private class AdSDKWebViewClient extends WebViewClient {

    /** Ignored URLs */
    private final List<String> ignoredUrls = new ArrayList<>();

    /**
     * Constructor
     */
    public AdSDKWebViewClient() {
      // favicon.ico requests are made by the WebView itself and must not count as ad failures.
      ignoredUrls.add("favicon.ico");
    }

    /**
     * Checks if the given URL is ignored by the web view (requested by the web view).
     *
     * @param urlStr Url string to be checked
     * @return true if the url is ignored by the web view
     */
    private boolean isIgnoredUrl(final String urlStr) {
      for (String ignoredUrl : ignoredUrls) {
        // Matches by substring, so any URL containing "favicon.ico" anywhere is ignored.
        if (urlStr.contains(ignoredUrl)) {
          return true;
        }
      }
      return false;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);

      // Every page finish calls this, but only the first one after an info request has any effect.
      notifyAdReceived();

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);

      // Load errors are only logged; the listener is not told.
      Log.w(logTag, "WebView Receive Error");

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);

      Log.w(logTag, "WebView Receive Error");

    }


    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,
        WebResourceResponse errorResponse) {
      String weburl = request.getUrl().toString();

      if (!isIgnoredUrl(weburl)) {
        int statusCode = errorResponse.getStatusCode();
        // Only statuses 400 and 500 report failure, so for example 404 or 503 are passed to super
        // without notice.
        if (statusCode == 400 || statusCode == 500) {
          if (listener != null) {
            listener.didFailedToReceiveAd("Failed to load advertisement", 1001);
          }
        }
      }

      super.onReceivedHttpError(view, request, errorResponse);
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // The default handler cancels the load, so SSL errors end the page load and are only logged.
      super.onReceivedSslError(view, handler, error);
      Log.w(logTag, "WebView Receive SSL Error : " + view.getUrl());

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String weburl) {
      // Handled URLs are consumed; all others fall through to the default, which lets the WebView
      // load them.
      if (handleUrl(view, weburl)) {
        return true;
      }

      return super.shouldOverrideUrlLoading(view, weburl);
    }

  }

  /**
   * Load ad contents to webview
   *
   * @param displayConfig ad config
   */
  private void loadAd2(BasicDisplayConfig displayConfig) {
    try {
      // The type is updated before loading, so the impression for this page carries the new type.
      adType = displayConfig.getAdType();

      // Stop previous loading
      webView.stopLoading();
      // Builds the URL from the config's base URL and extra parameters plus the current app, ad,
      // location, sign-in and search values.
      final String adLoadUrl = RakutenAdAPIURLFactory
          .getAdLoadUrl(displayConfig.getBaseUrl(), appCode, adId, locationId, signedIn, searchWord,
              displayConfig.getExtraParameter());

      // Start loading
      webView.loadUrl(adLoadUrl);
    } catch (InvalidKeySizeException e) {
      Log.w(logTag, "Ad SDK URL style is wrong");
    }
  }


  protected void notifyAdReceived() {

    // Clearing the flag first ensures one impression and one didReceiveAd per info request.
    if (this.loadPending) {
      this.loadPending = false;
      reportImpression(adType);
      if (listener != null) {
        listener.didReceiveAd();
      }
    }
  }
}
