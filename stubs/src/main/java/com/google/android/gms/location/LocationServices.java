// Stand-in for Google Play services' LocationServices (com.google.android.gms.location), not Google
// Play services: see FusedLocationProviderClient for where locations come from.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
