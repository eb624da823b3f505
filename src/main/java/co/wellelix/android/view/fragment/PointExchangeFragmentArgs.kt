/*
 * Holds the two arguments of the point exchange screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "openRewardHistory" and "categoryId". Each writer uses the same
 * key names as its matching reader, so a value written by toBundle or toSavedStateHandle is read
 * back unchanged. A missing key falls back to the same default the constructor uses.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults match the fallbacks in both from methods, so an empty Bundle or an empty handle
 * yields PointExchangeFragmentArgs(false, -1L).
 */
data class PointExchangeFragmentArgs(
    val openRewardHistory: Boolean = false,
    val categoryId: Long = -1L
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("openRewardHistory", this.openRewardHistory)
        result.putLong("categoryId", this.categoryId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("openRewardHistory", this.openRewardHistory)
        result.set("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): PointExchangeFragmentArgs {
            // Set before any get call so that anything unparcelled from this bundle is loaded with
            // this class's loader.
            bundle.classLoader = PointExchangeFragmentArgs::class.java.classLoader
            val __openRewardHistory : Boolean
            if (bundle.containsKey("openRewardHistory")) {
                __openRewardHistory = bundle.getBoolean("openRewardHistory")
            } else {
                __openRewardHistory = false
            }
            val __categoryId : Long
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getLong("categoryId")
            } else {
                __categoryId = -1L
            }
            return PointExchangeFragmentArgs(__openRewardHistory, __categoryId)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PointExchangeFragmentArgs {
            val __openRewardHistory : Boolean?
            if (savedStateHandle.contains("openRewardHistory")) {
                __openRewardHistory = savedStateHandle["openRewardHistory"]
                // Unlike the Bundle path, a key that is present with a null value is rejected
                // instead of defaulted. A handle holding categoryId = null throws
                // IllegalArgumentException, while a handle with no categoryId key gives -1L.
                if (__openRewardHistory == null) {
                    throw IllegalArgumentException("Argument \"openRewardHistory\" of type boolean does not support null values")
                }
            } else {
                __openRewardHistory = false
            }
            val __categoryId : Long?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" of type long does not support null values")
                }
            } else {
                __categoryId = -1L
            }
            return PointExchangeFragmentArgs(__openRewardHistory, __categoryId)
        }
    }
}
