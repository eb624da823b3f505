/*
 * Schedules three periodic background jobs with the platform JobScheduler, one per JobType entry,
 * each bound to its service class and job id. scheduleAll submits every type unconditionally.
 * rescheduleAllIfNeeded submits only the types whose id is not already pending, so existing
 * schedules keep their timing. cancelAllJobs removes every job this app has scheduled. All three
 * entry points return silently when the scheduler service is unavailable.
 */
package pe.rendarex.stats.jobscheduler

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import app.stats.sync.Logger
import java.util.concurrent.TimeUnit

internal object JobController {

    private const val RETRY_BACKOFF_MS: Long = 10000
    private const val TAG = "[JobController] "

    fun scheduleAll(context: Context) {
        // Scheduling an id that is already registered replaces the earlier job, so each period
        // restarts from now.
        JobType.values().forEach {
            scheduleJob(context, it)
        }
    }

    fun cancelAllJobs(context: Context) {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
            ?: return

        jobScheduler.cancelAll()
    }

    fun rescheduleAllIfNeeded(context: Context) {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
            ?: return

        val pendingJobs = jobScheduler.allPendingJobs
        val pendingJobIds: MutableList<Int> = mutableListOf()
        for (pendingJob in pendingJobs) {
            pendingJobIds.add(pendingJob.id)
        }

        for (type in JobType.values()) {
            // Matching is by job id only, so a pending job with id 2 counts as Monitoring even if
            // its settings differ from the current entry.
            if (pendingJobIds.contains(type.jobId)) {
                Logger.debug("$TAG reScheduleAllIfNeed : pending job : " + type.jobId)
            } else {
                Logger.debug("$TAG reScheduleAllIfNeed : not pending job and start: " + type.jobId)
                scheduleJob(context, type)
            }
        }
    }

    private fun scheduleJob(context: Context, jobType: JobType) {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
            ?: return

        val componentName = ComponentName(context, jobType.serviceClass)

        // A failed run retries after a linear 10 s backoff, the job survives a device reboot, and
        // charging is never required.
        val jobInfo = JobInfo.Builder(jobType.jobId, componentName)
            .setBackoffCriteria(RETRY_BACKOFF_MS, JobInfo.BACKOFF_POLICY_LINEAR)
            .setPeriodic(jobType.intervalMillis)
            .setPersisted(true)
            .setRequiredNetworkType(jobType.networkType)
            .setRequiresCharging(false).build()

        jobScheduler.schedule(jobInfo)
    }

    enum class JobType(
        val jobId: Int,
        val intervalMillis: Long,
        val networkType: Int,
        val serviceClass: Class<*>,
    ) {
        /**
         * Intervals are plain milliseconds, and toMillis on MILLISECONDS leaves them unchanged:
         * 3*60*60*1000 = 10,800,000 ms (three hours) here, and 3,600,000 ms (one hour) for the
         * other two.
         */
        Maintenance(
            1,
            TimeUnit.MILLISECONDS.toMillis(3 * 60 * 60 * 1000),
            JobInfo.NETWORK_TYPE_ANY,
            MaintenanceJobService::class.java,
        ),
        Monitoring(
            2,
            TimeUnit.MILLISECONDS.toMillis(60 * 60 * 1000),
            JobInfo.NETWORK_TYPE_NONE,
            MonitoringJobScheduler::class.java,
        ),
        Sender(
            3,
            TimeUnit.MILLISECONDS.toMillis(60 * 60 * 1000),
            JobInfo.NETWORK_TYPE_ANY,
            SenderJobScheduler::class.java,
        )
    }
}
