// Stand-in for SafeDK's Logger (com.safedk.android.utils), not the SafeDK SDK: the hook that
// SafeDK's build-time instrumentation left in the code; it writes its message to the log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
