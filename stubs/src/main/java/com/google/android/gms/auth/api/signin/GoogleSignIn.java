// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms.auth.api.signin), not Google
// Play services' sign-in: there is no consent screen, so the signed-in account is the one a test or
// run feeds through feed(account) (none at first) and a permission request grants nothing;
// GoogleSignInOptions, GoogleSignInAccount and GoogleSignInOptionsExtension are the real classes
// from play-services-base.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public final class GoogleSignIn {
    private static GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** Feeding entry point: the account the user signed in with (null: signed out). */
    public static synchronized void feed(GoogleSignInAccount account) {
        signedIn = account;
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    /** The account that an extension's permissions would be asked for: the default account. */
    public static GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        return GoogleSignInAccount.createDefault();
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return account != null && account.getGrantedScopes().containsAll(extension.getImpliedScopes());
    }

    public static void requestPermissions(Fragment fragment, int requestCode, GoogleSignInAccount account,
                                          GoogleSignInOptionsExtension extension) {
    }
}
