// Stand-in for Firebase Performance's FirebasePerfOkHttpClient (com.google.firebase.perf.network),
// not the Firebase SDK: with no performance monitoring here, it executes the call unchanged.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
