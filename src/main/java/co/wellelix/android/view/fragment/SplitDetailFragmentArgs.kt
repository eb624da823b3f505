/*
 * Carries the two navigation arguments of the split detail screen, a required SplitEntity and an
 * Int named selected. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * splitEntity and selected. The entity is stored as Parcelable when its class implements that
 * interface, otherwise as Serializable, and otherwise every conversion throws
 * UnsupportedOperationException. Reading back throws IllegalArgumentException when a key is absent
 * or the entity is null, so both keys must be written before the fragment reads its arguments.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.wellelix.android.db.entity.SplitEntity
import java.io.Serializable

data class SplitDetailFragmentArgs(
    val splitEntity: SplitEntity,
    val selected: Int
) : NavArgs {
    /**
     * Parcelable is checked first, so a class that implements both interfaces is always stored
     * with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SplitEntity::class.java)) {
            result.putParcelable("splitEntity", this.splitEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SplitEntity::class.java)) {
            result.putSerializable("splitEntity", this.splitEntity as Serializable)
        } else {
            throw UnsupportedOperationException(SplitEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("selected", this.selected)
        return result
    }

    /**
     * Uses the same type checks and keys as toBundle, so either form can be read back by the
     * matching from method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SplitEntity::class.java)) {
            result.set("splitEntity", this.splitEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SplitEntity::class.java)) {
            result.set("splitEntity", this.splitEntity as Serializable)
        } else {
            throw UnsupportedOperationException(SplitEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("selected", this.selected)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplitDetailFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own SplitEntity class.
            bundle.classLoader = SplitDetailFragmentArgs::class.java.classLoader
            val __splitEntity : SplitEntity?
            if (bundle.containsKey("splitEntity")) {
                if (Parcelable::class.java.isAssignableFrom(SplitEntity::class.java) || Serializable::class.java.isAssignableFrom(SplitEntity::class.java)) {
                    // The stored value is cast straight to SplitEntity, so a value of another type
                    // under this key raises ClassCastException instead of
                    // IllegalArgumentException.
                    __splitEntity = bundle.get("splitEntity") as SplitEntity?
                } else {
                    throw UnsupportedOperationException(SplitEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__splitEntity == null) {
                    throw IllegalArgumentException("Argument \"splitEntity\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"splitEntity\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("selected")) {
                val __selected : Int
                // containsKey is checked first because getInt alone returns 0 for a missing key,
                // which would hide an absent argument.
                __selected = bundle.getInt("selected")
                return SplitDetailFragmentArgs(__splitEntity, __selected)
            } else {
                throw IllegalArgumentException("Required argument \"selected\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SplitDetailFragmentArgs {
            val __splitEntity : SplitEntity?
            if (savedStateHandle.contains("splitEntity")) {
                if (Parcelable::class.java.isAssignableFrom(SplitEntity::class.java) || Serializable::class.java.isAssignableFrom(SplitEntity::class.java)) {
                    __splitEntity = savedStateHandle.get<SplitEntity?>("splitEntity")
                } else {
                    throw UnsupportedOperationException(SplitEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__splitEntity == null) {
                    throw IllegalArgumentException("Argument \"splitEntity\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"splitEntity\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("selected")) {
                // Unlike a Bundle, a SavedStateHandle can hold a null under this key, so selected
                // is read as Int? and rejected when it is null.
                val __selected : Int?
                __selected = savedStateHandle["selected"]
                if (__selected == null) {
                    throw IllegalArgumentException("Argument \"selected\" of type integer does not support null values")
                }
                return SplitDetailFragmentArgs(__splitEntity, __selected)
            } else {
                throw IllegalArgumentException("Required argument \"selected\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
