/*
 * Reads a Serializable or Parcelable extra from an Intent. On API 33 and later it uses the
 * class-checked overload, and earlier the deprecated untyped one; reified T provides the class
 * object.
 */
package co.wellelix.android.extention

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Serializable> Intent.getSerializableCompat(name: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(name, T::class.java)
    } else {
        // T is reified, so this cast really checks the type and throws ClassCastException when the
        // extra holds another type.
        @Suppress("DEPRECATION")
        getSerializableExtra(name) as T?
    }

inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(name: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(name, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(name)
    }
