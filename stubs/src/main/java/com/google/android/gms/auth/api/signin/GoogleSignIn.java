// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms.auth.api.signin), not Google
// Play services' sign-in: the app only signs out, so nothing is fed in; GoogleSignInOptions is the
// real class from play-services-base.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }
}
