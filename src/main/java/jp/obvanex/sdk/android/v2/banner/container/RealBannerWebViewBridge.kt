/*
 * Bridges a banner ad's WebView and the native SDK: URLs the page loads are parsed as JSON method
 * calls, routed to handlers, and answered by evaluating window.miraibox.callback or
 * window.miraibox.eventback scripts in the same WebView. handleUrlRequest is the entry point; it
 * hands native-scheme calls to processMethod, which picks a handler by method name and sends a
 * callback only when the request carried a callbackId. Handlers that watch visibility, activity or
 * store state start long-lived collectors in coroutineScope and send an eventback each time the
 * watched state matches. Stores are kept in a list whose index is the store id returned to the
 * page, so loadStore must run before any store call that names that id. Listener notifications go
 * to whatever listener setEventListener last stored, and are skipped while none is set.
 */
package jp.obvanex.sdk.android.v2.banner.container

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.webkit.WebView

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils

import jp.obvanex.sdk.android.v2.ContextWrapper
import jp.obvanex.sdk.android.v2.Logger
import jp.obvanex.sdk.android.v2.Version
import jp.obvanex.sdk.android.v2.appinformation.AppInformation
import jp.obvanex.sdk.android.v2.appinformation.PackageMgrProvider
import jp.obvanex.sdk.android.v2.banner.BannerAdError
import jp.obvanex.sdk.android.v2.banner.BannerAdRequest
import jp.obvanex.sdk.android.v2.device.AudioProvider
import jp.obvanex.sdk.android.v2.device.BuildProvider
import jp.obvanex.sdk.android.v2.device.CarrierProvider
import jp.obvanex.sdk.android.v2.device.Device
import jp.obvanex.sdk.android.v2.device.DisplayProvider
import jp.obvanex.sdk.android.v2.device.IfaProvider
import jp.obvanex.sdk.android.v2.device.NetworkConnectionProvider
import jp.obvanex.sdk.android.v2.errorcode.ErrorCode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

import org.json.JSONArray
import org.json.JSONObject

