/*
 * Persists a single last_timestamp long in private shared preferences; instances are made through
 * create.
 */
package storage

import android.content.Context
import android.content.SharedPreferences

internal class UsageEventStore private constructor(context: Context) {

    companion object {
        private const val PREFS_NAME = "pe.rendarex.stats.usage_events_prefs"
        private const val KEY_LAST_TIMESTAMP = "last_timestamp"

        fun create(context: Context) = UsageEventStore(context)
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun setLastTimestamp(last: Long) {
        prefs.edit().putLong(KEY_LAST_TIMESTAMP, last).apply()
    }

    /**
     * Returns 0 when nothing is stored; hasLastTimestamp tells that case apart from a stored 0.
     */
    fun getLastTimestamp(): Long = prefs.getLong(KEY_LAST_TIMESTAMP, 0)

    fun hasLastTimestamp(): Boolean = prefs.contains(KEY_LAST_TIMESTAMP)
}
