// Stand-in for Firebase's FirebaseInstallations (com.google.firebase.installations), not the
// Firebase SDK: the installation id is made once per install and kept in the app's shared
// preferences. Needs FirebaseApp.initializeApp first, as the real one does.
package com.google.firebase.installations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstallations {
    private static final String PREFERENCES = "com.google.firebase.installations";
    private static final String KEY_ID = "id";

    private final Context context;

    private FirebaseInstallations(Context context) {
        this.context = context;
    }

    public static FirebaseInstallations getInstance() {
        return new FirebaseInstallations(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<String> getId() {
        synchronized (FirebaseInstallations.class) {
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            String id = preferences.getString(KEY_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString(KEY_ID, id).apply();
            }
            return Tasks.forResult(id);
        }
    }
}
