/*
 * Bridges a location-settings success callback into a suspended coroutine by resuming it with
 * whether GPS is usable.
 */
package co.wellelix.android.util

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.tasks.OnSuccessListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GpsSettingsSuccessListener(private val continuation: Continuation<Boolean>) : OnSuccessListener<LocationSettingsResponse> {

    override fun onSuccess(response: LocationSettingsResponse?) {
        // Both the response and its settings states are asserted non-null, so a null in either
        // throws instead of resuming.
        val locationSettingsState: LocationSettingsStates = response!!.locationSettingsStates!!
        continuation.resume(locationSettingsState.isGpsUsable)
    }
}
