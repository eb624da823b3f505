/*
 * Carries one required fancrewId string into a fragment through navigation. The to-methods write
 * it under the key "fancrewId" into a Bundle or SavedStateHandle, and the from-methods read that
 * same key back. The from-methods throw IllegalArgumentException when the key is absent or its
 * value is null, so every instance they build holds a non-null id.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FancrewDetailFragmentArgs(
    val fancrewId: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fancrewId", this.fancrewId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fancrewId", this.fancrewId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle) : FancrewDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = FancrewDetailFragmentArgs::class.java.classLoader
            val __fancrewId : String?
            if (bundle.containsKey("fancrewId")) {
                __fancrewId = bundle.getString("fancrewId")
                // A key that is present but mapped to null is rejected separately from a missing
                // key, so the two failures produce different messages.
                if (__fancrewId == null) {
                    throw IllegalArgumentException("Argument \"fancrewId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fancrewId\" is missing and does not have an android:defaultValue")
            }
            return FancrewDetailFragmentArgs(__fancrewId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : FancrewDetailFragmentArgs {
            val __fancrewId : String?
            if (savedStateHandle.contains("fancrewId")) {
                __fancrewId = savedStateHandle["fancrewId"]
                if (__fancrewId == null) {
                    throw IllegalArgumentException("Argument \"fancrewId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fancrewId\" is missing and does not have an android:defaultValue")
            }
            return FancrewDetailFragmentArgs(__fancrewId)
        }
    }
}
