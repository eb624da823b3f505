// Stand-in for Google Play services' LocationSettingsResponse (com.google.android.gms.location).
package com.google.android.gms.location;

public class LocationSettingsResponse {
    private final LocationSettingsStates locationSettingsStates;

    LocationSettingsResponse(LocationSettingsStates locationSettingsStates) {
        this.locationSettingsStates = locationSettingsStates;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return locationSettingsStates;
    }
}
