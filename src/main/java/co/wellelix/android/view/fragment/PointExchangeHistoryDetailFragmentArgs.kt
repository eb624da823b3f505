/*
 * Carries the one required RewardHistoryEntity argument for the point exchange history detail
 * screen, converting it to and from a Bundle or a SavedStateHandle under the key "rewardHistory".
 * Both writers store the entity as Parcelable when its class allows, otherwise as Serializable,
 * and throw UnsupportedOperationException when it is neither. Both readers first require the key,
 * then apply the same type check, then reject a stored null, so a value written by toBundle or
 * toSavedStateHandle reads back through the matching from method.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.wellelix.android.db.entity.RewardHistoryEntity
import java.io.Serializable

data class PointExchangeHistoryDetailFragmentArgs(
    val rewardHistory: RewardHistoryEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so an entity class implementing both interfaces is always
        // stored with putParcelable; the check depends only on the class, so the same branch runs
        // on every call.
        if (Parcelable::class.java.isAssignableFrom(RewardHistoryEntity::class.java)) {
            result.putParcelable("rewardHistory", this.rewardHistory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardHistoryEntity::class.java)) {
            result.putSerializable("rewardHistory", this.rewardHistory as Serializable)
        } else {
            throw UnsupportedOperationException(RewardHistoryEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RewardHistoryEntity::class.java)) {
            result.set("rewardHistory", this.rewardHistory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardHistoryEntity::class.java)) {
            result.set("rewardHistory", this.rewardHistory as Serializable)
        } else {
            throw UnsupportedOperationException(RewardHistoryEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PointExchangeHistoryDetailFragmentArgs {
            // Setting the class loader before reading lets the Bundle unmarshal the app's own
            // entity class rather than relying on the framework default loader.
            bundle.classLoader = PointExchangeHistoryDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("rewardHistory")) {
                throw IllegalArgumentException("Required argument \"rewardHistory\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(RewardHistoryEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                    RewardHistoryEntity::class.java)) {
                throw UnsupportedOperationException(RewardHistoryEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A present key holding null still throws IllegalArgumentException here, while a
                // value of another type fails the cast with ClassCastException.
                return PointExchangeHistoryDetailFragmentArgs(bundle.get("rewardHistory") as RewardHistoryEntity? ?: throw IllegalArgumentException("Argument \"rewardHistory\" is marked as non-null but was passed a null value."))
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PointExchangeHistoryDetailFragmentArgs {
            if (!savedStateHandle.contains("rewardHistory")) {
                throw IllegalArgumentException("Required argument \"rewardHistory\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(RewardHistoryEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                    RewardHistoryEntity::class.java)) {
                throw UnsupportedOperationException(RewardHistoryEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // As with fromBundle, a key mapped to null passes the contains check and fails
                // only at this elvis.
                return PointExchangeHistoryDetailFragmentArgs(savedStateHandle.get<RewardHistoryEntity>("rewardHistory") ?: throw IllegalArgumentException("Argument \"rewardHistory\" is marked as non-null but was passed a null value"))
            }
        }
    }
}
