/*
 * Holds the single isGiftMode argument for the phone entry screen, defaulting to true, and
 * converts it to and from a Bundle or SavedStateHandle under the key "isGiftMode". With no
 * required argument, an empty source gives the default; the only failure is a handle storing null.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SmsPrepareFragmentArgs(
  val isGiftMode: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isGiftMode", this.isGiftMode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isGiftMode", this.isGiftMode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SmsPrepareFragmentArgs {
      bundle.setClassLoader(SmsPrepareFragmentArgs::class.java.classLoader)
      val __isGiftMode : Boolean
      if (bundle.containsKey("isGiftMode")) {
        __isGiftMode = bundle.getBoolean("isGiftMode")
      } else {
        __isGiftMode = true
      }
      return SmsPrepareFragmentArgs(__isGiftMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmsPrepareFragmentArgs {
      val __isGiftMode : Boolean?
      if (savedStateHandle.contains("isGiftMode")) {
        __isGiftMode = savedStateHandle["isGiftMode"]
        // An explicit null in the handle is rejected, whereas an absent key takes the default
        // true.
        if (__isGiftMode == null) {
          throw IllegalArgumentException("Argument \"isGiftMode\" of type boolean does not support null values")
        }
      } else {
        __isGiftMode = true
      }
      return SmsPrepareFragmentArgs(__isGiftMode)
    }
  }
}
