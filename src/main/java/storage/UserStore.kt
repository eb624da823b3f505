/*
 * Keeps the user's sex, as its integer code, and birth year in private shared preferences.
 * Construction copies the first row of the SQLite user database into these preferences and then
 * deletes that database file. The has-checks tell whether a value was ever stored.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import app.stats.sync.DatabaseFiles
import pe.rendarex.stats.AppApeStats

internal class UserStore(context: Context) {

    companion object {
        private const val PREFS_NAME = "pe.rendarex.stats.user_prefs"
        private const val KEY_SEX = "sex"
        private const val KEY_BIRTH_YEAR = "birth_year"
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    init {
        migrateLegacyDatabase(context)
    }

    // Setters //

    fun setSex(sex: AppApeStats.UserSex) {
        prefs.edit().putInt(KEY_SEX, sex.code).apply()
    }

    fun setBirthYear(birthYear: Int) {
        prefs.edit().putInt(KEY_BIRTH_YEAR, birthYear).apply()
    }

    // Checkers //

    fun hasBirthYear(): Boolean = prefs.contains(KEY_BIRTH_YEAR)
    fun hasSex(): Boolean = prefs.contains(KEY_SEX)

    // Getters //

    fun getBirthYear(): Int = prefs.getInt(KEY_BIRTH_YEAR, 0)

    /**
     * Reads back the code written by setSex or by the migration and turns it into a UserSex
     * through valueOf.
     */
    fun getSex(): AppApeStats.UserSex? =
        if (!prefs.contains(KEY_SEX)) null
        else AppApeStats.UserSex.valueOf(prefs.getInt(KEY_SEX, 0))

    fun clear() {
        prefs.edit().clear().apply()
    }

    @Synchronized
    private fun migrateLegacyDatabase(context: Context) {
        val db = DatabaseFiles.openDatabase(context, "pe.rendarex.stats.user.db") ?: return

        copyLegacyUser(db)
        db.close()
        DatabaseFiles.deleteDatabase(context, "pe.rendarex.stats.user.db")
    }

    private fun copyLegacyUser(db: SQLiteDatabase) {
        val c = db.query("user", arrayOf("sex", "birth_year"), null, null, null, null, null)

        // Only the first row is used; any later rows are ignored.
        if (c.count > 0 && c.moveToNext()) {
            prefs.edit()
                .putInt(KEY_SEX, c.getInt(0))
                .putInt(KEY_BIRTH_YEAR, c.getInt(1))
                .apply()
        }

        c.close()
    }
}
