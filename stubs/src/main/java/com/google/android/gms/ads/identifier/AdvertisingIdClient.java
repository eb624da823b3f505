// Stand-in for Google Play services' AdvertisingIdClient (com.google.android.gms.ads.identifier),
// not Google Play services: with no Play services here the lookup fails as it does on a device
// without them, until a test or run feeds an advertising id through feed(Info).
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdClient {

    /** The advertising id and the user's limit-ad-tracking choice. */
    public static final class Info {
        private final String advertisingId;
        private final boolean limitAdTrackingEnabled;

        public Info(String advertisingId, boolean limitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return advertisingId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }

    private static volatile Info fedInfo;

    /** Feeding entry point: the info that later lookups answer (null: Play services missing). */
    public static void feed(Info info) {
        fedInfo = info;
    }

    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        Info info = fedInfo;
        if (info == null) {
            throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
        }
        return info;
    }
}
