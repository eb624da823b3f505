package co.wellelix.android.util

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes with false only for a resolvable failure; any other exception leaves the continuation
 * unresumed.
 */
internal class GpsSettingsFailureListener(private val continuation: Continuation<Boolean>) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        if (exception is ResolvableApiException) {
            continuation.resume(false)
        }
    }
}
