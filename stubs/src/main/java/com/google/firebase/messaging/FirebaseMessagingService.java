// Stand-in for Firebase's FirebaseMessagingService (com.google.firebase.messaging), not the
// Firebase SDK: a plain Service that hands each intent it is started with to handleIntent, on the
// calling thread, and then stops itself, so a push is delivered by starting the service with the
// message's intent (its data as string extras), as the platform would. A new-token intent (action
// com.google.firebase.messaging.NEW_TOKEN, extra "token") first makes that token the current one of
// FirebaseMessaging; the base handleIntent passes it to onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String EXTRA_TOKEN = "token";

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
                FirebaseMessaging.replaceToken(intent.getStringExtra(EXTRA_TOKEN));
            }
            handleIntent(intent);
        } finally {
            stopSelfResult(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void handleIntent(Intent intent) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra(EXTRA_TOKEN));
        }
    }

    public void onNewToken(String token) {
    }
}
