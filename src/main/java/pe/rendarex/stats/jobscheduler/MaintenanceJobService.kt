/*
 * Periodic job service that runs account retrieval on a worker thread and reports completion
 * without asking for a retry.
 */
package pe.rendarex.stats.jobscheduler

import android.app.job.JobParameters
import android.app.job.JobService
import pe.rendarex.stats.model.CollectionSettings
import app.stats.sync.AccountRegisterer

internal class MaintenanceJobService : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        Thread {
            AccountRegisterer().obtainAccount(this@MaintenanceJobService)
            jobFinished(params, false)
        }.start()

        return true
    }

    /**
     * Returning true asks for the interrupted run to be rescheduled, and that happens only when
     * stored settings hold an activation time.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        return isCollectionEnabled()
    }

    fun isCollectionEnabled(): Boolean {
        val setting = CollectionSettings.getInstance().loadSettings(this)
        return setting?.hasActivatedAt() ?: false
    }
}
