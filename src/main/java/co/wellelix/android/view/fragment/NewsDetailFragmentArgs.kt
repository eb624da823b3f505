/*
 * Carries the one required NewsEntity argument of the news detail screen and converts it to and
 * from a Bundle or SavedStateHandle under the key "newsEntity". toBundle and toSavedStateHandle
 * choose how to store the entity by checking NewsEntity's class at runtime. fromBundle and
 * fromSavedStateHandle read the same key back and reject a value that is missing or null. Writers
 * and readers must agree on that key string for a round trip to work.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.wellelix.android.db.entity.NewsEntity
import java.io.Serializable

data class NewsDetailFragmentArgs(
        val newsEntity: NewsEntity
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. The test is on the declared class NewsEntity, not on the instance, so every
        // call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(NewsEntity::class.java)) {
            __outBundle.putParcelable("newsEntity", this.newsEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsEntity::class.java)) {
            __outBundle.putSerializable("newsEntity", this.newsEntity as Serializable)
        } else {
            // Reached only when NewsEntity implements neither interface, and then on every call,
            // because the check never looks at the value.
            throw UnsupportedOperationException(NewsEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NewsEntity::class.java)) {
            __outSavedStateHandle.set("newsEntity", this.newsEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsEntity::class.java)) {
            __outSavedStateHandle.set("newsEntity", this.newsEntity as Serializable)
        } else {
            throw UnsupportedOperationException(NewsEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal NewsEntity with
            // the app's own classes.
            bundle.classLoader = NewsDetailFragmentArgs::class.java.classLoader
            val __newsEntity : NewsEntity?
            if (bundle.containsKey("newsEntity")) {
                if (Parcelable::class.java.isAssignableFrom(NewsEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(NewsEntity::class.java)) {
                    // A key that is present but holds null passes this cast and is caught by the
                    // null check below.
                    __newsEntity = bundle.get("newsEntity") as NewsEntity?
                } else {
                    throw UnsupportedOperationException(NewsEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value and a missing key are separate cases, and each
                // raises its own IllegalArgumentException.
                if (__newsEntity == null) {
                    throw IllegalArgumentException("Argument \"newsEntity\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newsEntity\" is missing and does not have an android:defaultValue")
            }
            // Reached only with a non-null entity, since every other path above throws.
            return NewsDetailFragmentArgs(__newsEntity)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):NewsDetailFragmentArgs {
            val __newsEntity : NewsEntity?
            if (savedStateHandle.contains("newsEntity")) {
                if (Parcelable::class.java.isAssignableFrom(NewsEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(NewsEntity::class.java)) {
                    // Same type test as fromBundle, but values come straight from the handle with
                    // no class loader step.
                    __newsEntity = savedStateHandle.get<NewsEntity?>("newsEntity")
                } else {
                    throw UnsupportedOperationException(NewsEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__newsEntity == null) {
                    throw IllegalArgumentException("Argument \"newsEntity\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"newsEntity\" is missing and does not have an android:defaultValue")
            }
            return NewsDetailFragmentArgs(__newsEntity)
        }
    }
}
