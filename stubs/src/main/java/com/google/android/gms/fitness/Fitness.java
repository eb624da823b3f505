// Stand-in for Google Fit's Fitness entry point (com.google.android.gms.fitness), not Google Play
// services: see HistoryClient for what the history holds.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }
}
