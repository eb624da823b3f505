/*
 * Creates one Authenticator when the service starts and returns its iBinder to every client that
 * binds, so onCreate must run before onBind.
 */
package co.wellelix.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AuthenticatorService : Service() {
    private lateinit var authenticator: Authenticator

    override fun onCreate() {
        super.onCreate()
        authenticator = Authenticator(this)
    }

    override fun onBind(intent: Intent): IBinder? {
        return authenticator.iBinder
    }
}
