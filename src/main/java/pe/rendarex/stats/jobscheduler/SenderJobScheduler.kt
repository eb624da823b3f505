/*
 * Periodic job service that sends logs through LogSender on a worker thread and reports completion
 * without a retry. When it is stopped early, it asks for rescheduling only if the settings hold an
 * activation time.
 */
package pe.rendarex.stats.jobscheduler

import android.app.job.JobParameters
import android.app.job.JobService
import pe.rendarex.stats.model.CollectionSettings
import app.stats.sync.LogSender

internal class SenderJobScheduler : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        Thread {
            LogSender.sendLogs(this@SenderJobScheduler)
            jobFinished(params, false)
        }.start()

        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        return isCollectionEnabled()
    }

    fun isCollectionEnabled(): Boolean {
        val setting = CollectionSettings.getInstance().loadSettings(this)
        return setting?.hasActivatedAt() ?: false
    }
}
