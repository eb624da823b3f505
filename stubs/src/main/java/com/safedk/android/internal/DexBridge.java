// Stand-in for SafeDK's DexBridge (com.safedk.android.internal), not the SafeDK SDK: the
// instrumentation hook run before Application.onCreate. There is no SafeDK monitoring here, so it
// does nothing.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
    }
}
