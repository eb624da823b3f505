/*
 * Reads a Serializable or Parcelable from a Bundle by key. On API 33 and later it uses the
 * class-checked getter, and below that the deprecated untyped one; reified T supplies the class.
 */
package co.wellelix.android.extention

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Serializable> Bundle.getSerializableCompat(name: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(name, T::class.java)
    } else {
        // Because T is reified, this cast is checked, so a stored value of another type throws
        // ClassCastException.
        @Suppress("DEPRECATION")
        getSerializable(name) as T?
    }

inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
