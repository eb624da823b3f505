/*
 * Holds GetFragment's two optional string arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "urlScheme" and "openWebView". Both default to null, and a key
 * that is missing on read also gives null, so a round trip keeps each value.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class GetFragmentArgs(
  public val urlScheme: String? = null,
  public val openWebView: String? = null
) : NavArgs {
  /**
   * Writes both keys even when the value is null, so fromBundle finds them and reads back null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("urlScheme", this.urlScheme)
    result.putString("openWebView", this.openWebView)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("urlScheme", this.urlScheme)
    result.set("openWebView", this.openWebView)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GetFragmentArgs {
      // Sets the class loader before any read, so unparcelling the bundle uses this app's loader.
      bundle.setClassLoader(GetFragmentArgs::class.java.classLoader)
      val __urlScheme : String?
      if (bundle.containsKey("urlScheme")) {
        __urlScheme = bundle.getString("urlScheme")
      } else {
        __urlScheme = null
      }
      val __openWebView : String?
      if (bundle.containsKey("openWebView")) {
        __openWebView = bundle.getString("openWebView")
      } else {
        __openWebView = null
      }
      return GetFragmentArgs(__urlScheme, __openWebView)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GetFragmentArgs {
      val __urlScheme : String?
      if (savedStateHandle.contains("urlScheme")) {
        // The stored value is read as String?, so a key that holds null gives null here too.
        __urlScheme = savedStateHandle["urlScheme"]
      } else {
        __urlScheme = null
      }
      val __openWebView : String?
      if (savedStateHandle.contains("openWebView")) {
        __openWebView = savedStateHandle["openWebView"]
      } else {
        __openWebView = null
      }
      return GetFragmentArgs(__urlScheme, __openWebView)
    }
  }
}
