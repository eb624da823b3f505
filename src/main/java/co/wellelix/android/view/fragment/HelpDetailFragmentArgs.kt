/*
 * Holds the two navigation arguments of the help detail screen, url and helpDetail, and moves them
 * into and out of a Bundle or a SavedStateHandle under the keys "url" and "helpDetail". The to*
 * methods write both keys, and the from* methods require both keys to be present, though either
 * value may be null. The entity is stored as Parcelable if its class implements it, otherwise as
 * Serializable, and any other class throws UnsupportedOperationException. Keys must stay the same
 * across the writers and readers here and the self action in HelpDetailFragmentDirections.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.wellelix.android.db.entity.HelpDetailEntity
import java.io.Serializable

data class HelpDetailFragmentArgs(
    val url: String?,
    val helpDetail: HelpDetailEntity?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        // The test is on the declared class, not on the runtime value, so every call takes the
        // same branch. A null helpDetail is still written under the key, which fromBundle needs
        // because it only checks that the key exists.
        if (Parcelable::class.java.isAssignableFrom(HelpDetailEntity::class.java)) {
            result.putParcelable("helpDetail", this.helpDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HelpDetailEntity::class.java)) {
            result.putSerializable("helpDetail", this.helpDetail as Serializable?)
        } else {
            // Reached only when HelpDetailEntity implements neither interface, and then every call
            // throws before anything is returned.
            throw UnsupportedOperationException(
                HelpDetailEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

        /**
         * Mirrors toBundle, with set storing each value under its key. The from* readers treat a
         * key as present by its existence, not by having a non-null value.
         */
        fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        if (Parcelable::class.java.isAssignableFrom(HelpDetailEntity::class.java)) {
            result.set("helpDetail", this.helpDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HelpDetailEntity::class.java)) {
            result.set("helpDetail", this.helpDetail as Serializable?)
        } else {
            throw UnsupportedOperationException(
                HelpDetailEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpDetailFragmentArgs {
            // The class loader is set before any read so that the Parcelable entity can be
            // unmarshalled with the app's own classes.
            bundle.classLoader = HelpDetailFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }

            val __helpDetail : HelpDetailEntity?
            if (bundle.containsKey("helpDetail")) {
                // Repeats the writer's type test, so reading fails in the same way as writing when
                // the entity supports neither form.
                if (Parcelable::class.java.isAssignableFrom(HelpDetailEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(HelpDetailEntity::class.java)
                ) {
                    // Either stored form comes back from get. The cast accepts null or a
                    // HelpDetailEntity and throws ClassCastException if some other type sits under
                    // "helpDetail".
                    __helpDetail = bundle.get("helpDetail") as HelpDetailEntity?
                } else {
                    throw UnsupportedOperationException(
                        HelpDetailEntity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"helpDetail\" is missing and does not have an android:defaultValue")
            }

            return HelpDetailFragmentArgs(__url, __helpDetail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : HelpDetailFragmentArgs {
            // Follows the same presence rules as fromBundle, but without setting a class loader.
            // The typed get takes its type from the declared variable.
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }

            val __helpDetail : HelpDetailEntity?
            if (savedStateHandle.contains("helpDetail")) {
                if (Parcelable::class.java.isAssignableFrom(HelpDetailEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(HelpDetailEntity::class.java)
                ) {
                    __helpDetail = savedStateHandle["helpDetail"]
                } else {
                    throw UnsupportedOperationException(
                        HelpDetailEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"helpDetail\" is missing and does not have an android:defaultValue")
            }

            return HelpDetailFragmentArgs(__url, __helpDetail)
        }
    }
}
