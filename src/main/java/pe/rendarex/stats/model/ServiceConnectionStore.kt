/*
 * Reads, writes and clears ServiceConnection records kept as JSON strings in
 * storage.ServiceConnectionStore, keyed by service id. A single shared instance comes from
 * getInstance.
 */
package pe.rendarex.stats.model

import android.content.Context
import pe.rendarex.stats.entity.ServiceConnection
import storage.ServiceConnectionStore as ServiceConnectionPreferences

internal class ServiceConnectionStore private constructor() {
    fun getServiceConnections(context: Context): List<ServiceConnection> {
        val connections = mutableListOf<ServiceConnection>()
        val store = ServiceConnectionPreferences(context)
        // Only the stored values are parsed, and the keys are ignored. Entries that fail to parse
        // come back as null and are dropped silently, so the list may be shorter than the store.
        for (entry in store.getAllServices()) {
            val serviceConnection =
                ServiceConnection.FACTORY.fromJson(entry.value)
            if (serviceConnection != null) {
                connections.add(serviceConnection)
            }
        }
        return connections
    }

    fun saveServiceConnection(context: Context, serviceConnection: ServiceConnection) {
        val store = ServiceConnectionPreferences(context)
        // If serialization gives null, nothing is written and the call returns without error.
        val entry = serviceConnection.toJson() ?: return
        store.putService(serviceConnection.serviceId, entry)
    }

    fun clearServiceConnections(context: Context) {
        val store = ServiceConnectionPreferences(context)
        store.clear()
    }

    companion object {
        private val INSTANCE = ServiceConnectionStore()

        @JvmStatic
        fun getInstance(): ServiceConnectionStore {
            return INSTANCE
        }
    }
}
