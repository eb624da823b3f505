/*
 * Converts the one required jobId navigation argument between a typed object and either a Bundle
 * or a SavedStateHandle, in both directions. Writers and readers share the key "jobId", so it must
 * match in all four methods.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class JobDetailFragmentArgs(
    val jobId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("jobId", this.jobId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("jobId", this.jobId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JobDetailFragmentArgs {
            bundle.classLoader = JobDetailFragmentArgs::class.java.classLoader
            val __jobId : Long
            // A missing key is rejected instead of read, because getLong would silently return 0
            // for an absent key.
            if (bundle.containsKey("jobId")) {
                __jobId = bundle.getLong("jobId")
            } else {
                throw IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue")
            }
            return JobDetailFragmentArgs(__jobId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JobDetailFragmentArgs {
            val __jobId : Long?
            if (savedStateHandle.contains("jobId")) {
                __jobId = savedStateHandle.get<Long>("jobId")
                // A key that is present but holds null is rejected separately, since a Long
                // argument cannot be null.
                if (__jobId == null) {
                    throw IllegalArgumentException("Argument \"jobId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue")
            }
            return JobDetailFragmentArgs(__jobId)
        }
    }
}
