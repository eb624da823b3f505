package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Arguments for the web view screen; url is required, isJobWeb falls back to false when absent.
 */
data class WebViewFragmentArgs(
  val url: String,
  val isJobWeb: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putBoolean("isJobWeb", this.isJobWeb)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("isJobWeb", this.isJobWeb)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __isJobWeb : Boolean
      if (bundle.containsKey("isJobWeb")) {
        __isJobWeb = bundle.getBoolean("isJobWeb")
      } else {
        __isJobWeb = false
      }
      return WebViewFragmentArgs(__url, __isJobWeb)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __isJobWeb : Boolean?
      if (savedStateHandle.contains("isJobWeb")) {
        __isJobWeb = savedStateHandle["isJobWeb"]
        if (__isJobWeb == null) {
          throw IllegalArgumentException("Argument \"isJobWeb\" of type boolean does not support null values")
        }
      } else {
        __isJobWeb = false
      }
      return WebViewFragmentArgs(__url, __isJobWeb)
    }
  }
}
