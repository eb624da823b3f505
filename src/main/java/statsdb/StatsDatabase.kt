package statsdb

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.provider.BaseColumns

/**
 * DBクラス
 */
class StatsDatabase private constructor(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        createTable(db, "device")
        createTable(db, "user")
        createTable(db, "applications")
        createTable(db, "uninstallable_applications")
        createTable(db, "connections")
        createTable(db, "usage_events")
        createTable(db, "install_applications")
        createTable(db, "uninstall_applications")
        createTable(db, "time_zone")
        createTable(db, "estimated_install_applications")
    }

    /**
     * Steps once per version from oldVersion up to newVersion - 1, so an install at version 3
     * upgraded to 8 runs steps 3 through 7 in order.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        var version: Int = oldVersion
        while (version < newVersion) {
            when (version) {
                1 -> {
                    createTable(db, "connections")
                }
                2 -> {
                    // permissions is created only on upgrade, not in onCreate, so fresh installs
                    // never have this table.
                    createTable(db, "permissions")
                }
                3 -> {
                    createTable(db, "usage_events")
                }
                4 -> {
                    createTable(db, "time_zone")
                }
                // Steps 5 and 6 only drop; onCreate never creates these tables, so fresh and
                // upgraded schemas match for them.
                5 -> {
                    // Drops tables with IF EXISTS, so a missing table does not fail the upgrade.
                    dropTables(db, *arrayOf("application_sizes", "cpu_usages", "device_network_usages", "application_network_usages", "running_app_processes"),)
                }
                6 -> {
                    dropTables(db, *arrayOf("recent_tasks"))
                }
                7 -> {
                    createTable(db, "estimated_install_applications")
                }
            }
            version += 1
        }
    }

    /**
     * Every table shares the same layout: auto id, timestamp and value as required text, is_sent
     * defaulting to 0.
     */
    private fun createTable(database: SQLiteDatabase, tableName: String) {
        database.execSQL("CREATE TABLE " + tableName + "("
                + "  " + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "  " + EventColumns.TIMESTAMP + " TEXT NOT NULL,"
                + "  " + EventColumns.VALUE + " TEXT NOT NULL,"
                + "  " + EventColumns.IS_SENT + " INTEGER NOT NULL DEFAULT 0"
                + ")")
    }

    private fun dropTables(database: SQLiteDatabase, vararg tables: String) {
        for (table in tables) {
            val sqlStatement = "DROP TABLE IF EXISTS $table"
            database.execSQL(sqlStatement)
        }
    }

    companion object {

        private const val DATABASE_NAME = "pe.rendarex.stats.db"
        /**
         * Raising this needs a matching step in onUpgrade for the previous value, otherwise that
         * upgrade adds nothing.
         */
        private const val VERSION = 8

        // thread safe singleton instance
        @Volatile private var INSTANCE: StatsDatabase? = null
        /**
         * Synchronized so two threads cannot build two helpers; the first caller's context is kept
         * for the lifetime of the instance.
         */
        @Synchronized fun getInstance(context: Context): StatsDatabase? {
            if (this.getInstance() == null) {
                this.setInstance(StatsDatabase(context))
            }
            return this.getInstance()
        }

        protected fun getInstance(): StatsDatabase? {
            return INSTANCE
        }

        protected fun setInstance(value: StatsDatabase?) {
            INSTANCE = value
        }
    }
}
