// Stand-in for Google Play services' FusedLocationProviderClient (com.google.android.gms.location),
// not Google Play services: there is no location provider here, so the locations are those a test
// or run feeds through feed(Location). Each fed location becomes the last location and goes to
// every callback registered with requestLocationUpdates, on that callback's looper. Requests are
// shared by all clients, as they are by the one fused provider on a device; registering a callback
// again replaces its request.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, Looper> requests = new LinkedHashMap<>();
    private static Location lastLocation;

    FusedLocationProviderClient() {
    }

    /** Feeding entry point: delivers one location as the provider would. */
    public static void feed(Location location) {
        List<Map.Entry<LocationCallback, Looper>> targets;
        synchronized (FusedLocationProviderClient.class) {
            lastLocation = location;
            targets = new ArrayList<>(requests.entrySet());
        }
        LocationResult result = new LocationResult(Collections.singletonList(location));
        for (Map.Entry<LocationCallback, Looper> target : targets) {
            new Handler(target.getValue()).post(() -> target.getKey().onLocationResult(result));
        }
    }

    public Task<Location> getLastLocation() {
        synchronized (FusedLocationProviderClient.class) {
            return Tasks.forResult(lastLocation);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        synchronized (FusedLocationProviderClient.class) {
            requests.put(callback, looper != null ? looper : Looper.getMainLooper());
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (FusedLocationProviderClient.class) {
            requests.remove(callback);
        }
        return Tasks.forResult(null);
    }
}
