package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Holds the single required argument for the mail and password registration screen: source, the
 * screen that opened it; it can never be null.
 */
data class RegisterMailAndPasswordFragmentArgs(
    val source: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The key "source" must match the one read in fromBundle, or the round trip fails with
        // the missing-argument exception.
        result.putString("source", this.source)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("source", this.source)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle) : RegisterMailAndPasswordFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = RegisterMailAndPasswordFragmentArgs::class.java.classLoader
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return RegisterMailAndPasswordFragmentArgs(__source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : RegisterMailAndPasswordFragmentArgs {
            val __source : String?
            if (savedStateHandle.contains("source")) {
                // The stored value is read as String?; only a null value is rejected here.
                __source = savedStateHandle["source"]
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return RegisterMailAndPasswordFragmentArgs(__source)
        }
    }
}
