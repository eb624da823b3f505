/*
 * Carries the arguments for the SMS auth screen: a required phone string and an isGiftMode flag
 * that defaults to true. toBundle and toSavedStateHandle write both values under the keys "phone"
 * and "isGiftMode", and fromBundle and fromSavedStateHandle read them back. All four methods must
 * use the same keys, so renaming a key means changing all of them together.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SmsAuthFragmentArgs(
  val phone: String,
  val isGiftMode: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isGiftMode", this.isGiftMode)
    result.putString("phone", this.phone)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isGiftMode", this.isGiftMode)
    result.set("phone", this.phone)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SmsAuthFragmentArgs {
      // Sets the class loader before any read, so that unparcelling the bundle uses this class's
      // loader.
      bundle.setClassLoader(SmsAuthFragmentArgs::class.java.classLoader)
      val __isGiftMode : Boolean
      if (bundle.containsKey("isGiftMode")) {
        __isGiftMode = bundle.getBoolean("isGiftMode")
      } else {
        // A missing flag falls back to true, matching the constructor default; a bundle that holds
        // only phone yields isGiftMode = true.
        __isGiftMode = true
      }
      if (bundle.containsKey("phone")) {
        val phone : String?
        phone = bundle.getString("phone")
        if (phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
        return SmsAuthFragmentArgs(phone, __isGiftMode)
      } else {
        // Phone has no default, so a bundle without it is rejected instead of producing an
        // arguments object.
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmsAuthFragmentArgs {
      val __isGiftMode : Boolean?
      if (savedStateHandle.contains("isGiftMode")) {
        __isGiftMode = savedStateHandle["isGiftMode"]
        // A SavedStateHandle can store an explicit null under the key, so that case is rejected,
        // while a missing key still takes the default; the check also lets the value be passed on
        // as a non-null Boolean.
        if (__isGiftMode == null) {
          throw IllegalArgumentException("Argument \"isGiftMode\" of type boolean does not support null values")
        }
      } else {
        __isGiftMode = true
      }
      if (savedStateHandle.contains("phone")) {
        val phone : String?
        phone = savedStateHandle["phone"]
        if (phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
        }
        return SmsAuthFragmentArgs(phone, __isGiftMode)
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
