/*
 * Holds the two required arguments of the job list screen and turns them into a Bundle or a
 * SavedStateHandle and back, under the keys "jobCategoryId" and "jobSearchCategoryName". The from
 * factories throw IllegalArgumentException when a key is absent or its value is null, so every
 * built instance has both values. The to methods write the same keys the factories read, so a
 * round trip keeps both values.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class JobListFragmentArgs(
    val jobCategoryId: Long,
    val jobSearchCategoryName: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("jobCategoryId", this.jobCategoryId)
        result.putString("jobSearchCategoryName", this.jobSearchCategoryName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("jobCategoryId", this.jobCategoryId)
        result.set("jobSearchCategoryName", this.jobSearchCategoryName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JobListFragmentArgs {
            // The class loader is set before any value is read, so unparcelling uses this class's
            // loader.
            bundle.classLoader = JobListFragmentArgs::class.java.classLoader
            val __jobCategoryId : Long
            if (bundle.containsKey("jobCategoryId")) {
                // This read happens only after containsKey, because getLong returns 0 for an
                // absent key and would hide a missing id.
                __jobCategoryId = bundle.getLong("jobCategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"jobCategoryId\" is missing and does not have an android:defaultValue")
            }
            val __jobSearchCategoryName : String?
            if (bundle.containsKey("jobSearchCategoryName")) {
                // A key that is present but holds null is still rejected.
                __jobSearchCategoryName = bundle.getString("jobSearchCategoryName")
                if (__jobSearchCategoryName == null) {
                  throw IllegalArgumentException("Argument \"jobSearchCategoryName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jobSearchCategoryName\" is missing and does not have an android:defaultValue")
            }
            // Both locals are known to be non-null here, so no cast is needed.
            return JobListFragmentArgs(__jobCategoryId, __jobSearchCategoryName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JobListFragmentArgs {
            val __jobCategoryId : Long?
            if (savedStateHandle.contains("jobCategoryId")) {
                // The handle's get is untyped, so a null stored under the key must be checked
                // explicitly.
                __jobCategoryId = savedStateHandle["jobCategoryId"]
                if (__jobCategoryId == null) {
                  throw IllegalArgumentException("Argument \"jobCategoryId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jobCategoryId\" is missing and does not have an android:defaultValue")
            }
            val __jobSearchCategoryName : String?
            if (savedStateHandle.contains("jobSearchCategoryName")) {
                __jobSearchCategoryName = savedStateHandle["jobSearchCategoryName"]
                if (__jobSearchCategoryName == null) {
                  throw IllegalArgumentException("Argument \"jobSearchCategoryName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jobSearchCategoryName\" is missing and does not have an android:defaultValue")
            }
            return JobListFragmentArgs(__jobCategoryId, __jobSearchCategoryName)
        }
    }
}
