package app.scheduler

/**
 * Performs a monitoring action when enabled.
 */
interface Monitor {

    /**
     * Read by callers to decide whether doMonitoringAction should run at all.
     */
    val isEnabled: Boolean

    fun doMonitoringAction()
}
