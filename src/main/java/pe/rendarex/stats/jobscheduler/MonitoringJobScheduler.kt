/*
 * Periodic job service that builds one Monitor per stats type by reflection and runs each enabled
 * one in turn on a worker thread. getMonitoringActions drives creation and filtering, and
 * createMonitoringAction does the reflective construction. The job is reported finished once every
 * action has returned.
 */
package pe.rendarex.stats.jobscheduler

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import app.scheduler.Monitor
import pe.rendarex.stats.AppApeStats
import pe.rendarex.stats.model.CollectionSettings
import app.stats.sync.Logger
import java.lang.reflect.InvocationTargetException

/**
 * Runs the monitoring action of every enabled stats type.
 */
internal class MonitoringJobScheduler : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        Logger.debug("$TAG Job Start")
        Thread {
            getMonitoringActions().forEach {
                it.doMonitoringAction()
            }
            jobFinished(params, false)
        }.start()

        // Returning true tells the scheduler that the work continues on the worker thread until
        // jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        return isCollectionEnabled()
    }

    fun getMonitoringActions(): List<Monitor> {
        val actions = mutableListOf<Monitor>()
        AppApeStats.Type.values().forEach { type ->
            val monitoringAction = createMonitoringAction(type)
            // A type with no component class, or whose construction failed, yields null and is
            // skipped, as is any disabled monitor.
            if (monitoringAction != null && monitoringAction.isEnabled) {
                actions.add(monitoringAction)
            }
        }
        return actions
    }

    fun isCollectionEnabled(): Boolean {
        val setting = CollectionSettings.getInstance().loadSettings(this)
        return setting?.hasActivatedAt() ?: false
    }

    private fun createMonitoringAction(type: AppApeStats.Type): Monitor? {
        return type.getMonitoringServiceComponentClass()?.let {
            try {
                // The class needs a public constructor taking a single Context, and it receives
                // the application context, not this service.
                val constructor = it.getConstructor(Context::class.java)
                constructor.newInstance(applicationContext) as Monitor
            } catch (e: NoSuchMethodException) {
                null
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            } catch (e: InstantiationException) {
                null
            }
        }
    }

    companion object {
        private const val TAG = "[MonitoringJobScheduler]"
    }
}
