/*
 * Restarts the app after a debug setting has changed: it runs in its own process (see the
 * manifest), ends the app's main process, starts MainActivity in a new task and then ends its own
 * process, so the app starts again from scratch with the new settings.
 */
package co.wellelix.android.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import androidx.appcompat.app.AppCompatActivity

class RestartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainProcessId = intent.getIntExtra(EXTRA_MAIN_PROCESS_ID, -1)
        if (mainProcessId != -1 && mainProcessId != Process.myPid()) {
            Process.killProcess(mainProcessId)
        }
        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
        if (mainProcessId != Process.myPid()) {
            Process.killProcess(Process.myPid())
        }
    }

    companion object {
        private const val EXTRA_MAIN_PROCESS_ID = "main_process_id"

        /**
         * The intent is started from the process that is to be restarted (any context).
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RestartActivity::class.java)
                .putExtra(EXTRA_MAIN_PROCESS_ID, Process.myPid())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
