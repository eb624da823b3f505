// Stand-in for Google Sign-In's GoogleSignInClient (com.google.android.gms.auth.api.signin), not
// Google Play services' sign-in: signing out forgets the signed-in account (GoogleSignIn.feed) at
// once.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    public Task<Void> signOut() {
        GoogleSignIn.feed(null);
        return Tasks.forResult(null);
    }
}
