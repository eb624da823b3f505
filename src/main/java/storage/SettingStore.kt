/*
 * Holds settings in private shared preferences: an activation time, a debug flag, an access token
 * and a set of enabled types. Construction first copies values out of two SQLite databases,
 * setting and sdk_info, and then deletes each file so its copy runs only once. The nullable
 * setters remove their key on null. This lets the has-checks and the nullable getters tell an
 * unset value apart from a stored one.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import app.stats.sync.DatabaseFiles
import pe.rendarex.stats.AppApeStats
import java.util.Date
import java.util.Locale

internal class SettingStore(context: Context) {

    companion object {
        private const val PREFS_NAME = "pe.rendarex.stats.setting_prefs"
        private const val KEY_ACTIVATED_AT = "activated_at"
        private const val KEY_IS_DEBUG_MODE = "is_debug_mode"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_ENABLED_TYPES = "enabled_types"
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    init {
        migrateLegacyDatabases(context)
    }

    // Setters //

    fun setActivatedAt(date: Date?) {
        // run returns the editor from either branch, so apply commits both the remove and the put.
        prefs.edit().run {
            if (date == null) remove(KEY_ACTIVATED_AT)
            else putLong(KEY_ACTIVATED_AT, date.time)
        }.apply()
    }

    fun setAccessToken(accessToken: String?) {
        prefs.edit().run {
            if (accessToken == null) remove(KEY_ACCESS_TOKEN)
            else putString(KEY_ACCESS_TOKEN, accessToken)
        }.apply()
    }

    fun setDebugMode(isDebugMode: Boolean) {
        prefs.edit().putBoolean(KEY_IS_DEBUG_MODE, isDebugMode).apply()
    }

    fun setEnabledTypes(types: List<AppApeStats.Type>?) {
        if (types == null) {
            prefs.edit().remove(KEY_ENABLED_TYPES).apply()
            return
        }

        val set = HashSet<String>()
        // Stored as a string set, so order and duplicates are lost; getEnabledTypes rebuilds the
        // list from the enum.
        types.forEach { set.add(it.toUpperString()) }

        prefs.edit().putStringSet(KEY_ENABLED_TYPES, set).apply()
    }

    // Checkers //

    fun hasAccessToken(): Boolean = prefs.contains(KEY_ACCESS_TOKEN)
    fun hasActivatedAt(): Boolean = prefs.contains(KEY_ACTIVATED_AT)
    fun hasDebugMode(): Boolean = prefs.contains(KEY_IS_DEBUG_MODE)
    fun hasEnabledTypes(): Boolean = prefs.contains(KEY_ENABLED_TYPES)

    // Getters //

    fun getAccessToken(): String? = prefs.getString(KEY_ACCESS_TOKEN, null)

    fun getActivatedAt(): Date? =
        if (!prefs.contains(KEY_ACTIVATED_AT)) null
        else Date(prefs.getLong(KEY_ACTIVATED_AT, 0))

    fun isDebugMode(): Boolean = prefs.getBoolean(KEY_IS_DEBUG_MODE, false)

    /**
     * Returns null when no set is stored, and an empty list when the stored set holds no matching
     * names. The list follows the enum's declaration order, not the order in which types were
     * saved: a stored {B, A} comes back as A, B if A is declared first.
     */
    fun getEnabledTypes(): List<AppApeStats.Type>? {
        val list = prefs.getStringSet(KEY_ENABLED_TYPES, null) ?: return null
        val result = ArrayList<AppApeStats.Type>()

        AppApeStats.Type.values().forEach {
            if (list.contains(it.toUpperString())) result.add(it)
        }

        return result
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    // Legacy code //

    @Synchronized
    private fun migrateLegacyDatabases(context: Context) {
        DatabaseFiles.openDatabase(context, "pe.rendarex.stats.setting.db")?.let {
            migrateSettings(it)
            it.close()
            DatabaseFiles.deleteDatabase(context, "pe.rendarex.stats.setting.db")
        }

        // Both helpers read this one database before it is closed and deleted.
        DatabaseFiles.openDatabase(context, "pe.rendarex.stats.sdk_info.db")?.let {
            migrateSdkInfo(it)
            migrateEnabledTypes(it)
            it.close()
            DatabaseFiles.deleteDatabase(context, "pe.rendarex.stats.sdk_info.db")
        }
    }

    private fun migrateSdkInfo(db: SQLiteDatabase) {
        val c = db.query("sdk_info", arrayOf("activated_at"), null, null, null, null, null)

        // A NULL activated_at leaves the key absent, so hasActivatedAt stays false.
        if (c.count > 0 && c.moveToNext() && !c.isNull(0))
            prefs.edit().putLong(KEY_ACTIVATED_AT, c.getLong(0)).apply()

        c.close()
    }

    private fun migrateSettings(db: SQLiteDatabase) {
        val c =
            db.query(
                "setting",
                arrayOf("is_debug_mode", "access_token"),
                null,
                null,
                null,
                null,
                null
            )

        if (c.count > 0 && c.moveToNext()) {
            prefs.edit().apply {
                putBoolean(KEY_IS_DEBUG_MODE, c.getInt(0) == 1)
                // A NULL token is skipped rather than stored.
                c.getString(1)?.let { putString(KEY_ACCESS_TOKEN, it) }
            }.apply()
        }

        c.close()
    }

    private fun migrateEnabledTypes(db: SQLiteDatabase) {
        val c = db.query(
            "enabled_type", arrayOf("type"),
            null, null, null, null, null
        )

        val set = HashSet<String>()

        while (c.moveToNext()) {
            set.add(c.getString(0).uppercase(Locale.getDefault()))
        }

        // The set is written even when the table has no rows. In that case hasEnabledTypes becomes
        // true and getEnabledTypes returns an empty list rather than null.
        prefs.edit().putStringSet(KEY_ENABLED_TYPES, set).apply()

        c.close()
    }
}
