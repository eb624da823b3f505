// Stand-in for Firebase Performance's FirebasePerfUrlConnection (com.google.firebase.perf.network),
// not the Firebase SDK: with no performance monitoring here, it returns the connection unchanged.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
