package pe.rendarex.stats

import android.content.Context
import domain.SessionState
import pe.rendarex.stats.entity.ServiceConnection
import pe.rendarex.stats.jobscheduler.JobController
import pe.rendarex.stats.model.AccountFetcher
import pe.rendarex.stats.model.CollectionSettings
import pe.rendarex.stats.model.ServiceConnectionStore
import java.util.Date
import java.util.Locale

/**
 * SDKの入口。収集を有効にしてジョブを登録し、サービス連携と統計IDを扱う。
 */
object AppApeStats {

    /**
     * The first call records the activation time (the jobs and the SDK info read it); every call
     * schedules the jobs that are not pending, so calling it at each start keeps their periods.
     */
    @JvmStatic
    fun init(context: Context) {
        val appContext = context.applicationContext
        val model = CollectionSettings.getInstance()
        val settings = model.loadSettings(appContext)
        if (settings == null || !settings.hasActivatedAt()) {
            model.saveSettings(appContext,
                    settings?.copy(activatedAt = Date()) ?: SessionState(Date(), false, null, null))
        }
        JobController.rescheduleAllIfNeeded(appContext)
    }

    /**
     * Saving the same service id again replaces its user id.
     */
    @JvmStatic
    fun registerServiceConnection(context: Context, serviceId: String, userId: String) {
        ServiceConnectionStore.getInstance()
                .saveServiceConnection(context.applicationContext, ServiceConnection(serviceId, userId))
    }

    /**
     * The device id of the registered account; null until the maintenance job has registered it
     * (a temporary account is still being registered).
     */
    @JvmStatic
    fun getStatsId(context: Context): String? {
        val account = AccountFetcher.getInstance().loadStoredAccount(context.applicationContext)
        return if (account != null && !account.isTemporary) account.deviceId else null
    }

    /**
     * 収集するデータの種類。toString() is the lower-case name, which is also the table name in
     * the stats database and the path of its content URI.
     */
    enum class Type {
        DEVICE,
        USER,
        APPLICATIONS,
        UNINSTALLABLE_APPLICATIONS,
        CONNECTIONS,
        USAGE_EVENTS,
        INSTALL_APPLICATIONS,
        UNINSTALL_APPLICATIONS,
        TIME_ZONE,
        ESTIMATED_INSTALL_APPLICATIONS;

        override fun toString(): String = name.lowercase(Locale.US)

        /**
         * Upper-cased with the default locale, as the stored enabled types are.
         */
        fun toUpperString(): String = toString().uppercase(Locale.getDefault())

        /**
         * The Monitor class that collects this type; this copy of the SDK carries no monitor,
         * so every type answers null and the monitoring job skips it.
         */
        fun getMonitoringServiceComponentClass(): Class<*>? = null
    }

    /**
     * 性別。code is the stored and sent value.
     */
    enum class UserSex(val code: Int) {
        UNKNOWN(0),
        MALE(1),
        FEMALE(2);

        companion object {
            /**
             * A code that matches no value reads as UNKNOWN.
             */
            @JvmStatic
            fun valueOf(code: Int): UserSex = values().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }
}
