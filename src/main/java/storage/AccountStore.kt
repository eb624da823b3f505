/*
 * Keeps the account's device id, password and temporary flag in private shared preferences.
 * Building an instance first copies the first row of the SQLite account database into these
 * preferences, then deletes that database so the copy happens only once. Each setter writes
 * through apply, so getters see the new value at once while the disk write finishes in the
 * background.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import app.stats.sync.DatabaseFiles

internal class AccountStore(context: Context) {

    companion object {
        private const val PREFS_NAME = "pe.rendarex.stats.account_prefs"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_PASSWORD = "password"
        private const val KEY_IS_TEMPORARY = "is_temporary"
    }

    /**
     * Declared before the init block so that it is already set when the migration writes to it.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    init {
        migrateLegacyDatabase(context)
    }

    // Setters //

    fun setDeviceId(deviceId: String?) {
        // Passing null removes the key, so hasDeviceId then returns false.
        prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply()
    }

    fun setPassword(password: String?) {
        prefs.edit().putString(KEY_PASSWORD, password).apply()
    }

    // Checkers //

    fun hasDeviceId(): Boolean = prefs.contains(KEY_DEVICE_ID)
    fun hasPassword(): Boolean = prefs.contains(KEY_PASSWORD)
    fun hasTemporaryFlag(): Boolean = prefs.contains(KEY_IS_TEMPORARY)

    // Getters //

    fun getDeviceId(): String? = prefs.getString(KEY_DEVICE_ID, null)
    fun getPassword(): String? = prefs.getString(KEY_PASSWORD, null)
    fun isTemporary(): Boolean = prefs.getBoolean(KEY_IS_TEMPORARY, false)

    fun setTemporary(isTemporary: Boolean) {
        prefs.edit().putBoolean(KEY_IS_TEMPORARY, isTemporary).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    @Synchronized
    private fun migrateLegacyDatabase(context: Context) {
        // When openDatabase gives null, the method returns without copying or deleting anything.
        val db = DatabaseFiles.openDatabase(context, "pe.rendarex.stats.account.db") ?: return

        copyLegacyAccount(db)
        db.close()
        DatabaseFiles.deleteDatabase(context, "pe.rendarex.stats.account.db")
    }

    private fun copyLegacyAccount(db: SQLiteDatabase) {
        val c = db.query(
            "account", arrayOf("device_id", "password", "is_temporary"),
            null, null, null, null, null
        )

        // Only the first row is copied, and is_temporary becomes true only for the integer 1; 0 or
        // any other number is stored as false.
        if (c.count > 0 && c.moveToNext()) {
            prefs.edit()
                .putString(KEY_DEVICE_ID, c.getString(0))
                .putString(KEY_PASSWORD, c.getString(1))
                .putBoolean(KEY_IS_TEMPORARY, c.getInt(2) == 1)
                .apply()
        }

        c.close()
    }
}
