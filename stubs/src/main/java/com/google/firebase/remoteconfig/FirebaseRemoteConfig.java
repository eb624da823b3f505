// Stand-in for Firebase's FirebaseRemoteConfig (com.google.firebase.remoteconfig), not the
// Firebase SDK: there is no config server here, so a fetch brings nothing new, activating changes
// nothing, and every key answers Remote Config's static default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    private static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Resolves to whether fetched values were activated: never, as none are fetched. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public double getDouble(String key) {
        return DEFAULT_VALUE_FOR_DOUBLE;
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }
}
