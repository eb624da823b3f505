/*
 * Stores one JSON object per service, keyed by service id, in private shared preferences, next to
 * a _version integer. On construction the version is checked. When it is not 1, every stored value
 * is rewritten from a plain user id string into a JSON object, and version 1 is recorded so the
 * rewrite runs once. Callers add entries with putService and read them all back as parsed objects.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject

internal class ServiceConnectionStore(context: Context) {
    companion object {
        private const val VERSION = 1
        private const val PREFS_NAME = "pe.rendarex.stats.service_connection_prefs"
        private const val KEY_VERSION = "_version"
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    init {
        migrateIfNeeded()
    }

    @Synchronized
    private fun migrateIfNeeded() {
        if (prefs.getInt(KEY_VERSION, 0) == VERSION) return

        // Migration: valueをJSONオブジェクトに変更
        migrateAllEntries()

        prefs.edit().putInt(KEY_VERSION, VERSION).apply()
    }

    private fun migrateAllEntries() {
        val editor = prefs.edit()
        @Suppress("UNCHECKED_CAST")
        val all = prefs.all as Map<String, String>

        // Example: key svc holding u1 becomes {"service_id":"svc","user_id":"u1"} under the same
        // key.
        for (serviceId in all.keys) {
            val userId = all[serviceId]

            with(JSONObject()) {
                try {
                    put("service_id", serviceId)
                    put("user_id", userId)

                    editor.putString(serviceId, toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        editor.apply()
    }

    // Setters //

    fun putService(serviceId: String, jsonObject: JSONObject) {
        prefs.edit().putString(serviceId, jsonObject.toString()).apply()
    }

    fun getAllServices(): Map<String, JSONObject> {
        val map = HashMap<String, JSONObject>()
        val all = prefs.all
        // The version key lives in the same preferences and must not be parsed as a service.
        all.remove(KEY_VERSION)

        for (serviceId in all.keys) {
            try {
                // A null value turns into an empty string, which fails to parse. Such entries, and
                // any malformed ones, are left out of the map.
                val json = JSONObject(all[serviceId]?.toString().orEmpty())
                map[serviceId] = json
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        return map
    }

    // Checkers //

    fun hasService(serviceId: String): Boolean = prefs.contains(serviceId)

    /**
     * This also removes _version, so the next instance runs the migration again over whatever is
     * stored then.
     */
    fun clear() {
        prefs.edit().clear().apply()
    }
}
