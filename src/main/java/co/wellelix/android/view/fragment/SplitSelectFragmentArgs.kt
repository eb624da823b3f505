/*
 * Holds the one required SplitEntity argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "splitEntity". Each direction checks at runtime whether
 * SplitEntity implements Parcelable or Serializable and uses the matching storage call. If it
 * implements neither, it throws UnsupportedOperationException. Reading back throws
 * IllegalArgumentException when the key is absent or maps to null, so a constructed instance
 * always carries a non-null entity.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.wellelix.android.db.entity.SplitEntity
import java.io.Serializable

data class SplitSelectFragmentArgs(
    val splitEntity: SplitEntity
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check inspects the declared class, not the instance. Parcelable is tested first, so
        // a type implementing both interfaces is always stored through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SplitEntity::class.java)) {
            result.putParcelable("splitEntity", this.splitEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SplitEntity::class.java)) {
            result.putSerializable("splitEntity", this.splitEntity as Serializable)
        } else {
            throw UnsupportedOperationException(SplitEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SplitEntity::class.java)) {
            // SavedStateHandle stores the object under the same key the Bundle path uses, so
            // fromSavedStateHandle finds it with the same name.
            result.set("splitEntity", this.splitEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SplitEntity::class.java)) {
            result.set("splitEntity", this.splitEntity as Serializable)
        } else {
            throw UnsupportedOperationException(SplitEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplitSelectFragmentArgs {
            // Setting the app's class loader before reading lets the bundle unmarshal the app's
            // own entity class. Without it, a Parcelable entity may fail to resolve.
            bundle.classLoader = SplitSelectFragmentArgs::class.java.classLoader
            val __splitEntity : SplitEntity?
            if (bundle.containsKey("splitEntity")) {
                if (Parcelable::class.java.isAssignableFrom(SplitEntity::class.java) || Serializable::class.java.isAssignableFrom(SplitEntity::class.java)) {
                    // The cast is to a nullable type, so a stored null passes through to the
                    // explicit check below instead of failing inside the cast.
                    __splitEntity = bundle.get("splitEntity") as SplitEntity?
                } else {
                    throw UnsupportedOperationException(SplitEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected the same way as a missing
                // key, only with a different message.
                if (__splitEntity == null) {
                    throw IllegalArgumentException("Argument \"splitEntity\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"splitEntity\" is missing and does not have an android:defaultValue")
            }
            return SplitSelectFragmentArgs(__splitEntity)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SplitSelectFragmentArgs {
            val __splitEntity : SplitEntity?
            if (savedStateHandle.contains("splitEntity")) {
                if (Parcelable::class.java.isAssignableFrom(SplitEntity::class.java) || Serializable::class.java.isAssignableFrom(SplitEntity::class.java)) {
                    // The typed get returns null both for a stored null and for a value that is
                    // absent. The containsKey check above separates those two cases.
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
            return SplitSelectFragmentArgs(__splitEntity)
        }
    }
}
