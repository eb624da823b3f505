/*
 * Passes one required RewardEntity to a navigation destination and reads it back, stored under the
 * key "rewardEntity" in either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write the value, while fromBundle and fromSavedStateHandle rebuild the args and reject a missing
 * key or a null value with IllegalArgumentException. Every path inspects RewardEntity's class at
 * runtime to choose Parcelable or Serializable storage, and throws UnsupportedOperationException
 * if it is neither. The key string must stay identical across all four methods or reads will
 * report the argument as missing.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.wellelix.android.db.entity.RewardEntity
import java.io.Serializable

data class PointExchangeDetailFragmentArgs(
    val rewardEntity: RewardEntity
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a type implementing both is always stored as
   * Parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(RewardEntity::class.java)) {
      result.putParcelable("rewardEntity", this.rewardEntity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RewardEntity::class.java)) {
      result.putSerializable("rewardEntity", this.rewardEntity as Serializable)
    } else {
      // The test is on the class, not the instance, so every call on a given build takes the same
      // branch.
      throw UnsupportedOperationException(RewardEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle branch for branch, so both containers hold the value in the same form.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RewardEntity::class.java)) {
      result.set("rewardEntity", this.rewardEntity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RewardEntity::class.java)) {
      result.set("rewardEntity", this.rewardEntity as Serializable)
    } else {
      throw UnsupportedOperationException(RewardEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PointExchangeDetailFragmentArgs {
      // Setting the loader before reading lets the Bundle unparcel app-defined classes such as
      // RewardEntity; without it unmarshalling can fail with ClassNotFoundException.
      bundle.setClassLoader(PointExchangeDetailFragmentArgs::class.java.classLoader)
      val __rewardEntity : RewardEntity?
      if (bundle.containsKey("rewardEntity")) {
        if (Parcelable::class.java.isAssignableFrom(RewardEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardEntity::class.java)) {
          // The nullable cast lets a stored null through to the explicit check below, which gives
          // a clearer error than a failed cast.
          __rewardEntity = bundle.get("rewardEntity") as RewardEntity?
        } else {
          throw UnsupportedOperationException(RewardEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value and an absent key throw different messages, which helps
        // tell the two apart.
        if (__rewardEntity == null) {
          throw IllegalArgumentException("Argument \"rewardEntity\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rewardEntity\" is missing and does not have an android:defaultValue")
      }
      return PointExchangeDetailFragmentArgs(__rewardEntity)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PointExchangeDetailFragmentArgs {
      val __rewardEntity : RewardEntity?
      if (savedStateHandle.contains("rewardEntity")) {
        if (Parcelable::class.java.isAssignableFrom(RewardEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardEntity::class.java)) {
          // SavedStateHandle returns the stored object directly, so no class loader step is needed
          // here.
          __rewardEntity = savedStateHandle.get<RewardEntity?>("rewardEntity")
        } else {
          throw UnsupportedOperationException(RewardEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rewardEntity == null) {
          throw IllegalArgumentException("Argument \"rewardEntity\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rewardEntity\" is missing and does not have an android:defaultValue")
      }
      return PointExchangeDetailFragmentArgs(__rewardEntity)
    }
  }
}
