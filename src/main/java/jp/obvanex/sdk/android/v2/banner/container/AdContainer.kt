/*
 * Hosts a banner ad as a FrameLayout that wraps one transparent, JavaScript-enabled WebView, which
 * loads a fixed banner page as soon as the container is built. Navigation requests from the page
 * pass through InnerWebViewClient to webViewBridge. The bridge shares this container's visibility
 * and activity flows and its coroutine scope. It reports lifecycle events, and these are forwarded
 * unchanged to the caller's BannerAdListener. WebView network failures become at most one onFailed
 * call. Call destroy to cancel the scope's coroutines and release the WebView.
 */
package jp.obvanex.sdk.android.v2.banner.container

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager

import jp.obvanex.sdk.android.v2.Logger
import jp.obvanex.sdk.android.v2.banner.BannerAdError
import jp.obvanex.sdk.android.v2.banner.BannerAdListener
import jp.obvanex.sdk.android.v2.banner.BannerAdRequest
import jp.obvanex.sdk.android.v2.errorcode.ErrorCode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

import org.json.JSONObject

/**
 * _active is internal so that StoreManager can suspend on it. Both flows are passed through to the
 * bridge without being read here.
 */
internal class AdContainer(
  context: Context,
  val bannerAdRequest: BannerAdRequest,
  private val _visible: StateFlow<Boolean>,
  internal val _active: StateFlow<Boolean>,
  private val _listener: BannerAdListener
) : FrameLayout(context) {
  private data class SdkRequest(
    val method: String,
    val args: JSONObject?,
    val callbackId: String?
  )

  private data class Store(
    val appId: String,
  ) {
    val events: MutableSharedFlow<StoreEvent> = MutableSharedFlow()
  }

  var isLoaded: Boolean = false
    private set
  /**
   * Limits the listener to one network failure per container, even when several resources fail. It
   * is reset just before the page load in init.
   */
  private var isErrorNotified = false
  /**
   * Owned by this container: it is added as the only child in init and destroyed in destroy.
   */
  private val _webView: WebView = WebView(context)

  private inner class InnerWebViewClient : WebViewClient() {
    private val _stores: MutableList<Store> = mutableListOf()

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
      Logger.debug("Loading started: $url")
    }

    // Only three codes notify the listener. ERROR_TIMEOUT maps to networkTimeout, and
    // ERROR_CONNECT or ERROR_HOST_LOOKUP map to abortedDownload. Any other code is only logged,
    // and a null error is ignored entirely. For example, an unrelated failure followed by a
    // timeout produces exactly one networkTimeout call.
    override fun onReceivedError(
      view: WebView?,
      request: WebResourceRequest?,
      error: WebResourceError?
    ) {
      if (error != null) {
        Logger.error("Receive error: ${error.errorCode}, ${error.description}")
        if (!isErrorNotified) {
          if (error.errorCode == WebViewClient.ERROR_TIMEOUT) {
            _listener.onFailed(
              this@AdContainer,
              BannerAdError(ErrorCode.networkTimeout.value, ErrorCode.networkTimeout.toString())
            )
            isErrorNotified = true
          } else if (
            error.errorCode == WebViewClient.ERROR_CONNECT ||
            error.errorCode == WebViewClient.ERROR_HOST_LOOKUP
          ) {
            _listener.onFailed(
              this@AdContainer,
              BannerAdError(ErrorCode.abortedDownload.value, ErrorCode.abortedDownload.toString())
            )
            isErrorNotified = true
          }
        }
      }
    }

    override fun onPageFinished(view: WebView, url: String) {
      Logger.debug("Loading finished: $url")
    }

    // Returns false, so the WebView loads the request itself, when the request or its URL is null.
    // Otherwise the bridge decides whether it handles the URL, and its answer becomes the override
    // result.
    fun overrideUrlLoading(
      webView: WebView,
      request: WebResourceRequest?
    ): Boolean {
      val url = request?.url ?: return false
      Log.d("CONSOLE", "\ncall url: $url")
      return this@AdContainer.webViewBridge.handleUrlRequest(webView, url = url)
    }

    // After default handling, each resource URL the page loads is reported to CreativeInfoManager
    // under the SDK package tag.
    override fun onLoadResource(view: WebView?, url: String?) {
      super.onLoadResource(view, url)
      CreativeInfoManager.onResourceLoaded("jp.obvanex.sdk.android", view, url)
    }

    // The default response from super goes to CreativeInfoManager, and whatever that call returns
    // is what the WebView uses.
    override fun shouldInterceptRequest(
      view: WebView?,
      webResourceRequest: WebResourceRequest?
    ): WebResourceResponse? {
      return CreativeInfoManager.onWebViewResponseWithHeaders(
        "jp.obvanex.sdk.android",
        view,
        webResourceRequest,
        super.shouldInterceptRequest(view, webResourceRequest)
      )
    }

    // Takes its decision from the helper above, then reports the request and that decision to
    // BrandSafetyUtils and returns the decision unchanged.
    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest?): Boolean {
      com.safedk.android.utils.Logger.d("Maio|SafeDK: Execution> Ljp/obvanex/sdk/android/v2/banner/container/AdContainer\$InnerWebViewClient;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;)Z")
      val result =
        overrideUrlLoading(webView, request)
      BrandSafetyUtils.onShouldOverrideUrlLoading("jp.obvanex.sdk.android", webView, request, result)
      return result
    }
  }

  private enum class StoreEvent { opened, closed }

  /**
   * SupervisorJob keeps one failing child from cancelling its siblings, and the work runs on
   * Dispatchers.IO. The scope is shared with the bridge and cancelled in destroy.
   */
  private val _scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  /**
   * Property initializers run in declaration order, so _scope must come first. The bridge must
   * also exist before init registers the event listener on it.
   */
  private val webViewBridge = RealBannerWebViewBridge(
    context, bannerAdRequest, _visible, _active, this, _scope
  )

  init {
    webViewBridge.setEventListener(object : BannerWebViewBridge.BannerEventListener {
      override fun onLoad(container: AdContainer) {
        _listener.onLoad(container)
      }
      override fun onFinish(container: AdContainer) {
        _listener.onFinish(container)
      }
      override fun onFailed(container: AdContainer, error: BannerAdError) {
        _listener.onFailed(container, error)
      }
      override fun onReward(container: AdContainer, reward: String) {
        _listener.onReward(container, reward)
      }
      override fun onImpression(container: AdContainer) {
        _listener.onImpression(container)
      }
      override fun onClick(container: AdContainer) {
        _listener.onClick(container)
      }
      override fun onLeftApplication(container: AdContainer) {
        _listener.onLeftApplication(container)
      }
    })

    Logger.debug("AdContainer constructor")

    _webView.setBackgroundColor(Color.TRANSPARENT)
    _webView.settings.apply {
      javaScriptEnabled = true
      domStorageEnabled = true
    }

    _webView.webChromeClient = object : WebChromeClient() {}
    // The clients are set before loadUrl so that the first navigation and any early error already
    // pass through InnerWebViewClient.
    _webView.webViewClient = InnerWebViewClient()
    addView(_webView)
    isErrorNotified = false
    _webView.loadUrl("https://creatives.adsdk.example/ad/v1/platform/android/android-banner.html")
    Logger.debug("Start loading: ${_webView.url}")
  }

  /**
   * Coroutines are cancelled at once. Removing the views and destroying the WebView are posted to
   * the main thread's queue, so they run later on the UI thread.
   */
  fun destroy() {
    _scope.cancel()
    Handler(Looper.getMainLooper()).post {
      removeAllViews()
      _webView.destroy()
    }
  }

  /**
   * Each touch is reported to DetectTouchUtils first. The framework's dispatch result is returned
   * unchanged.
   */
  override fun dispatchTouchEvent(me: MotionEvent): Boolean {
    DetectTouchUtils.viewOnTouch("jp.obvanex.sdk.android", this, me)
    return super.dispatchTouchEvent(me)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Always false, so the container is always measured normally
    if (View.VISIBLE != VISIBLE) {
      setMeasuredDimension(0, 0)
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
  }
}