@Suppress("SpellCheckingInspection")
internal class RealBannerWebViewBridge(
    private val context: Context,
    private val bannerAdRequest: BannerAdRequest,
    private val visibleState: StateFlow<Boolean>,
    private val activeState: StateFlow<Boolean>,
    private val adContainer: AdContainer,
    private val coroutineScope: CoroutineScope
) : BannerWebViewBridge {

    /**
     * Holds a fixed result, an error, or a handler that builds a result string from a request's
     * JSON arguments.
     */
    data class MockResponse(val result: String? = null, val error: BannerAdError? = null, val handler: ((JSONObject) -> String?)? = null)
    data class MethodCall(val webView: WebView, val method: String, val args: JSONObject?)
    data class CallbackCall(val webView: WebView, val callbackId: String, val result: String?, val error: BannerAdError?)
    data class EventbackCall(val webView: WebView, val eventbackId: String, val result: String?, val error: BannerAdError?)

    /**
     * Null until setEventListener runs; every notification uses a safe call, so events raised
     * before then are dropped.
     */
    private var _listener: BannerWebViewBridge.BannerEventListener? = null
    /**
     * A store's id is its index here, handed out by handleLoadStore; entries are never removed, so
     * ids stay valid for this bridge's lifetime.
     */
    private val _stores = mutableListOf<Store>()

    private data class SdkRequest(
        val method: String,
        val args: JSONObject?,
        val callbackId: String?
    )

    private enum class StoreEvent {
        opened,
        closed
    }

    companion object {
        // Starts the activity after reporting the intent to SafeDK brand safety.
        @JvmStatic
        fun startActivityWithLog(context: Context, intent: Intent?) {
            com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns without logging a click or starting anything.
            if (intent == null) return
            BrandSafetyUtils.detectAdClick(intent, "jp.obvanex.sdk.android")
            context.startActivity(intent)
        }
    }

    private data class Store(val appId: String) {
        /**
         * A shared flow with no replay, so an event reaches only collectors that were already
         * subscribed when it was emitted.
         */
        val events = MutableSharedFlow<StoreEvent>()
    }

    /**
     * Every call parsed by handleUrlRequest is appended here, whatever its scheme and whether or
     * not it is later handled.
     */
    val methodCalls: MutableList<MethodCall> = mutableListOf()

    override fun setEventListener(listener: BannerWebViewBridge.BannerEventListener) {
        _listener = listener
    }

    /**
     * Returns true when the bridge consumed the URL (opened it externally or dispatched it), false
     * to let the WebView load it. Any parse failure also returns false; because parsing runs
     * before the scheme check, an http link without a JSON query is not opened here.
     */
    override fun handleUrlRequest(webView: WebView, url: Uri): Boolean {
        try {
            val request = JSONArray(url.queryParameterNames.toString()).getJSONObject(0)
            val method = request.getString("method")
            val args = request.optJSONObject("args")
            val callbackId: String? = request.optString("callbackId", null)
            methodCalls.add(MethodCall(webView, method, args))
            when (url.scheme) {
                "https", "http" -> {
                    Logger.debug("Call http: $url")
                    val intent = Intent(Intent.ACTION_VIEW, url).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivityWithLog(context, intent)
                    // Reported after the activity is started, so the listener learns the user left
                    // the app only once the external view was requested.
                    _listener?.onLeftApplication(container = adContainer)
                    return true
                }
                "native" -> {
                    processMethod(webView, method, args, callbackId, url)
                    return true
                }
                else -> {
                    Logger.debug("Call url: $url")
                    return false
                }
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * The callback is sent with whichever of result or error was set; both stay null for handlers
     * that only trigger side effects, which the page then receives as null, null.
     */
    private fun processMethod(
        webView: WebView, methodName: String, args: JSONObject?, callbackId: String?, url: Uri
    ) {
        // The URL is parsed a second time here, and the dispatch below uses sdkRequest's method,
        // args and callbackId rather than the parameters passed in.
        val sdkRequest = parseSdkRequest(url)
        var result: String? = null
        var error: BannerAdError? = null
        try {
            val eventbackId = sdkRequest.args?.optNullableString("eventbackId")

            val processed: Boolean = when (sdkRequest.method) {
                "Miraibox.onAppear" -> {
                    handleOnAppear(eventbackId, webView)
                    true
                }
                "Miraibox.onDisappear" -> {
                    handleOnDisappear(eventbackId, webView)
                    true
                }
                "Miraibox.onEnter" -> {
                    handleOnEnter(eventbackId, webView)
                    true
                }
                "Miraibox.onLeave" -> {
                    handleOnLeave(eventbackId, webView)
                    true
                }
                "Miraibox.ready" -> {
                    handleReady(webView)
                    true
                }
                "Miraibox.loadStore" -> {
                    // Returns the new store's id as a string, e.g. "0" for the first store loaded
                    // and "1" for the second.
                    result = handleLoadStore(sdkRequest, null)
                    true
                }
                "Store.show" -> {
                    handleShowStore(sdkRequest)
                    true
                }
                "Store.onClosed" -> {
                    sdkRequest.args?.let { handleCloseStore(eventbackId, it, webView) }
                    true
                }
                "Store.onOpened" -> {
                    sdkRequest.args?.let { handleOpenStore(eventbackId, it, webView) }
                    true
                }
                "Miraibox.exit" -> {
                    handleExit(sdkRequest.args)
                    true
                }
                "Miraibox.getApp" -> {
                    result = getAppInfo()
                    true
                }
                "Miraibox.getDevice" -> {
                    result = getDeviceInfo()
                    true
                }
                "Miraibox.getSdkVersion" -> {
                    result = getVersionInfo()
                    true
                }
                "Miraibox.getAdRequest" -> {
                    result = getAdRequestInfo()
                    true
                }
                "Miraibox.getGeometry" -> {
                    result = getGeometryInfo(webView)
                    true
                }
                "Miraibox.notifyClicked" -> {
                    handleNotifyClick(sdkRequest.args)
                    true
                }
                "Miraibox.notifyImpression" -> {
                    handleNotifyImpression(sdkRequest.args)
                    true
                }
                "Miraibox.notifyReward" -> {
                    handleNotifyReward(sdkRequest.args)
                    true
                }
                "Miraibox.openUrl" -> {
                    handleOpenUrl(sdkRequest.args)
                    true
                }
                "Miraibox.showCloseButton" -> true
                else -> methodName in listOf(
                    "Playable.onNotifyClose", "Video.getDuration", "Playable.evaluateScript",
                    "Miraibox.loadPlayable", "Playable.start", "Video.rewind", "Video.onTimeUpdated",
                    "Miraibox.loadVideo", "Video.play", "Playable.showCloseButton", "Video.onFailed",
                    "Playable.onRequestNativeAPI", "Video.setMuted", "Video.onPaused", "Video.onPlayed",
                    "Playable.bringToFront", "Video.pause", "Video.onEnded", "Video.getMuted", "Playable.bringToBack"
                ).also {
                    if (it) {
                        error = BannerAdError(
                            ErrorCode.invalidResponse.value,
                            "${methodName} is not supported."
                        )
                    }
                }
            }
            // Only reached for unknown method names, which get no reply at all.
            if (!processed) return
        } catch (e: Exception) {
            // Covers failed require checks, missing JSON keys and out-of-range store ids; the
            // message falls back to the exception's class name when there is none.
            error = BannerAdError(ErrorCode.unknown.value, e.message
                ?: e::class.java.simpleName)
        }
        if (sdkRequest.callbackId != null) {
            sendCallback(webView, sdkRequest.callbackId, result, error)
        }
    }

    /**
     * Expects the store id nested as args.args.storeId, unlike Store.show, which reads it directly
     * from args.
     */
    private fun handleCloseStore(eventbackId: String?, args: JSONObject, webView: WebView) {
        require(eventbackId != null) { "eventbackId cannot be null." }
        val store = _stores[args.getJSONObject("args").getInt("storeId")]
        coroutineScope.launch(Dispatchers.Main) {
            // Keeps collecting after the first match, so every later closed event for this store
            // sends the same eventback again until coroutineScope is cancelled.
            store.events.collect(FlowCollector {
                if (it != StoreEvent.closed) return@FlowCollector
                sendEventback(webView, eventbackId, null, null)
            })
        }
    }

    private fun handleOpenStore(eventbackId: String?, args: JSONObject, webView: WebView) {
        require(eventbackId != null) { "eventbackId cannot be null." }
        val store = _stores[args.getJSONObject("args").getInt("storeId")]
        coroutineScope.launch(Dispatchers.Main) {
            store.events.collect(FlowCollector {
                if (it != StoreEvent.opened) return@FlowCollector
                sendEventback(webView, eventbackId, null, null)
            })
        }
    }

    /**
     * Throws when args is absent or storeId is out of range; processMethod turns that into an
     * unknown-error callback.
     */
    private fun handleShowStore(sdkRequest: SdkRequest) {
        val store = _stores[sdkRequest.args!!.getInt("storeId")]
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=${store.appId}")
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Started before the store activity, so it sees activeState drop to false when the app is
        // left and then waits for it to return to true before emitting closed.
        coroutineScope.launch() {
            activeState.first { it == false }
            activeState.first { it }
            store.events.emit(StoreEvent.closed)
        }
        startActivityWithLog(context, intent)
        // Emitted without waiting for anything; only collectors registered earlier through
        // Store.onOpened receive it.
        coroutineScope.launch() {
            store.events.emit(StoreEvent.opened)
        }
        _listener?.onLeftApplication(container = adContainer)
    }

    private fun handleLoadStore(sdkRequest: SdkRequest, maybeAppId: String?): String {
        // A missing args or appId throws here before anything is added, so the id sequence is
        // unaffected by bad calls.
        _stores.add(Store(sdkRequest.args!!.getString("appId")))
        return (_stores.size - 1).toString()
    }

    /**
     * Visibility and activity watchers collect a StateFlow, so the current value is delivered
     * immediately: if the banner is already hidden the eventback fires at once, and again on every
     * later change back to false.
     */
    private fun handleOnDisappear(eventbackId: String?, webView: WebView) {
        require(eventbackId != null) { "eventbackId cannot be null." }
        coroutineScope.launch(Dispatchers.Main) {
            visibleState.collect(FlowCollector {
                if (it) return@FlowCollector
                sendEventback(webView, eventbackId, null, null)
            })
        }
    }

    /**
     * Mirror of handleOnDisappear, sending an eventback whenever visibleState is true, including
     * its value at subscription.
     */
    private fun handleOnAppear(eventbackId: String?, webView: WebView) {
        require(eventbackId != null) { "eventbackId cannot be null." }
        coroutineScope.launch(Dispatchers.Main) {
            visibleState.collect(FlowCollector {
                if (it.not()) return@FlowCollector
                sendEventback(webView, eventbackId, null, null)
            })
        }
    }

    /**
     * Watches activeState instead of visibleState, sending an eventback whenever it is false.
     */
    private fun handleOnLeave(eventbackId: String?, webView: WebView) {
        require(eventbackId != null) { "eventbackId cannot be null." }
        coroutineScope.launch(Dispatchers.Main) {
            activeState.collect(FlowCollector {
                if (it) return@FlowCollector
                sendEventback(webView, eventbackId, null, null)
            })
        }
    }

    /**
     * Sends an eventback whenever activeState is true, starting with its current value.
     */
    private fun handleOnEnter(eventbackId: String?, webView: WebView) {
        require(eventbackId != null) { "eventbackId cannot be null." }
        coroutineScope.launch(Dispatchers.Main) {
            activeState.collect(FlowCollector {
                if (it.not()) return@FlowCollector
                sendEventback(webView, eventbackId, null, null)
            })
        }
    }

    override fun sendCallback(
        webView: WebView, callbackId: String, result: String?, error: BannerAdError?
    ) {
        // result is pasted into the script verbatim, so it must already be a JavaScript expression
        // such as a JSON string; a null result or error becomes the literal null.
        webView.evaluateJavascript(
            "window.miraibox.callback(${jsIdLiteral(callbackId)}, ${result}, ${error?.toJson()})", null
        )
    }

    override fun sendEventback(
        webView: WebView, eventbackId: String, result: String?, error: BannerAdError?
    ) {
        webView.evaluateJavascript(
            "window.miraibox.eventback(${jsIdLiteral(eventbackId)}, ${result}, ${error?.toJson()})", null
        )
    }

    /**
     * Numeric ids are passed bare and others as quoted JSON strings, e.g. 42 stays 42 while cb-1
     * becomes "cb-1".
     */
    private fun jsIdLiteral(id: String): String =
        if (id.toLongOrNull() != null) id else JSONObject.quote(id)

    /**
     * Called from handleReady once the page reports it is ready.
     */
    override fun startAd(webView: WebView) {
        webView.evaluateJavascript("window.miraibox.startAd()", null)
    }

    /**
     * callbackId is null when the request has no such key, which makes processMethod skip the
     * callback.
     */
    private fun parseSdkRequest(url: Uri): SdkRequest {
        var parsed = JSONArray(url.queryParameterNames.toString()).getJSONObject(0)
        return SdkRequest(
            parsed.getString("method"),
            parsed.optJSONObject("args"),
            parsed.optNullableString("callbackId")
        )
    }

    private fun getVersionInfo(): String {
        val v = Version.instance
        val json = JSONObject()
        json.put("major", v.major)
        json.put("minor", v.minor)
        json.put("patch", v.patch)
        json.put("preRelease", v.preRelease)

        val result = json.toString()
        return result
    }

    /**
     * Queries every provider afresh on each call, so values such as network type reflect the
     * moment of the request.
     */
    private fun getDeviceInfo(): String {
        val contextWrapper = ContextWrapper(context)
        val device = Device(
            BuildProvider().build,
            CarrierProvider(contextWrapper).carrier,
            DisplayProvider(contextWrapper).display,
            IfaProvider(contextWrapper).ifa,
            AudioProvider(contextWrapper).audio,
            NetworkConnectionProvider(contextWrapper).networkType
        )
        // Built from a map, so the key order in the output is not fixed.
        val json = JSONObject(hashMapOf<String, Any>().apply {
            put("deviceName", device.deviceName)
            put("deviceBrand", device.deviceBrand)
            put("osType", device.osType.toString())
            put("osVersion", device.osVersion)
            put("language", device.language)
            put("ifa", device.ifa)
            put("networkType", device.network.toString())
            put("displayWidth", device.displayWidth)
            put("displayHeight", device.displayHeight)
            put("displayResolution", device.displayResolution)
        })
        val carriersArray = JSONArray()
        // One object per carrier entry, each with its own isUsing flag; an empty carrier list
        // gives an empty array rather than a missing key.
        device.carrier.forEach {
            carriersArray.put(JSONObject().apply {
                put("carrierName", it.carrierName)
                put("mcc", it.mcc)
                put("mnc", it.mnc)
                put("isUsing", it.isUsing)
            })
        }
        json.put("carriers", carriersArray)

        val audioArray = JSONArray()
        device.audio.forEach {
            audioArray.put(JSONObject().apply {
                put("value", it.value)
            })
        }
        json.put("audioPorts", audioArray)

        val result = json.toString()
        return result
    }

    /**
     * The SDK version appears twice: as the string passed into AppInformation and as the
     * structured sdkVer object below.
     */
    private fun getAppInfo(): String {
        val json = JSONObject()
        val version = Version.instance
        val contextWrapper = ContextWrapper(context)
        val appInfo = AppInformation(
            version.toString(),
            PackageMgrProvider(contextWrapper).packageMgr
        )
        json.put("bundleId", appInfo.bundleName)
        json.put("ver", appInfo.version)
        val sdkVersionJson = JSONObject()
        sdkVersionJson.put("major", version.major)
        sdkVersionJson.put("minor", version.minor)
        sdkVersionJson.put("patch", version.patch)
        sdkVersionJson.put("preRelease", version.preRelease)
        json.put("sdkVer", sdkVersionJson)
        return json.toString()
    }

    private fun getAdRequestInfo(): String {
        val json = JSONObject()
        json.put("zoneId", bannerAdRequest.zoneId)
        json.put("test", bannerAdRequest.test)
        // When size is null, JSONObject.put removes the key, so size is left out instead of being
        // sent as null; bidData behaves the same way.
        json.put("size", bannerAdRequest.size?.let {
            JSONObject().apply {
                put("width", it.width)
                put("height", it.height)
            }
        })
        json.put("bidData", bannerAdRequest.bidData)
        return json.toString()
    }

    /**
     * All values are in dp: geometry is the full view within its window, onScreenGeometry the part
     * visible on screen, and viewport the display size.
     */
    private fun getGeometryInfo(webView: WebView): String {
        val json = JSONObject()
        val geometry = JSONObject()
        val location = IntArray(2)
        webView.getLocationInWindow(location)
        geometry.put("x", pxToDp(location.first()))
        geometry.put("y", pxToDp(location.last()))
        geometry.put("width", pxToDp(webView.width))
        geometry.put("height", pxToDp(webView.height))
        json.put("geometry", geometry)
        val onScreenGeometry = JSONObject()
        val rect = Rect()
        // A view with no visible part reports an all-zero rectangle instead of whatever
        // getGlobalVisibleRect left in rect.
        if (!webView.getGlobalVisibleRect(rect)) rect.set(0, 0, 0, 0)
        onScreenGeometry.put("x", pxToDp(rect.left))
        onScreenGeometry.put("y", pxToDp(rect.top))
        onScreenGeometry.put("width", pxToDp(rect.width()))
        onScreenGeometry.put("height", pxToDp(rect.height()))
        json.put("onScreenGeometry", onScreenGeometry)
        val viewport = JSONObject()
        val context = ContextWrapper(context)
        val display = DisplayProvider(context).display
        viewport.put("width", pxToDp(display.displayWidth))
        viewport.put("height", pxToDp(display.displayHeight))
        json.put("viewport", viewport)
        return json.toString()
    }

    /**
     * A null args is ignored, but args without a url key throws and becomes an error callback; the
     * listener is told the app was left only after the start attempt.
     */
    private fun handleOpenUrl(args: JSONObject?) {
        if (args == null) return
        val url = args.getString("url")
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let {
            startActivityWithLog(context, it)
            _listener?.onLeftApplication(container = adContainer)
        }
    }

    /**
     * The listener hears onLoad before the page is told to start the ad.
     */
    private fun handleReady(webView: WebView) {
        _listener?.onLoad(container = adContainer)
        startAd(webView)
    }

    /**
     * No args means a normal finish and onFinish; args present but lacking an error object throws
     * in getJSONObject, so neither onFinish nor onFailed is called and the page gets an error
     * callback.
     */
    private fun handleExit(args: JSONObject?) {
        val error = args?.let {
            val e = it.getJSONObject("error")
            BannerAdError(
                e.getInt("code"),
                e.getString("message")
            )
        }
        if (error == null) {
            _listener?.onFinish(container = adContainer)
        } else {
            _listener?.onFailed(container = adContainer, error = error)
        }
    }

    /**
     * When rewardData or its value is absent, the listener receives an empty item name instead of
     * null.
     */
    private fun handleNotifyReward(args: JSONObject?) {
        if (args == null) return
        val value = args.optJSONObject("rewardData")?.let {
            it.optNullableString("value")
        } ?: ""
        _listener?.onReward(container = adContainer, itemName = value)
    }

    /**
     * Arguments are ignored; the call only forwards the impression to the listener.
     */
    private fun handleNotifyImpression(args: JSONObject?) {
        _listener?.onImpression(container = adContainer)
    }

    /**
     * Arguments are ignored; the call only forwards the click to the listener.
     */
    private fun handleNotifyClick(args: JSONObject?) {
        _listener?.onClick(container = adContainer)
    }

    /**
     * Truncates toward zero, e.g. 300 px at density 2.75 gives 109.09, returned as 109.
     */
    private fun pxToDp(px: Int) = (px / context.resources.displayMetrics.density).toInt()

    /**
     * Produces a JSON object text with code and message, which sendCallback and sendEventback
     * paste into their scripts as the error argument.
     */
    private fun BannerAdError.toJson(): String {
        val json = JSONObject()
        json.put("code", code)
        json.put("message", message)
        val result = json.toString()
        return result
    }
}
