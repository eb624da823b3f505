/*
 * Holds the one required help category argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "helpCategory". Every conversion checks at runtime whether
 * HelpCategoryEntity is Parcelable, then whether it is Serializable, and stores or reads the value
 * by the first match. If it is neither, UnsupportedOperationException is thrown. Reading throws
 * IllegalArgumentException when the key is absent or its value is null, so any instance built from
 * stored state holds a non-null category.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.wellelix.android.db.entity.HelpCategoryEntity
import java.io.Serializable

data class HelpCategoryFragmentArgs(
    val helpCategory: HelpCategoryEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)) {
            result.putParcelable("helpCategory", this.helpCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)) {
            result.putSerializable("helpCategory", this.helpCategory as Serializable)
        } else {
            throw UnsupportedOperationException(HelpCategoryEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @SuppressWarnings("CheckResult")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)) {
            result.set("helpCategory", this.helpCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)) {
            result.set("helpCategory", this.helpCategory as Serializable)
        } else {
            throw UnsupportedOperationException(HelpCategoryEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpCategoryFragmentArgs {
            // Sets the Bundle's class loader to the one that loaded this class, so unparcelling
            // can find the app's entity class.
            bundle.classLoader = HelpCategoryFragmentArgs::class.java.classLoader
            val __helpCategory : HelpCategoryEntity?
            if (bundle.containsKey("helpCategory")) {
                if (Parcelable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)
                        || Serializable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)) {
                    // The cast throws ClassCastException if the key holds some other type.
                    __helpCategory = bundle.get("helpCategory") as HelpCategoryEntity?
                } else {
                    throw UnsupportedOperationException(HelpCategoryEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, separate
                // from a missing key.
                if (__helpCategory == null) {
                    throw IllegalArgumentException("Argument \"helpCategory\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing key is always an error.
                throw IllegalArgumentException("Required argument \"helpCategory\" is missing and does not have an android:defaultValue")
            }
            return HelpCategoryFragmentArgs(__helpCategory)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HelpCategoryFragmentArgs {
            val __helpCategory : HelpCategoryEntity?
            if (savedStateHandle.contains("helpCategory")) {
                if (Parcelable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)
                        || Serializable::class.java.isAssignableFrom(HelpCategoryEntity::class.java)) {
                    // The typed get returns the stored value as HelpCategoryEntity without the
                    // explicit cast used in fromBundle.
                    __helpCategory = savedStateHandle.get<HelpCategoryEntity?>("helpCategory")
                } else {
                    throw UnsupportedOperationException(HelpCategoryEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__helpCategory == null) {
                    throw IllegalArgumentException("Argument \"helpCategory\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"helpCategory\" is missing and does not have an android:defaultValue")
            }
            return HelpCategoryFragmentArgs(__helpCategory)
        }
    }
}
