package co.wellelix.android.util

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes with false for a resolvable failure and for any other exception, so the continuation
 * is always resumed.
 */
internal class GpsSettingsFailureListener(private val continuation: Continuation<Boolean>) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        if (exception is ResolvableApiException) {
            continuation.resume(false)
        } else {
            continuation.resume(false)
        }
    }
}
