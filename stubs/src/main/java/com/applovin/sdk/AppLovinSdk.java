// Stand-in for AppLovin MAX's AppLovinSdk (com.applovin.sdk), not the AppLovin SDK itself:
// initialising completes at once on the calling thread, and no server is contacted.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {

    /** Told once initialisation has completed. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private String mediationProvider;
    private boolean initialized;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** The stand-in mediates no ad networks, so the debugger only says so in the log. */
    public void showMediationDebugger() {
        Log.i("AppLovinSdk", "Mediation debugger: no mediated networks (stand-in SDK), provider=" + mediationProvider);
    }
}
