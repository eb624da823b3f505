// Stand-in for Firebase's FirebaseMessaging (com.google.firebase.messaging), not the Firebase SDK:
// the registration token is made once per install and kept in the app's shared preferences; a new
// token handed to the messaging service (see FirebaseMessagingService) replaces it. Needs
// FirebaseApp.initializeApp first, as the real one does.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static final String PREFERENCES = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<String> getToken() {
        synchronized (FirebaseMessaging.class) {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            String token = preferences.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString() + ":" + UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString(KEY_TOKEN, token).apply();
            }
            return Tasks.forResult(token);
        }
    }

    /** Keeps a token that the messaging service was handed as the current one. */
    static void replaceToken(String token) {
        synchronized (FirebaseMessaging.class) {
            getInstance().context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                    .edit().putString(KEY_TOKEN, token).apply();
        }
    }
}
