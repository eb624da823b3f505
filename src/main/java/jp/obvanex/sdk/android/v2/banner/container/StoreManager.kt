/*
 * Keeps a list of app-store entries, each holding an app ID and its own event flow, and opens the
 * store details page for an entry with a new-task activity intent. Entries are addressed by the
 * index that addStore returns, and every method checks that index before using it. Coroutines on
 * the supplied scope wait on the ad container's active flow and on each entry's events to emit
 * OPENED and CLOSED.
 */
package jp.obvanex.sdk.android.v2.banner.container

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils

import java.util.concurrent.ConcurrentHashMap

import jp.obvanex.sdk.android.v2.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class StoreManager(private val context: Context, private val coroutineScope: CoroutineScope) {
  enum class StoreEvent {
    OPENED,
    CLOSED
  }

  private data class Store(
    val appId: String,
    val events: MutableSharedFlow<StoreEvent> = MutableSharedFlow(),
  )

  private val eventHandlers: ConcurrentHashMap<String, (WebView, String) -> Unit> =
    ConcurrentHashMap()
  private val stores: MutableList<Store> = mutableListOf()

  /**
   * Returns the new entry's index: 0 for the first entry and 1 for the second. Adding the same app
   * ID twice creates two separate entries.
   */
  fun addStore(appId: String): Int {
    stores.add(Store(appId))
    return stores.size - 1
  }

  internal fun showStore(storeId: Int, adContainer: AdContainer) {
    if (storeId < 0 || storeId >= stores.size) {
      Logger.error("Invalid store ID: $storeId")
      return
    }
    val store = stores[storeId]
    val uri = Uri.parse("market://details?id=${store.appId}")
    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    // Suspends until the container's _active flow holds false, then emits OPENED. The wait is
    // launched before startActivity is called.
    coroutineScope.launch {
      adContainer._active.first { !it }
      store.events.emit(StoreEvent.OPENED)
    }
    startActivityWithLog(context, intent)
    // Completes on the first event this entry emits, such as OPENED, and then emits CLOSED from a
    // child coroutine.
    coroutineScope.launch {
      store.events.first()
      launch {
        store.events.emit(StoreEvent.CLOSED)
      }
    }
  }

  fun registerStoreEventHandler(
    storeId: Int,
    eventbackId: String,
    event: StoreEvent,
    callback: (WebView, String) -> Unit
  ) {
    if (storeId < 0 || storeId >= stores.size) {
      Logger.error("Invalid store ID: $storeId")
      return
    }
    val store = stores[storeId]
    // Keys combine index, event and callback id, for example "0-OPENED-cb1". Registering the same
    // combination again replaces the earlier callback.
    val eventHandlerId = "$storeId-$event-$eventbackId"
    eventHandlers[eventHandlerId] = callback
    coroutineScope.launch {
      store.events.first { storeEvent -> storeEvent == event }
    }
  }

  companion object {
    @JvmStatic
    fun startActivityWithLog(context: Context, intent: Intent?) {
      com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
      // A null intent starts nothing. Otherwise the click is reported to BrandSafetyUtils before
      // the activity starts.
      if (intent == null) {
        return
      }
      BrandSafetyUtils.detectAdClick(intent, "jp.obvanex.sdk.android")
      context.startActivity(intent)
    }
  }
}
