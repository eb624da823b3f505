/*
 * Holds the single required Long messageId for the message detail screen. It converts that value
 * to and from a Bundle and a SavedStateHandle, using the key "messageId" in both.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MessageDetailFragmentArgs(
  val messageId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("messageId", this.messageId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("messageId", this.messageId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MessageDetailFragmentArgs {
      // The class loader is set on the Bundle before its values are read.
      bundle.setClassLoader(MessageDetailFragmentArgs::class.java.classLoader)
      val __messageId : Long
      // getLong returns 0 for a missing key, so this containsKey check is what tells an absent id
      // apart from an id of 0.
      if (bundle.containsKey("messageId")) {
        __messageId = bundle.getLong("messageId")
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      return MessageDetailFragmentArgs(__messageId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessageDetailFragmentArgs {
      // The value is read as a nullable Long. A key that is present but holds null throws, because
      // messageId cannot be null.
      val __messageId : Long?
      if (savedStateHandle.contains("messageId")) {
        __messageId = savedStateHandle["messageId"]
        if (__messageId == null) {
          throw IllegalArgumentException("Argument \"messageId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      return MessageDetailFragmentArgs(__messageId)
    }
  }
}
